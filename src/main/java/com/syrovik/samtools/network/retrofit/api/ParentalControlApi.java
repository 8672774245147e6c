package com.syrovik.samtools.network.retrofit.api;

import com.syrovik.samtools.network.entities.Category;
import com.syrovik.samtools.network.entities.DeviceMac;
import com.syrovik.samtools.network.entities.ParentalControlContentCategory;
import com.syrovik.samtools.network.entities.ParentalControlContentService;
import com.syrovik.samtools.network.entities.ParentalControlUser;
import com.syrovik.samtools.network.entities.ParentalControlUserPolicy;
import com.syrovik.samtools.network.entities.ParentalService;
import com.syrovik.samtools.network.entities.PreSets;
import com.syrovik.samtools.network.entities.PreSetsAndCategoriesCombined;
import com.syrovik.samtools.network.entities.ResponseBodyForLists;
import com.syrovik.samtools.network.entities.ResponseBodyForSingle;
import com.syrovik.samtools.network.entities.ContentUsageItem;
import com.syrovik.samtools.network.entities.AccountInfo;
import com.syrovik.samtools.network.entities.DeviceListResponse;
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest;
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListWithOffTimeRequest;
import com.syrovik.samtools.network.entities.requests.CategoryListRequest;
import com.syrovik.samtools.network.entities.requests.CategoryListRequestRaw;
import com.syrovik.samtools.network.entities.requests.CreateContentUsageRequestBody;
import com.syrovik.samtools.network.entities.requests.ServicesByDaysListRequest;
import com.syrovik.samtools.network.entities.requests.UpdateContentUsageRequestBody;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * User ids are int in most calls but long in the content-usage calls. Both are sent as decimal
 * text in the path.
 */
public interface ParentalControlApi {

    @GET("parental/users/{userId}")
    Call<ParentalControlUser> getUser(@Path("userId") int parentalControlId);
    
    /**
     * The sort order is fixed in the URL's query string, not supplied by callers.
     */
    @GET("parental/users?ordering=name")
    Call<ResponseBodyForLists<ParentalControlUser>> getAllUsers();

    @POST("parental/users")
    Call<ParentalControlUser> createUser(@Body ParentalControlUser body);

    @PATCH("parental/users/{userId}")
    Call<ParentalControlUser> updateUser(@Path("userId") int parentalControlId, @Body ParentalControlUser body);

    @DELETE("parental/users/{userId}")
    Call<ResponseBody> deleteUser(@Path("userId") int parentalControlId);

    @GET("parental/users/{userId}/content-category")
    Call<ResponseBodyForLists<ParentalControlContentCategory>> getUserCategories(@Path("userId") int parentalControlId);

    /**
     * This hits the same route as getUserCategories, narrowed by the category query parameter.
     */
    @GET("parental/users/{userId}/content-category")
    Call<ResponseBodyForLists<ParentalControlContentCategory>> getUserCategory(@Path("userId") int parentalControlId, @Query("category") int categoryId);

    @GET("parental/users/{userId}/content-service")
    Call<ResponseBodyForLists<ParentalControlContentService>> getUserServices(@Path("userId") int parentalControlId);

    @GET("parental/services")
    Call<ResponseBodyForLists<ParentalService>> getAllServices();

    /**
     * The DELETE reply is decoded as a list of users, not as an empty body.
     */
    @DELETE("parental/users/{userId}/devices/{mac}")
    Call<ResponseBodyForLists<ParentalControlUser>> deleteUserDevice(@Path("userId") int parentalControlId, @Path("mac") String mac);

    /**
     * setContentCategories and createContentCategory hit the same route and differ only in body
     * type, so the request class decides the JSON shape.
     */
    @POST("parental/users/{userId}/content-category")
    Call<ResponseBodyForLists<ParentalControlContentCategory>> setContentCategories(@Path("userId") int parentalControlId, @Body CategoryListRequestRaw requestBody);

    @POST("parental/users/{userId}/content-category")
    Call<ResponseBodyForLists<ParentalControlContentCategory>> createContentCategory(@Path("userId") int parentalControlId, @Body CategoryListRequest requestBody);

    /**
     * Java picks between the two overloads at compile time by the argument's static body type. A
     * bare null argument does not compile because both overloads match it.
     */
    @POST("parental/users/{userId}/content-category/apply-by-days")
    Call<ResponseBodyForLists<ParentalControlContentCategory>> createContentCategoryByDays(@Path("userId") int parentalControlId, @Body CategoryByDaysListWithOffTimeRequest requestBody);

    @POST("parental/users/{userId}/content-category/apply-by-days")
    Call<ResponseBodyForLists<ParentalControlContentCategory>> createContentCategoryByDays(@Path("userId") int parentalControlId, @Body CategoryByDaysListRequest requestBody);

    @POST("parental/users/{userId}/content-service/apply-by-days")
    Call<ResponseBodyForLists<ParentalControlContentService>> createContentServicesByDays(@Path("userId") int parentalControlId, @Body ServicesByDaysListRequest requestBody);


    @GET("parental/presets?ordering=id")
    Call<ResponseBodyForLists<PreSets>> getAllPreSets();

    @GET("parental/presets-and-categories?ordering=id")
    Call<ResponseBodyForSingle<PreSetsAndCategoriesCombined>> getAllPreSetsWithCategories(@Header("Accept-Language") String languageCode);

    @GET("parental/categories")
    Call<ResponseBodyForLists<Category>> getAllCategories();

    @POST("parental/users/{userId}/devices")
    Call<ResponseBodyForLists<DeviceMac>> replaceDevices(@Path("userId") int parentalControlId, @Body DeviceListResponse devices);

    /**
     * macId is an int here, while updateDevice fills the same path segment with a String mac.
     */
    @GET("parental/users/{userId}/devices/{macId}")
    Call<ResponseBodyForLists<AccountInfo>> getDevice(@Path("userId") int userId, @Path("macId") int macId);


    @PATCH("parental/users/{userId}/devices/{macId}")
    Call<DeviceMac> updateDevice(@Path("userId") int userId, @Path("macId") String mac, @Body DeviceMac device);


    @GET("parental/users/{userId}/mobile-policy")
    Call<ResponseBodyForSingle<ParentalControlUserPolicy>> getUserPolicy(@Path("userId") int userId);


    /**
     * The list holds bare integers, not category objects.
     */
    @GET("parental/users/{userId}/content-category/weekly-blocked")
    Call<ResponseBodyForLists<Integer>> getUserWeeklyBlockedCategories(@Path("userId") int parentalControlId);

    @GET("parental/users/{userId}/content-usage")
    Call<ResponseBodyForLists<ContentUsageItem>> getContentUsageItems(@Path("userId") int parentalControlId);

    @POST("parental/users/{userId}/content-usage")
    Call<ResponseBodyForLists<ContentUsageItem>> createContentUsageItem(@Path("userId") long parentalControlId, @Body CreateContentUsageRequestBody requestBody);

    @PATCH("parental/users/{userId}/content-usage/{itemId}")
    Call<ContentUsageItem> updateContentUsageItem(@Path("userId") long parentalControlId, @Path("itemId") long itemId, @Body UpdateContentUsageRequestBody requestBody);

    /**
     * The item id goes in the query string, not the path, and "delete" is a literal path segment.
     */
    @DELETE("parental/users/{userId}/content-usage/delete")
    Call<ResponseBody> deleteContentUsageItem(@Path("userId") long parentalControlId, @Query("id") long itemId);

    /**
     * Services are removed by name through the service query parameter. Retrofit drops the
     * parameter when the value is null.
     */
    @DELETE("parental/users/{userId}/content-service/delete")
    Call<ResponseBody> deleteContentServicesByName(@Path("userId") int parentalControlId, @Query("service") String service);

}
