package com.ljy.devring.http;

/**
 * Stand-in for DevRing's http configuration, which no registry serves: base URL, timeout in
 * seconds and three switches, read by the http manager.
 */
public class HttpConfig {

    String baseUrl;
    int timeout = 10;
    boolean log;
    boolean retry;
    boolean cache;

    /** Base URL of the service; must end with "/". */
    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** Connect, read and write timeout in seconds. */
    public HttpConfig setConnectTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /** Logs every request. */
    public HttpConfig setIsUseLog(boolean log) {
        this.log = log;
        return this;
    }

    /** Retries a request whose connection failed. */
    public HttpConfig setIsUseRetryWhenError(boolean retry) {
        this.retry = retry;
        return this;
    }

    /** Keeps an http cache in the application's cache folder. */
    public HttpConfig setIsUseCache(boolean cache) {
        this.cache = cache;
        return this;
    }
}
