package com.syrovik.samtools.network.retrofit.api;

import com.syrovik.samtools.Objects.ServerDeviceTypeObject;
import com.syrovik.samtools.network.entities.DeviceUpdateResponse;
import com.syrovik.samtools.network.entities.requests.RegisteredDevicesMacListRequest;
import com.syrovik.samtools.network.entities.requests.UpdateCyberProtectionRequest;
import com.syrovik.samtools.network.entities.requests.UpdateDeviceTypeRequest;
import com.syrovik.samtools.network.entities.requests.UpdateDisplayNameRequest;
import com.syrovik.samtools.network.entities.requests.UpdateZoneRequest;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.List;

import okhttp3.ResponseBody;

import network.devices.RegisteredDevicesResponse;

import r7.ZoneListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Catalogue lookups sit under device_catalogue/. The name, protection, zone, delete and
 * registered-device calls use top-level paths of the base URL.
 */
public interface DeviceCatalogApi {

    @GET("device_catalogue/mobile/types")
    Call<List<ServerDeviceTypeObject>> getDeviceTypesList();

    /**
     * This call returns the updated RegisteredDevice, while the name and protection updates return
     * DeviceUpdateResponse.
     */
    @PATCH("device_catalogue/mobile/update_device_type")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<RegisteredDevice> updateDeviceType(@Body UpdateDeviceTypeRequest requestBody);

    @GET("device_catalogue/mobile/zones")
    @Headers({"Content-Type:application/json"})
    Call<ZoneListResponse> getZones();

    @PATCH("update_dname")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<DeviceUpdateResponse> updateDisplayName(@Body UpdateDisplayNameRequest requestBody);

    @PATCH("update_cyber_protection")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<DeviceUpdateResponse> updateCyberProtection(@Body UpdateCyberProtectionRequest requestBody);

    /**
     * Zone changes use POST, unlike the PATCH of the other device updates. The verb has to match
     * the server route.
     */
    @POST("update_zone")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> updateDeviceZone(@Body UpdateZoneRequest requestBody);

    @DELETE("delete_device/{deviceId}")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> deleteDevice(@Path("deviceId") String deviceId);

    /**
     * This read is sent as a POST so the MAC list travels in the body instead of the query string.
     */
    @POST("registered_devices")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<RegisteredDevicesResponse> getRegisteredDevices(@Body RegisteredDevicesMacListRequest requestBody);

}
