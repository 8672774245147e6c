package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/** What a token registration gets from the cloud: the agent credentials and certificate. */
class AppDataResponse(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("certificate") val certificatePem: String,
    @SerializedName("mobile_id") val mobileId: String?
)

class RegisterMobileResponse(@SerializedName("mobile_id") val mobileId: String?)

class MobileIdResponse(@SerializedName("mobile_id") val mobileId: String?)

class MobileNumberResponse(@SerializedName("mobile_number") val mobileNumber: String?)
