/*
 * Sends an "app_login" JSON-RPC request and, at the same time, listens for a login event, then
 * reports one ChildAuthStatus to the caller. The event listener is started before the request is
 * sent. Both paths share an AtomicBoolean through completeOnce, so whichever reports first wins
 * and the other is dropped. The event path reports only a successful login, while the RPC reply
 * maps any error to a status and then unregisters the event listener.
 */
package com.syrovik.samtools.WebSocket.Requests

import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.Enums.ChildAuthStatus
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Events.EventListener
import com.syrovik.samtools.WebSocket.Events.EventPayload
import com.syrovik.samtools.WebSocket.SessionController
import app.websocket.json.GsonEventParser
import responses.LoginResponse
import model.PppResult
import app.rpc.JsonRpcRequest
import rpc.LoginRpc
import java.util.concurrent.atomic.AtomicBoolean

class AppLoginRequest {

  fun login(owner: SessionController, param: LoginRpc.Params, listener: SamListener<ChildAuthStatus>) {
    val params: List<LoginRpc.Params> = arrayListOf(param)

    // Whichever of the event or the RPC reply arrives first reports the result
    val isCompleted = AtomicBoolean(false)

    val loginResponseTypeToken = TypeToken.get(LoginResponse::class.java)
    val loginResultEventParser = GsonEventParser(loginResponseTypeToken)
    // A failed LoginResponse or null data reports nothing here, which leaves the outcome to the
    // RPC reply; the event unregisters itself in every case.
    val onLoginResponse = SamListener<EventPayload> { result, error ->
      result.data?.let {
        if ((it as LoginResponse).isSuccess) {
          completeOnce(isCompleted, ChildAuthStatus.Success, error, listener)
        }
      }
      result.event.unregister()
    }

    val eventListener = EventListener(owner, 999, loginResultEventParser, onLoginResponse)
    eventListener.start()

    val request = JsonRpcRequest("app_login", params, 101)
    val pppTypeToken = TypeToken.get(PppResult::class.java)

    // Only the error is used and the result body is ignored. For example, wrongConsumerKey gives
    // WrongPassword, and an unlisted error gives Unknown.
    val onLoginError = SamListener<PppResult> { _, error ->
      if (error == SamError.timeout()) {
        completeOnce(isCompleted, ChildAuthStatus.Unknown, error, listener)
      } else {
        val status: ChildAuthStatus?
        status = when (error) {
          SamError.none() -> ChildAuthStatus.Success
          SamError.wrongSamId() -> ChildAuthStatus.WrongSamID
          SamError.wrongConsumerKey() -> ChildAuthStatus.WrongPassword
          else -> ChildAuthStatus.Unknown
        }
        completeOnce(isCompleted, status, error, listener)
      }
      // Stops the event listener once the RPC reply has been handled, whichever path reported.
      eventListener.unregister()
    }

    val webSocketRequest = WebSocketRequest(owner, request, pppTypeToken, onLoginError)
    webSocketRequest.send()
  }

  private fun completeOnce(
    isCompleted: AtomicBoolean,
    status: ChildAuthStatus,
    error: SamError,
    listener: SamListener<ChildAuthStatus>
  ) {
    // compareAndSet turns false into true for the first caller only, so a later call from the
    // other path does not call the listener again.
    if (isCompleted.compareAndSet(false, true)) {
      listener.onResult(status, error)
    }
  }
}
