package app.rpc

import com.google.gson.annotations.SerializedName
import com.syrovik.samtools.WebSocket.utils.RandomIdSource

/**
 * Each request gets a fresh id unless one is given, and "result" also fills params.
 */
internal class JsonRpcRequest<T> @JvmOverloads constructor(
  @SerializedName("method") val methodName: String,
  @SerializedName("params", alternate = ["result"]) val params: T? = null,
  @SerializedName("id") val id: Int = RandomIdSource.DEFAULT.nextId(),
  @SerializedName("jsonrpc") val jsonrpc: String = "2.0"
)
