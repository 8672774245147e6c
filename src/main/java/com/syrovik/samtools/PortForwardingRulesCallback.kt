package com.syrovik.samtools

import com.syrovik.samtools.Objects.PortForwardingRule
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.WebSocket.SamWebSocket
import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation

class PortForwardingRulesCallback(private val continuation: CancellableContinuation<Result<List<PortForwardingRule>>>) : SamWebSocket.Listeners.SetPFRules {
    override fun onSetPFRules(rules: ArrayList<PortForwardingRule>?, error: SamError?) {
        // The listener's ArrayList is passed on as a List, and no copy is made at this point.
        // A failure may come with no rules; only its error is delivered then.
        if (rules == null) continuation.resume(error!!.failure(), null)
        else SamCoroutineWrapper.deliverResult(continuation, rules, error!!)
    }
}
