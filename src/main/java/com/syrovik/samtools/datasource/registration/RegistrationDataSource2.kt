package com.syrovik.samtools.datasource.registration

import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.WebSocket.SoftSwitch
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.network.retrofit.RetrofitComponent
import validation.ValidateMethod

/**
 * Chooses the registration data source for a validation method. The SMS request always goes over
 * the web socket; a PIN goes to the cloud's JWT API, to the agent itself, or, with a token the
 * agent handed out, to the cloud's app-data endpoint.
 */
class RegistrationDataSource2(
    private val samWebSocket: SamWebSocket,
    private val retrofitComponent: RetrofitComponent,
    private val softSwitch: SoftSwitch,
    private val idGenerator: RandomIdSource
) {
    fun build(validateMethod: ValidateMethod): RegistrationDataSource {
        val webSocketDataSource = WebSocketRegistrationDataSource(samWebSocket, softSwitch, idGenerator)
        return when (validateMethod) {
            ValidateMethod.JWT ->
                ApiRegistrationDataSource(samWebSocket, { retrofitComponent.apis().jwtApi() }, webSocketDataSource)
            ValidateMethod.AGENT_CREDENTIALS -> webSocketDataSource
            ValidateMethod.CLOUD_TOKEN ->
                CloudRegistrationDataSource({ retrofitComponent.apis().crmApi() }, webSocketDataSource)
        }
    }
}
