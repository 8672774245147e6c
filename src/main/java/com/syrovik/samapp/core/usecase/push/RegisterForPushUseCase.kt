/*
 * Registers the device for push. fetchToken suspends until Firebase delivers the instance-ID token
 * through PushTokenListener. execute then passes a successful token to sam.registerForPush and
 * converts its outcome with fromSamToolsResult, or turns a token failure into the Boolean result
 * type.
 */
package com.syrovik.samapp.core.usecase.push

import com.google.firebase.iid.FirebaseInstanceId
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samtools.SamCoroutineWrapper
import kotlinx.coroutines.suspendCancellableCoroutine

class RegisterForPushUseCase(private val sam: SamCoroutineWrapper) {

    suspend fun execute(): Result<Boolean> {
        return when (val tokenResult = fetchToken()) {
            is Result.Success -> sam.registerForPush(tokenResult.value)
                .fromSamToolsResult()
            is Result.Failure -> tokenResult.error.fromFailure()
        }
    }

    private suspend fun fetchToken(): Result<String> = suspendCancellableCoroutine { cont ->
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(PushTokenListener(cont))
    }
}
