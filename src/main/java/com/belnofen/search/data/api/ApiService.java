package com.belnofen.search.data.api;

import com.belnofen.search.core.bean.HistoryItem;
import com.belnofen.search.core.bean.ModelGroup;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's service: keyword suggestions and feedback.
 */
public interface ApiService {

    /** Suggestions for keyword: the group's tags. */
    @GET("keywords")
    Observable<ModelGroup> getKeywords(@Query("keyword") String keyword);

    /** Position 200 means the feedback was taken; keyword carries the server's message. */
    @FormUrlEncoded
    @POST("feedback")
    Observable<HistoryItem> feedback(@Field("title") String title, @Field("text") String text, @Field("url") String url);
}
