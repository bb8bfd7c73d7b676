package com.ljy.devring.http;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for DevRing's http manager, which no registry serves: Retrofit services
 * over OkHttp with the configured base URL, timeout and switches, and requests run on the io
 * scheduler with results delivered on the main thread. The system property "search.api.url", when
 * set, replaces the configured base URL (it points the app at a local server).
 */
public class HttpManager {

    public static final String BASE_URL_PROPERTY = "search.api.url";

    private final Application application;
    private final HttpConfig config;
    private Retrofit retrofit;

    public HttpManager(Application application, HttpConfig config) {
        this.application = application;
        this.config = config;
    }

    public <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    public <T> void request(Observable<T> observable, Observer<? super T> observer,
            ObservableTransformer<? super T, ? extends T> transformer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(observer);
    }

    // Read on each call, so a server started after the application still gets the requests.
    private synchronized Retrofit retrofit() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, config.baseUrl);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(config.timeout, TimeUnit.SECONDS)
                    .readTimeout(config.timeout, TimeUnit.SECONDS)
                    .writeTimeout(config.timeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(config.retry);
            if (config.log) {
                client.addInterceptor(chain -> {
                    Log.d("HttpManager", chain.request().toString());
                    return chain.proceed(chain.request());
                });
            }
            if (config.cache) {
                client.cache(new Cache(new File(application.getCacheDir(), "http"), 10 * 1024 * 1024));
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
