/*
 * Retrofit declarations for device registration and lookup calls under device/mobile, each
 * returning a Call that the caller must enqueue or execute. Most calls identify the app with an
 * app_id header. Replies either parse into typed response objects or stay a raw ResponseBody that
 * the caller reads itself.
 */
package com.syrovik.samtools.network.retrofit.api

import com.syrovik.samtools.network.entities.AppDataResponse
import com.syrovik.samtools.network.entities.MobileIdResponse
import com.syrovik.samtools.network.entities.MobileNumberResponse
import com.syrovik.samtools.network.entities.RegisterMobileResponse
import com.syrovik.samtools.network.entities.requests.GetMobileIdRequest
import com.syrovik.samtools.network.entities.requests.RegisterForPushRequest
import com.syrovik.samtools.network.entities.requests.RegisterMobileRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CrmApi {
    @POST("device/mobile")
    @Headers("Accept:application/json", "Content-Type:application/json")
    fun registerMobile(
            @Body body: RegisterMobileRequest,
            @Header("app_id") appId: String): Call<RegisterMobileResponse>

    /**
     * Posts to the same path as registerMobile, so only the request body type and the expected
     * response type tell the two calls apart on this side.
     */
    @POST("device/mobile")
    @Headers("Accept:application/json", "Content-Type:application/json")
    fun getMobileId(@Body body: GetMobileIdRequest, @Header("app_id") appId: String): Call<MobileIdResponse>


    /**
     * The mobile_id value fills the path segment, and the reply is left as a raw ResponseBody with
     * no parsing here.
     */
    @PUT("device/mobile/{mobile_id}/push")
    @Headers("Accept:application/json", "Content-Type:application/json")
    @Deprecated("")
    fun registerForPush(
            @Path("mobile_id") mobileId: String,
            @Body body: RegisterForPushRequest): Call<ResponseBody>

    /**
     * Both identifiers go in the query string while app_id goes as a header, and the raw body is
     * returned for the caller to interpret.
     */
    @GET("device/mobile/match_sam_id")
    fun verifySerialForSamId(
            @Query("sam_id") samId: String,
            @Query("serial_number") serial: String,
            @Header("app_id") appId: String): Call<ResponseBody>

    /**
     * Unlike the other calls here, this one sends serial and temp-token headers instead of app_id,
     * and it declares no Accept or Content-Type header.
     */
    @GET("device/mobile/get_app_data")
    fun getCredentialsForToken(@Header("serial") serial: String, @Header("temp-token") token: String): Call<AppDataResponse>

    @GET("device/mobile/mobile-number")
    fun getMobile(@Query("sam_id") samId: String, @Header("app_id") appId: String): Call<MobileNumberResponse>

}
