/*
 * Sends port-forwarding add, delete and query calls for one device MAC as JSON-RPC requests over a
 * WebSocket, and reports results through a SamListener. Each method first checks that credentials
 * exist. Without them it answers at once with a logged-out error and sends nothing. Otherwise it
 * builds a request with a fresh id from the id source and sends it, and the reply is converted
 * inside the request's callback.
 */
package app.portforwarding

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.PortForwardingRule
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import model.PortForwardingQueryResponse
import model.PppResult
import app.rpc.AddPortForwardingItem
import app.rpc.DeletePortForwardingItem
import app.rpc.JsonRpcRequest
import app.rpc.QueryPortForwardingItem

class PortForwardingRepository(
    private val socketOwnerProvider: () -> SessionController,
    private val idGenerator : RandomIdSource,
    private val credentialsRepository: CredentialsRepository
) {

    fun deletePortForwardingRules(mac: String, rules: List<PortForwardingRule>, listener: SamListener<Boolean>){
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        // One delete item per rule, each carrying the same MAC and the rule's protocol in string
        // form; an empty rules list still sends a request with empty params.
        var rulesToSend = ArrayList<DeletePortForwardingItem>()
        for (rule in rules){  // create delete rule
            rulesToSend.add(DeletePortForwardingItem(mac, rule.internalPort, rule.externalPort, rule.name, rule.ruleProtocol.asString()))
        }

        var request = JsonRpcRequest(
            methodName = "delete_port_forwarding",
            params = rulesToSend,
            id = idGenerator.nextId()
        )

        // The session controller is taken from the provider at send time, not stored. The callback
        // reports true whenever a PppResult was parsed and false otherwise, passing the error
        // along either way; the result's fields are not inspected.
        WebSocketRequest(
            socketOwnerProvider(),
            request,
            TypeToken.get(PppResult::class.java),
            SamListener<PppResult> { ppp: PppResult?, samError: SamError? ->
                listener.onResult(ppp != null, samError);
            }
        ).send()
    }

    fun queryPortForwardingRules(mac: String, listener: SamListener<ArrayList<PortForwardingRule>>){
        // check if user is logged in
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        // The query's params list holds a single item carrying only the MAC.
        var params = arrayListOf(QueryPortForwardingItem(mac))
        var request = JsonRpcRequest(
            methodName = "query_port_forwarding",
            params = params,
            id = idGenerator.nextId()
        )

        WebSocketRequest(
            socketOwnerProvider(),
            request,
            TypeToken.get(PortForwardingQueryResponse::class.java),
            SamListener<PortForwardingQueryResponse> { ppp: PortForwardingQueryResponse?, samError: SamError? ->
                if (ppp != null) {
                    // Stays null when the reply has no rules field, so the listener then gets null
                    // rather than an empty list; an empty rules field yields an empty list.
                    var rules : ArrayList<PortForwardingRule>? = null
                    if (ppp.rules != null) {
                        rules = ArrayList()
                        // The protocol arrives as an integer and is mapped through typeFromInt,
                        // while the name and both ports are copied unchanged.
                        for (rule in ppp.rules) {  // create port forwarding rule from response
                            rules.add(
                                PortForwardingRule(
                                    rule.name,
                                    rule.internalPort,
                                    rule.externalPort,
                                    PortForwardingRule.typeFromInt(rule.protocol)
                                )
                            )
                        }
                    }
                    listener.onResult(rules, samError);
                } else {
                    // No parsed response, so the listener gets null together with whatever error
                    // the request produced.
                    listener.onResult(null, samError)
                }
            }
        ).send()
    }


    fun addPortForwardingRules(mac: String, rules: ArrayList<PortForwardingRule>, listener: SamListener<ArrayList<PortForwardingRule>>){
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        // Built the same way as the delete items, but using the add item type.
        var rulesToSend = ArrayList<AddPortForwardingItem>()
        for (rule in rules){  // create add rule
            rulesToSend.add(AddPortForwardingItem(mac, rule.internalPort, rule.externalPort, rule.name, rule.ruleProtocol.asString()))
        }

        var request = JsonRpcRequest(
            methodName = "add_port_forwarding",
            params = rulesToSend,
            id = idGenerator.nextId()
        )

        // The listener receives the caller's own rules list with the error, whatever the PppResult
        // contains.
        WebSocketRequest(
            socketOwnerProvider(),
            request,
            TypeToken.get(PppResult::class.java),
            SamListener<PppResult> { ppp: PppResult?, samError: SamError? ->
                listener.onResult(rules, samError);
            }
        ).send()
    }
}
