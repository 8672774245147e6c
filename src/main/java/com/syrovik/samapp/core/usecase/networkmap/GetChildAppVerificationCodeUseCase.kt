/*
 * Requests a child app verification code for a device through the tools wrapper. It always asks
 * for a token to be generated and takes the profile flag and package name from the plan.
 */
package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.data.Plan
import com.syrovik.samapp.core.data.isChildPlan
import com.syrovik.samapp.core.utils.SamResult
import com.syrovik.samapp.core.utils.toSamResult
import com.syrovik.samtools.SamCoroutineWrapper

class GetChildAppVerificationCodeUseCase(private val sam: SamCoroutineWrapper) {
    suspend fun execute(deviceMac: String, plan: Plan): SamResult<String> = sam.getChildAppVerificationCode2(
        deviceMac = deviceMac,
        generateVerificationToken = true,
        isForFamilyBaseProfile = plan.isChildPlan,
        packageName = plan.name,
    ).toSamResult()
}
