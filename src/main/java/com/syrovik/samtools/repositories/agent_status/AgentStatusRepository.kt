/*
 * Fetches the agent status asynchronously and reports it to an optional listener. Each request
 * calls the provider for a DeviceApi and enqueues the call through RetrofitCallback.
 * StatusCallback then turns the outcome into a result paired with a SamError.
 */
package com.syrovik.samtools.repositories.agent_status

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus
import com.syrovik.samtools.network.retrofit.RetrofitCallback
import com.syrovik.samtools.network.retrofit.api.DeviceApi

class AgentStatusRepository(apiProvider: () -> DeviceApi) {

    private val apiProvider : () -> DeviceApi

    init {
        this.apiProvider = apiProvider
    }

    fun requestAgentStatus(listener: SamListener<SamAgentStatus>?) {
        apiProvider().getSamAgentStatus()
                .enqueue(RetrofitCallback(StatusCallback(listener)))
    }


    /**
     * When the listener is null, both outcomes are dropped silently. An error reports a null
     * result with a server error built from the message, and success pairs the result with
     * SamError.none().
     */
    private class StatusCallback(val listener: SamListener<SamAgentStatus>?) : RetrofitCallback.ResponseListener<SamAgentStatus> {

        override fun onError(message: String?) {
            listener?.onResult(null, SamError.serverError(message))
        }

        override fun onSuccess(result: SamAgentStatus) {
            listener?.onResult(result, SamError.none())
        }

    }
}
