/*
 * Wraps three device API calls used to pair a child device with a parent: status lookup,
 * verification-code request and unpairing. Each call runs asynchronously and answers through a
 * SamListener with a value and a SamError. Status and code requests go through RetrofitCallback,
 * which hands a parsed result or an error string to the private ResponseListener adapters below.
 * Unpairing uses a plain Retrofit Callback and judges success only by the status code. On failure
 * the listener gets a placeholder value (an empty ChildDeviceStatus, "" or false) instead of null,
 * so callers must check the SamError.
 */
package com.syrovik.samtools.repositories.child_pairing

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.ChildAppVerificationCode
import com.syrovik.samtools.network.entities.requests.GetChildVerificationRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import n7.ChildDeviceStatus
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * apiProvider is invoked on every request, so each call uses whatever DeviceApi the provider
 * returns at that moment.
 */
class ChildPairingRepository(private val apiProvider: () -> DeviceApi) {

    fun fetchChildDeviceStatus(mac: String, listener: SamListener<ChildDeviceStatus>) {
        apiProvider().getChildDeviceStatus(mac)
                .enqueue(RetrofitCallback(ChildDeviceStatusCallback(listener)))
    }

    /**
     * The four arguments are copied into a GetChildVerificationRequest through its setters, with
     * plan sent as the pairing plan.
     */
    fun requestVerificationCode(mac: String, antiVirus: Boolean, parentalControl: Boolean, plan: String, listener: SamListener<String>) {
        val request = GetChildVerificationRequest().apply {
            setMac(mac)
            setAnti_virus(antiVirus)
            setParental_control(parentalControl)
            setPairingPlan(plan)
        }
        apiProvider().getChildAppVerificationCode(request)
                .enqueue(RetrofitCallback(VerificationCodeCallback(listener)))
    }

    fun unpairDevice(deviceStatusId: String, listener: SamListener<Boolean>) {
        apiProvider().unpairEndPointApp(deviceStatusId)
                .enqueue(UnpairCallback(listener))

    }

    private class ChildDeviceStatusCallback(private val listener: SamListener<ChildDeviceStatus>) : RetrofitCallback.ResponseListener<ChildDeviceStatus> {

        override fun onSuccess(result: ChildDeviceStatus) {
            listener.onResult(result, SamError.none())
        }

        override fun onError(error: String?) {
            // A freshly constructed ChildDeviceStatus stands in for the missing result, and the
            // server's message is kept inside serverError.
            listener.onResult(ChildDeviceStatus(), SamError.serverError(error))
        }
    }

    private class VerificationCodeCallback(private val listener: SamListener<String>) : RetrofitCallback.ResponseListener<ChildAppVerificationCode> {

        override fun onSuccess(result: ChildAppVerificationCode) {
            // A successful response whose code is empty still counts as a failure and yields ""
            // with an unknown error, the same string a server error gives.
            if (result.verificationCode.isNotEmpty()) {
                listener.onResult(result.verificationCode, SamError.none())
            } else {
                listener.onResult("", SamError.unknown())
            }
        }

        override fun onError(error: String?) {
            listener.onResult("", SamError.serverError(error))
        }
    }

    /**
     * The response body is never read here, because only the HTTP status decides the outcome.
     */
    private class UnpairCallback(val listener: SamListener<Boolean>): Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            listener.onResult(false, SamError.unknown())
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Only 204 counts as unpaired, so a 200 response gives false with an unknown error,
            // just as a network failure does.
            if (response.code() == 204) {
                listener.onResult(true, SamError.none())
            } else {
                listener.onResult(false, SamError.unknown())
            }
        }

    }
}
