package com.syrovik.samtools

import com.syrovik.samtools.Objects.PortForwardingRule
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.DeviceManager
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.SamCloud.SamCloud
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.di.ServiceModule
import com.syrovik.samtools.login.LoginTokens
import com.syrovik.samtools.network.raw_enteties.device.SamAgentStatus
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import com.syrovik.samtools.services.ParentalControlServiceCoroutineWrapper
import com.syrovik.samtools.services.network_scan.NetworkScanServiceCoroutineWrapper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import lorravio.trySend as sendSafely

/**
 * Adapts SamCloud callback APIs into coroutine results: a one-shot Flow for validation and
 * listener classes that hand their callback to a CancellableContinuation.
 */
internal object SamCoroutineWrapper {

    /**
     * Reads SamCloud.instance on every call instead of caching it when this object is initialised.
     */
    private fun getSam() = SamCloud.instance

    private class ValidateFlow(private val email: String) {
        /**
         * Emits one result for the given email and then completes.
         */
        fun flow() = callbackFlow<SamResult<Boolean>> {
            getSam().validate("", email) { success, error -> sendValidateResult(success, error) }
            // Keeps the producer suspended until sendValidateResult closes the channel or the
            // collector cancels; without it callbackFlow would fail as soon as the block returned.
            awaitClose()
        }

        // Emits a single validation result, then closes the channel.
        private fun ProducerScope<SamResult<Boolean>>.sendValidateResult(success: Boolean, error: SamError?) {
            if (success) {
                sendSafely(successOf(true))
            } else {
                sendSafely(failureOf(error!!))
            }
            // Closing ends awaitClose, so collectors see exactly one element and then completion.
            channel.close()
        }
    }

    private class PortForwardingRulesListener(private val continuation: CancellableContinuation<SamResult<List<PortForwardingRule>>>) :
        SamWebSocket.Listeners.QueryPFRules {
        override fun onQueryPFRules(mac: String?, rules: ArrayList<PortForwardingRule>?, error: SamError?) {
            // The rules list is passed on as nullable and the mac argument is not forwarded.
            continuation.deliverResult(rules, error!!)
        }
    }

    private class ZonesListener(private val continuation: CancellableContinuation<SamResult<List<String>>>) : DeviceManager.Listeners.GetAllZones {
        override fun onGetAllZones(zones: ArrayList<String>?, error: SamError?) {
            continuation.deliverResult(zones!!, error!!)
        }

    }

    private class DeleteFeedListener(private val continuation: CancellableContinuation<SamResult<Boolean>>) : SamCloud.Listeners.DeleteFeed {
        override fun onDelete(success: Boolean, error: SamError?) {
            continuation.deliverResult(success, error!!)
        }
    }

    private class FeedManagerDeleteListener(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        FeedManager.Listeners.Delete {
        override fun onDelete(success: Boolean, error: SamError?) {
            continuation.deliverResult(success, error!!)
        }
    }

    private class FeedManagerDeleteCallback(private val continuation: CancellableContinuation<SamResult<Boolean>>) :
        FeedManager.Listeners.Delete {
        override fun onDelete(success: Boolean, error: SamError?) {
            continuation.deliverResult(success, error!!)
        }

    }

    private class VerificationCodeListener(private val continuation: CancellableContinuation<SamResult<String>>) :
        DeviceManager.Listeners.GetChildAppVerificationCode {
        override fun onGetChildAppVerificationCode(success: Boolean, code: String?, error: SamError?) {
            continuation.deliverResult(code!!, error!!)
        }

    }

    private class LoginTokensListener(private val continuation: CancellableContinuation<SamResult<LoginTokens>>) : SamListener<LoginTokens> {
        override fun onResult(result: LoginTokens?, error: SamError?) {
            continuation.deliverResult(result!!, error!!)
        }

    }

    private class RegisteredDevicesListener(private val continuation: CancellableContinuation<SamResult<List<RegisteredDevice>>>) :
        SamListener<List<RegisteredDevice>> {
        override fun onResult(result: List<RegisteredDevice>?, error: SamError?) {
            continuation.deliverResult(result!!, error!!)
        }

    }

    private class AgentStatusListener(private val continuation: CancellableContinuation<SamResult<SamAgentStatus>>) : SamListener<SamAgentStatus> {
        override fun onResult(result: SamAgentStatus?, error: SamError?) {
            // The status is passed on as nullable, unlike the other SamListener adapters.
            continuation.deliverResult(result, error!!)
        }

    }

    /**
     * Implements a function type so it can be passed wherever a () ->
     * NetworkScanServiceCoroutineWrapper factory is expected; each invoke builds the wrapper from
     * the current networkScanService.
     */
    object NetworkScanWrapperProvider : () -> NetworkScanServiceCoroutineWrapper {
        override fun invoke(): NetworkScanServiceCoroutineWrapper {
            val scanService = getSam().networkScanService
            val networkScanRepository =
                ServiceModule.instance.provideNetworkScanCoroutineWrapper(networkScanService = scanService)
            return networkScanRepository
        }

    }

    /**
     * Same pattern as NetworkScanWrapperProvider, built from the current parentalControlService on
     * each invoke.
     */
    object ParentalControlWrapperProvider : () -> ParentalControlServiceCoroutineWrapper {
        override fun invoke(): ParentalControlServiceCoroutineWrapper {
            val parentalControlService = getSam().parentalControlService
            val parentalControlRepository =
                ServiceModule.instance.provideParentalControlRepository(parentalControlService = parentalControlService)
            return parentalControlRepository
        }
    }

}
