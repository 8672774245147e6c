package connection

import com.syrovik.samtools.Objects.Enums.ConnectionState
import com.syrovik.samtools.Objects.Router
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import connectivity.CachedDataSource
import connectivity.ConnectivityChecker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The router's internet state: asked of the agent at each call, and told to the listeners when it
 * differs from the last answer of this session.
 */
class InternetConnectionRepository(
    private val webSocketDataSource: ConnectivityChecker,
    private val cachedDataSource: CachedDataSource,
    private val credentialsRepository: CredentialsRepository
) {
    private val listeners = CopyOnWriteArrayList<SamListener<Boolean>>()

    fun registerInternetListener(listener: SamListener<Boolean>) {
        listeners.add(listener)
    }

    fun setConnectionState(state: ConnectionState) {
        if (state != ConnectionState.CONNECTED) cachedDataSource.router = null
    }

    fun fetchInternetState(listener: SamListener<Router>) {
        if (credentialsRepository.credentials == null) {
            listener.onResult(null, SamError.loggedOut())
            return
        }
        webSocketDataSource.checkConnectivity { router, error ->
            if (router != null && error == SamError.none()) {
                val changed = cachedDataSource.router?.isConnected != router.isConnected
                cachedDataSource.router = router
                if (changed) listeners.forEach { it.onResult(router.isConnected, error) }
            }
            listener.onResult(router, error)
        }
    }
}

/**
 * The connection state of the router as the app shows it.
 */
class ConnectionStatus(private val internetConnectionRepository: InternetConnectionRepository)
