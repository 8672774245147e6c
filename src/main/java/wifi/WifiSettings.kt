package wifi

import app.rpc.ChannelParams
import app.rpc.CredentialsParams
import app.rpc.JsonRpcRequest
import app.rpc.PasswordParams
import app.rpc.RouterStateParams
import app.rpc.SsidParams
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.Enums.WifiChannelType_24_GHz
import com.syrovik.samtools.Objects.Enums.WifiChannelType_5_GHz
import com.syrovik.samtools.Objects.Enums.WifiEncryptionType
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.WifiData
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import model.ChannelResponse
import model.EncryptionResponse
import model.PppResult
import model.RouterStateResponse
import model.SsidResponse

/**
 * Each public call first requires stored credentials. It then builds one JSON-RPC request with a
 * fresh id from idGenerator and sends it over the session from socketOwnerProvider. Results arrive
 * only through the listener.
 */
class WifiSettings(private val socketOwnerProvider: () -> SessionController,
                   private val idGenerator: RandomIdSource,
                   private val credentialsRepository: CredentialsRepository) {

    /**
     * Fetches wifi channel settings.
     *
     * @param listener callback which returns WiFi channel description. Wrapped into Channel
     * 				   object as there's 2 channel values wrapped by one response.
     */
    fun getChannel(listener: SamListener<WifiData.Channel>) {
        // Without credentials no request is sent, and the listener immediately gets a null value
        // with a logged-out error.
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        // The session is fetched again on every call and never kept in this class.
        val sessionController = socketOwnerProvider.invoke()
        val wifiChannelRequest = JsonRpcRequest(methodName = "get_wifi_channel", params = emptyList(), idGenerator.nextId())
        WebSocketRequest(sessionController, wifiChannelRequest, TypeToken.get(ChannelResponse::class.java),
                SamListener { response, error ->
                    val channelResponse = WifiData.Channel()
                    // A null response leaves the Channel with its default values. A 2.4 GHz
                    // channel of "0" becomes Auto, but the 5 GHz channel has no such mapping and
                    // goes straight to valueOfRaw.
                    response?.let { channelResponseResult ->
                        channelResponse.channel_24 = if (channelResponseResult.channel24() == "0") WifiChannelType_24_GHz.Auto else WifiChannelType_24_GHz.valueOfRaw(channelResponseResult.channel24())
                        channelResponse.channel_5 = WifiChannelType_5_GHz.valueOfRaw(channelResponseResult.channel5())
                    }
                    listener.onResult(channelResponse, error)
                }
        ).send()
    }

    /**
     * Fetches wifi encryption settings.
     *
     * @param listener callback which returns WiFi encryption type description. Wrapped into Encryption
     * 				   object as there's 2 encryption values and 2 password values for two different bands.
     */
    fun getEncryption(listener: SamListener<WifiData.Encryption>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        val sessionController = socketOwnerProvider.invoke()
        val wifiEncryptionRequest = JsonRpcRequest(methodName = "get_wifi_pwd", params = emptyList(), idGenerator.nextId())
        WebSocketRequest(sessionController, wifiEncryptionRequest, TypeToken.get(EncryptionResponse::class.java),
                SamListener { response, error ->
                    val encryptionResponse = WifiData.Encryption()
                    // If a band or its encryption type is absent, -1 is passed to valueOf and that
                    // band's password stays null.
                    response?.let { encryptionResponseResult ->
                        encryptionResponse.encryptionType24G = WifiEncryptionType.valueOf(encryptionResponseResult.wifi24()?.encryptionType() ?: -1)
                        encryptionResponse.pwd24G = encryptionResponseResult.wifi24()?.password()
                        encryptionResponse.encryptionType5G = WifiEncryptionType.valueOf(encryptionResponseResult.wifi5()?.encryptionType() ?: -1)
                        encryptionResponse.pwd5G = encryptionResponseResult.wifi5()?.password()
                    }

                    // This placeholder password means the agent can't report the password
                    if (encryptionResponse.firstAvailablePwd == STRING_WHEN_GETTING_PASSWORD_NOT_SUPPORTED_IN_AGENT) {
                        // The not-supported error replaces any error from the request, and the
                        // parsed values are still delivered with it.
                        listener.onResult(encryptionResponse, SamError.operationNotSupportedByPlatform())
                    } else {
                        listener.onResult(encryptionResponse, error)
                    }
                }
        ).send()
    }

    /**
     * Fetches wifi ssid settings.
     *
     * @param listener callback which returns WiFi SSID description. Wrapped into SSID
     * 				   object as there's 2 ssid values wrapped into one response.
     */
    fun getSsid(listener: SamListener<WifiData.SSID>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        val sessionController = socketOwnerProvider.invoke()
        val ssidRequest = JsonRpcRequest(methodName = "get_ssid", params = emptyList(), idGenerator.nextId())
        WebSocketRequest(sessionController, ssidRequest, TypeToken.get(SsidResponse::class.java),
                SamListener { response, error ->
                    val ssidResponse = WifiData.SSID()
                    // The response carries a single ssid(), so both bands always receive the same
                    // value.
                    response?.let { ssidResponseResult ->
                        ssidResponse.ssid_24g = ssidResponseResult.ssid()
                        ssidResponse.ssid_5g = ssidResponseResult.ssid()
                    }

                    // This placeholder SSID means the agent can't report the SSID
                    if (ssidResponse.firstAvailableSsid == STRING_WHEN_GETTING_SSID_NOT_SUPPORTED_IN_AGENT) {
                        listener.onResult(ssidResponse, SamError.operationNotSupportedByPlatform())
                    } else {
                        listener.onResult(ssidResponse, error)
                    }
                }
        ).send()
    }

    /**
     * Fetches wifi state.
     *
     * @param listener callback which returns WiFi state description. Wrapped into State
     * 				   object as there's 2 state values wrapped by one response.
     */
    fun getState(listener: SamListener<WifiData.State>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }

        val sessionController = socketOwnerProvider.invoke()
        val stateRequest = JsonRpcRequest(methodName = "get_router_settings", params = ArrayList<Any>(), idGenerator.nextId())
        WebSocketRequest(sessionController, stateRequest, TypeToken.get(RouterStateResponse::class.java),
                SamListener { response, error ->
                    if (response != null) {
                        // The error is forwarded even when a response was parsed.
                        listener.onResult(WifiData.State(response.state24(), response.state5()), error)
                    } else {
                        // With a null response both bands are reported as off. Only the error
                        // tells this apart from a router that really has both bands off.
                        listener.onResult(WifiData.State(false, false), error)
                    }
                }
        ).send()
    }

    /**
     * Sets channel to wifi.
     *
     * @param channels Channel object that wraps up new channel values.
     * @param listener callback which returns result of operation.
     */
    fun setChannel(channels: WifiData.Channel, listener: SamListener<Boolean>) {
        // Setters report false with a logged-out error and send nothing.
        if (credentialsRepository.credentials == null) {
            listener.onResult(false, SamError.loggedOut())
            return
        }

        val list: ArrayList<Any> = ArrayList()
        // A band with no channel set is sent as a null raw value.
        val channel1 = channels.channel_24?.rawValue
        val channel2 = channels.channel_5?.rawValue
        list.add(ChannelParams(channel1, channel2))

        val sessionController = socketOwnerProvider.invoke()
        val setSsidsRequest = JsonRpcRequest(methodName = "set_wifi_channel", params = list, idGenerator.nextId())
        // Success means only that a PppResult was parsed; its content is never read. The request
        // error is passed through unchanged.
        WebSocketRequest(sessionController, setSsidsRequest, TypeToken.get(PppResult::class.java),
                SamListener { response, error ->
                    listener.onResult(response != null, error)
                }
        ).send()
    }

    /**
     * Sets credentials to wifi.
     *
     * @param data encapsulated encryption data; its 2.4 GHz values are sent.
     * @param ssid encapsulated ssid; its 2.4 GHz value is sent.
     * @param listener callback which returns result of operation.
     */
    fun setCredentials(data: WifiData.Encryption, ssid: WifiData.SSID, listener: SamListener<Boolean>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(false, SamError.loggedOut())
            return
        }

        val list: ArrayList<Any> = ArrayList()
        // The encryption type is sent as the enum's ordinal, so reordering the WifiEncryptionType
        // constants changes the number the router receives. Only the 2.4 GHz SSID, password and
        // type are sent.
        list.add(CredentialsParams(ssid.ssid_24g, data.pwd24G, data.encryptionType24G.ordinal))

        val sessionController = socketOwnerProvider.invoke()
        val setSsidsRequest = JsonRpcRequest(methodName = "set_wifi_creds", params = list, idGenerator.nextId())
        WebSocketRequest(sessionController, setSsidsRequest, TypeToken.get(PppResult::class.java),
                SamListener { response, error ->
                    listener.onResult(response != null, error)
                }
        ).send()
    }

    /**
     * Sets password to wifi.
     *
     * @param data encapsulated password and encryption type data; its 2.4 GHz values are sent.
     * @param listener callback which returns result of operation.
     */
    fun setPassword(data: WifiData.Encryption, listener: SamListener<Boolean>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(false, SamError.loggedOut())
            return
        }

        val list: ArrayList<Any> = ArrayList()
        // The encryption type goes out as an ordinal here too, and only the 2.4 GHz password and
        // type are used.
        list.add(PasswordParams(data.pwd24G, data.encryptionType24G.ordinal))

        val sessionController = socketOwnerProvider.invoke()
        val setSsidsRequest = JsonRpcRequest(methodName = "set_wifi_pwd", params = list, idGenerator.nextId())
        WebSocketRequest(sessionController, setSsidsRequest, TypeToken.get(PppResult::class.java),
                SamListener { response, error ->
                    listener.onResult(response != null, error)
                }
        ).send()
    }

    /**
     * Sets ssid to wifi.
     *
     * @param ssid encapsulated ssid; its 2.4 GHz value is sent.
     * @param listener callback which returns result of operation.
     */
    fun setSsid(ssid: WifiData.SSID, listener: SamListener<Boolean>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(false, SamError.loggedOut())
            return
        }

        val list: ArrayList<Any> = ArrayList()
        list.add(SsidParams(ssid.ssid_24g))

        val sessionController = socketOwnerProvider.invoke()
        val setSsidsRequest = JsonRpcRequest(methodName = "set_ssid", params = list, idGenerator.nextId())
        WebSocketRequest(sessionController, setSsidsRequest, TypeToken.get(PppResult::class.java),
                SamListener { response, error ->
                    listener.onResult(response != null, error)
                }
        ).send()
    }

    /**
     * Sets router state.
     *
     * @param state state to be applied to router on both wifis.
     * @param listener callback which returns result of operation.
     */
    fun setRouterState(state: WifiData.State, listener: SamListener<Boolean>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(false, SamError.loggedOut())
            return
        }

        val list: ArrayList<Any> = ArrayList()
        // Both band states travel in one RouterStateParams object, so one call always sets both
        // bands.
        list.add(RouterStateParams(state.state24G, state.state5G))

        val sessionController = socketOwnerProvider.invoke()
        val setStateRequest = JsonRpcRequest(methodName = "set_router_settings", params = list, idGenerator.nextId())
        WebSocketRequest(sessionController, setStateRequest, TypeToken.get(PppResult::class.java),
                SamListener { response, error ->
                    listener.onResult(response != null, error)
                }
        ).send()
    }

    companion object {
        /**
         * These are the literal strings the agent returns instead of a real SSID or password when
         * it cannot report them. A real network named "ssid" or a real password of "password"
         * matches them too.
         */
        private const val STRING_WHEN_GETTING_SSID_NOT_SUPPORTED_IN_AGENT = "ssid"
        private const val STRING_WHEN_GETTING_PASSWORD_NOT_SUPPORTED_IN_AGENT = "password"
    }
}
