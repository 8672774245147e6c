package com.syrovik.samtools.network.retrofit.api;

import com.google.gson.JsonObject;
import com.syrovik.samtools.network.entities.ChildAppVerificationCode;
import com.syrovik.samtools.network.entities.PushStateResponse;
import com.syrovik.samtools.network.entities.TrackState;
import com.syrovik.samtools.network.entities.PlanInfo;
import com.syrovik.samtools.network.entities.SamCertificateVerification;
import com.syrovik.samtools.network.entities.requests.GetChildVerificationRequest;
import com.syrovik.samtools.network.entities.requests.SetTrackStateRequest;
import com.syrovik.samtools.network.entities.requests.VerifyCertificateForSamIdRequest;
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus;

import n7.ChildDeviceStatus;
import push.PushTokenRequest;
import push.PushTokenUpdateRequest;

import q7.SsidListResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path. Calls typed
 * Call<ResponseBody> are the ones where RetrofitCallback's empty-body substitution for a bodiless
 * 2xx reply matches the declared type.
 */
public interface DeviceApi {

    @GET("device/mobile/info/ssids")
    Call<SsidListResponse> getNetworkSsidList();


    @GET("device/mobile/info/status")
    Call<SamAgentStatus> getSamAgentStatus();

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @PUT("device/mobile/version/")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> isVersionNeedsUpdate(@Body JsonObject requestBody);

    @GET("device/mobile/plan")
    Call<PlanInfo> getPlan();

    @POST("device/create_child_device")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ChildAppVerificationCode> getChildAppVerificationCode(@Body GetChildVerificationRequest requestBody);

    /**
     * Retrofit percent-encodes path values before substitution and rejects a null value with an
     * exception.
     */
    @PATCH("mobile/push/child_app/{mac}")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> editChildDeviceConfig(@Path("mac") String mac,
                                             @Body GetChildVerificationRequest body);

    @GET("mobile/push/child_app/{mac}")
    Call<ChildDeviceStatus> getChildDeviceStatus(@Path("mac") String mac);

    @POST("mobile/tracked_devices")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> setTrackState(@Body SetTrackStateRequest requestBody);

    @DELETE("mobile/tracked_devices/{cloud_id}")
    Call<ResponseBody> deleteTrackState(@Path("cloud_id") String cloud_id);

    @GET("mobile/tracked_devices")
    Call<TrackState> getTrackState();

    @POST("mobile/push/create")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> createPushToken(@Body PushTokenRequest requestBody);

    @POST("mobile/push/{device_id}/update")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> updatePushToken(@Path("device_id") String device_id, @Body PushTokenUpdateRequest requestBody);

    @GET("mobile/push/{device_id}")
    Call<PushStateResponse> getPushState(@Path("device_id") String device_id);

    @PATCH("mobile/push/{device_id}/{state}")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> setPushState(@Path("device_id") String device_id, @Path("state") String state);

    @DELETE("mobile/push/child_app/{uuid}/destroy_child")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> unpairEndPointApp(@Path("uuid") String uuid);

    /**
     * When appId is null, Retrofit leaves out the app_id header rather than sending an empty
     * value.
     */
    @POST("device/sam/{samId}/verifycert")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<SamCertificateVerification> verifyCertificateForSamId(@Path("samId") String samId,
                                                                               @Body VerifyCertificateForSamIdRequest requestBody,
                                                                               @Header("app_id") String appId);

}
