/*
 * Sends mesh operations as JSON-RPC calls over a WebSocket session. Each method builds a request
 * with a fresh id from idGenerator, pairs it with the session that ownerProvider returns at that
 * moment and a Gson TypeToken for the expected reply, then sends it. The reply callback turns the
 * decoded result and error into one listener call, a Boolean for commands or a list for queries,
 * and always forwards the error unchanged.
 */
package mesh

import app.mesh.params.MeshRenameParams
import app.mesh.params.MeshSerialParams
import app.result.MeshResponse
import app.result.isSuccess
import app.rpc.JsonRpcRequest
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.WebSocket.Requests.WebSocketRequest
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.response.mesh.Mesh
import com.syrovik.samtools.WebSocket.response.mesh.MeshClient
import com.syrovik.samtools.WebSocket.utils.RandomIdSource

/**
 * ownerProvider is a function rather than a controller, so each request uses whichever
 * SessionController it returns when the method is called.
 */
class MeshManager(
    private val ownerProvider: () -> SessionController,
    private val idGenerator: RandomIdSource
) {
    fun addMesh(serial: String, listener: SamListener<Boolean>) {
        val request =
            JsonRpcRequest(
                methodName = "add_mesh",
                params = listOf(MeshSerialParams(serial = serial)),
                id = idGenerator.nextId()
            )

        WebSocketRequest(
            ownerProvider(),
            request,
            TypeToken.get(MeshResponse::class.java)
        ) { result, error ->
            if (result != null && result.isSuccess()) {
                listener.onResult(true, error)
            } else {
                listener.onResult(false, error)
            }
        }.send()
    }

    fun getMeshClients(serial: String, listener: SamListener<List<MeshClient>>) {
        val request =
            JsonRpcRequest(
                methodName = "get_mesh_clients",
                params = listOf(MeshSerialParams(serial = serial)),
                id = idGenerator.nextId()
            )

        WebSocketRequest(
            ownerProvider(),
            request,
            TypeToken.getParameterized(List::class.java, MeshClient::class.java)
                as TypeToken<List<MeshClient>>
        ) { result, error ->
            if (result != null && error == SamError.none()) {
                listener.onResult(result, error)
            } else {
                listener.onResult(listOf(), error)
            }
        }.send()
    }

    fun getMeshList(listener: SamListener<List<Mesh>>) {
        val request =
            JsonRpcRequest(methodName = "get_mesh_list", params = listOf(), id = idGenerator.nextId())

        WebSocketRequest(
            ownerProvider(),
            request,
            TypeToken.getParameterized(List::class.java, Mesh::class.java) as TypeToken<List<Mesh>>
        ) { result, error ->
            if (result != null && error == SamError.none()) {
                listener.onResult(result, error)
            } else {
                listener.onResult(listOf(), error)
            }
        }.send()
    }

    fun removeMesh(serial: String, listener: SamListener<Boolean>) {
        val request =
            JsonRpcRequest(
                methodName = "remove_mesh",
                params = listOf(MeshSerialParams(serial = serial)),
                id = idGenerator.nextId()
            )

        WebSocketRequest(
            ownerProvider(),
            request,
            TypeToken.get(MeshResponse::class.java)
        ) { result, error ->
            if (result != null && result.isSuccess()) {
                listener.onResult(true, error)
            } else {
                listener.onResult(false, error)
            }
        }.send()
    }

    fun setMeshName(serial: String, newName: String, listener: SamListener<Boolean>) {
        val request =
            JsonRpcRequest(
                methodName = "set_mesh_name",
                params = listOf(MeshRenameParams(serial = serial, meshName = newName)),
                id = idGenerator.nextId()
            )

        WebSocketRequest(ownerProvider(), request, TypeToken.get(MeshResponse::class.java)) {
            result,
            error ->
            if (result != null && error == SamError.none()) {
                listener.onResult(result.isSuccess(), error)
            } else {
                listener.onResult(false, error)
            }
        }.send()
    }
}
