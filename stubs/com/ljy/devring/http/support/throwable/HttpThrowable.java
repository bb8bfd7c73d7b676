package com.ljy.devring.http.support.throwable;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Stand-in for DevRing's HttpThrowable, which no registry serves: a failed request as an error
 * type and a message for the user, made from what the request threw (an HTTP error code, a
 * network failure, an unreadable answer).
 */
public class HttpThrowable extends Exception {

    public static final int HTTP_ERROR = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int PARSE_ERROR = 3;
    public static final int UNKNOWN = 4;

    public final int errorType;
    public final String message;
    public final Throwable throwable;

    public HttpThrowable(int errorType, String message, Throwable throwable) {
        super(message, throwable);
        this.errorType = errorType;
        this.message = message;
        this.throwable = throwable;
    }

    public HttpThrowable(Throwable throwable) {
        this(typeOf(throwable), messageOf(throwable), throwable);
    }

    private static int typeOf(Throwable e) {
        if (e instanceof HttpException) {
            return HTTP_ERROR;
        } else if (e instanceof IOException) {
            return NETWORK_ERROR;
        } else if (e instanceof JsonParseException) {
            return PARSE_ERROR;
        }
        return UNKNOWN;
    }

    private static String messageOf(Throwable e) {
        switch (typeOf(e)) {
            case HTTP_ERROR:
                return "Server error " + ((HttpException) e).code();
            case NETWORK_ERROR:
                return "Network error: " + e.getMessage();
            case PARSE_ERROR:
                return "Unreadable answer from the server";
            default:
                return String.valueOf(e);
        }
    }
}
