/*
 * Asks the server whether an app version must be updated and reports the answer asynchronously
 * through a SamListener<Boolean>. Each call builds a request, enqueues it, and lets a
 * RetrofitCallback route the outcome to one of two handlers.
 */
package com.syrovik.samtools.repositories.version

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.entities.CheckVersionUpdateResponse
import com.syrovik.samtools.network.entities.requests.CheckVersionUpdateRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.VersionApi

internal class VersionRepository(
        private val apiProvider: () -> VersionApi
) {

    fun checkVersion(
            appVersion: String,
            listener: SamListener<Boolean>
    ) {
        // The provider is invoked on every call, so each check uses whatever VersionApi it returns
        // at that moment.
        apiProvider()
                .checkVersionUpdate(
                        CheckVersionUpdateRequest(
                                appVersion = appVersion
                        )
                )
                .enqueue(
                        RetrofitCallback(
                                object : RetrofitCallback.ResponseListener<CheckVersionUpdateResponse> {
                                    override fun onSuccess(result: CheckVersionUpdateResponse) {
                                        // Up to date unless the server forces an update; a
                                        // missing force_update counts as up to date.
                                        listener.onResult(result.forceUpdate != true, SamError.none())
                                    }

                                    override fun onError(error: String?) {
                                        // A failed call also reports false, so false alone can
                                        // mean either a forced update or an error; callers must
                                        // check the SamError to tell them apart.
                                        listener.onResult(false, SamError.serverError(error))
                                    }
                                }
                        )
                )
    }

}
