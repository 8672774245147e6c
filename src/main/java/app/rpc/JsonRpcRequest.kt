/*
 * Request body for JSON-RPC calls, serialized with Gson under the protocol's field names.
 */
package app.rpc

import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.WebSocket.utils.RandomIdSource

internal class JsonRpcRequest @JvmOverloads constructor(
  @SerializedName("method") val methodName: String,
  @SerializedName("params", alternate = ["result"]) val params: List<Any?>? = null,
  @SerializedName("id") val id: Int = RandomIdSource.DEFAULT.nextId(),
  @SerializedName("jsonrpc") val jsonrpc: String = "2.0"
)
