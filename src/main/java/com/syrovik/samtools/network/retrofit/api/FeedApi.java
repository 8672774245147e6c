package com.syrovik.samtools.network.retrofit.api;

import com.syrovik.samtools.network.entities.requests.DeleteFeedRequest;
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse;
import com.syrovik.samtools.network.raw_enteties.feed.TranslatedFeedResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FeedApi {
    /**
     * This endpoint takes the language in a custom "languagecode" header, and the calculated feed
     * takes it in Accept-Language. A null value omits the header.
     */
    @GET("feed")
    Call<FeedResponse> getFeedByParams(@QueryMap Map<String, String> params, @Header("languagecode") String languageCode);

    @GET("feed/calculated_feed")
    Call<TranslatedFeedResponse> getTranslatedFeedByParams(@QueryMap Map<String, String> params, @Header("Accept-Language") String languageCode);

    /**
     * categories goes out as a single query value, so the caller has to join several categories
     * into one string.
     */
    @PATCH("feed/dismiss_all")
    Call<ResponseBody> deleteByCategory(@Query("categories") String categories);

    /**
     * The 30-day window is fixed in the URL, and Retrofit keeps this static query when building
     * the request.
     */
    @PATCH("feed/dismiss_all?days=30")
    Call<ResponseBody> deleteAll();


    @PATCH("feed/dismiss_multi")
    Call<ResponseBody> deleteFeed(@Body DeleteFeedRequest requestBody);


}
