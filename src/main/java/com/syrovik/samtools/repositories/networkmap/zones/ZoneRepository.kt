/*
 * Requests zone names from the catalog API and delivers them to a SamListener, with the private
 * callback unwrapping the ZoneListResponse that the enqueued RetrofitCallback passes to it.
 */
package com.syrovik.samtools.repositories.networkmap.zones

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi
import r7.ZoneListResponse

internal class ZoneRepository(private val apiProvider: () -> DeviceCatalogApi) {

    fun loadZones(listener: SamListener<List<String>>) {
        apiProvider().getZones().enqueue(RetrofitCallback(ZoneCallback(listener)))
    }

    private class ZoneCallback(
            private val listener: SamListener<List<String>>
    ) : RetrofitCallback.ResponseListener<ZoneListResponse> {
        override fun onSuccess(result: ZoneListResponse) {
            // The listener receives the list from getZones, not the response object itself.
            listener.onResult(result.getZones(), SamError.none())
        }

        override fun onError(error: String) {
            // On error the listener gets an empty list with a server error, so callers tell
            // failure apart by the error, not by null.
            listener.onResult(emptyList(), SamError.serverError(error))
        }
    }
}
