/*
 * Keeps the latest network scan in a state flow that is written by scan starts, loads and a
 * background polling loop, and by local read-state updates to findings. Callers start a scan or
 * attach to one already running; polling then reloads the latest scan at the configured interval
 * until no scan is in progress, pairing is lost, or a scan-completed event from the event bus
 * cancels it. Observers read the cached value directly or filtered by a query. Instances come from
 * the companion's create, which goes through a LazyValue holder.
 */
package com.syrovik.samapp.core.data.repos.network_scan

import config.NetworkScanConfig
import app.di.LazyValue
import com.syrovik.samapp.core.event_bus.Event
import com.syrovik.samapp.core.event_bus.EventBus
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.ktx.updateFinding
import com.syrovik.samapp.core.utils.success
import com.syrovik.samapp.core.utils.toSamResult
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScan
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScanParams
import com.syrovik.samtools.network.raw_enteties.network_scan.NetworkScanQuery
import com.syrovik.samtools.services.network_scan.NetworkScanServiceCoroutineWrapper
import dispatchers.DispatcherFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Repository for accessing network scan feature data.
 */
class NetworkScanRepository private constructor(
    private val sam: SamCoroutineWrapper,
    private val eventBus: EventBus,
    private val dispatcherFactory: DispatcherFactory,
) {
    private val networkScanService: NetworkScanServiceCoroutineWrapper = sam.getNetworkScanService2()
    /**
     * Holds null until the first successful start or load; failed results never overwrite it, so
     * the last good scan stays visible.
     */
    private val networkScanFlow = MutableStateFlow<NetworkScan?>(null)
    /**
     * The SupervisorJob keeps a failure in the polling coroutine from cancelling the event
     * observer launched in the same scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherFactory.dispatcher)
    /**
     * Non-null only while a polling loop runs; its completion handler resets it, so a later
     * request can launch a new loop.
     */
    private var pollingJob: Job? = null

    init {
        // Runs at construction, so completion events are handled from the moment the instance
        // exists.
        scope.observeNetworkScanCompletionEvent()
    }

    private suspend fun handleNetworkScanCompletionEvent() {
        // The reload comes before the cancel so the cache holds the finished scan even if the loop
        // was waiting in its delay.
        loadLatestNetworkScan()
        // we stop the polling if one is running.
        cancelPolling()
    }

    private fun CoroutineScope.observeNetworkScanCompletionEvent() {
        eventBus.events()
            .filterIsInstance<Event.NetworkScanCompleted>()
            .onEach { handleNetworkScanCompletionEvent() }
            .launchIn(this)
    }

    private suspend fun performStartScan(params: NetworkScanParams): Result<NetworkScan> {
        val result = networkScanService.startNetworkScan(params).toSamResult()
        if (result is Result.Success) {
            networkScanFlow.value = result.value
        }
        return result
    }

    private suspend fun pollDataIfNotPolling(pollingIntervalMillis: Long): Result<Boolean> = try {
        if (pollingJob == null) {
            pollingJob = scope.launch {
                // Starts as true so the loop always loads at least once before deciding whether to
                // keep going.
                var isScanInProgress = true
                while (isActive && isScanInProgress) {
                    if (!sam.isPaired2()) {
                        // Check if we are still paired
                        break
                    }
                    val result = loadLatestNetworkScan()
                    if (result is Result.Success) {
                        // A failed load leaves the flag unchanged, so the loop waits one interval
                        // and retries rather than stopping.
                        isScanInProgress = result.value.isThereScanInProgress()
                    }
                    if (isScanInProgress) {
                        // With an interval of 5000, a running scan is reloaded roughly every five
                        // seconds plus the time each request takes.
                        delay(pollingIntervalMillis)
                    }
                }
            }.also { job ->
                job.invokeOnCompletion {
                    Timber.d("finished network scan polling")
                    // Runs on normal end, on the unpaired break and on cancellation alike.
                    pollingJob = null
                }
            }
        }
        // Returns true whether a loop was just launched or was already running; it never waits for
        // polling to finish.
        success(true)
    } catch (e: Exception) {
        exceptionResult(e)
    }

    private fun cancelPolling(): Result<Unit> = try {
        // Does nothing when no loop is running; the job's own completion handler clears the
        // reference.
        pollingJob?.cancel(CancellationException())
        success(Unit)
    } catch (e: Exception) {
        exceptionResult(e)
    }

    /**
     * Check if we are not already polling for network scan updates and if not poll for updates.
     */
    suspend fun pollDataIfNotPollingWithConfig(networkScanConfig: NetworkScanConfig): Result<Boolean> {
        return pollDataIfNotPolling(networkScanConfig.pollingIntervalMillis)
    }

    /**
     * Loads the latest [NetworkScan] from sam and caches it.
     */
    suspend fun loadLatestNetworkScan(): Result<NetworkScan> {
        val result = networkScanService.loadLatestNetworkScanResult().toSamResult()
        if (result is Result.Success) {
            networkScanFlow.value = result.value
        }
        return result
    }

    /**
     * Marks a finding as read or unread for a specific device.
     */
    suspend fun markFindingAsReadForDevice(
        mac: String,
        ip: String,
        scanType: String,
        markAsRead: Boolean,
    ): Result<NetworkScan?> {
        return when (val result = networkScanService.markFindingAsReadForDevice(mac, ip, scanType, markAsRead).toSamResult()) {
            is Result.Success -> try {
                // Compare-and-set loop: the update is reapplied to the current cached value until
                // no other writer changed it in between. With an empty cache the result is
                // success(null) and the cache stays null.
                var updatedScan: NetworkScan?
                do {
                    val oldValue = networkScanFlow.value
                    updatedScan = oldValue?.updateFinding(mac, markAsRead, scanType)
                } while (!networkScanFlow.compareAndSet(oldValue, updatedScan))
                success(updatedScan)
            } catch (e: Exception) {
                exceptionResult(e)
            }
            is Result.Failure -> fromFailure(result.error)
        }
    }

    /**
     * Skips emissions while the cache is null or when the filter yields null.
     */
    fun observeNetworkScanByQuery(query: NetworkScanQuery): Flow<NetworkScan> =
        networkScanFlow.mapNotNull { scan -> scan?.filter(query) }

    fun getNetworkScanState(): StateFlow<NetworkScan?> = networkScanFlow.asStateFlow()

    suspend fun startScanOrAttachToExistingScan(
        networkScanConfig: NetworkScanConfig,
        networkScanParams: NetworkScanParams,
    ): Result<Boolean> = when (val latestResult = loadLatestNetworkScan()) {
        is Result.Success -> try {
            // A scan already in progress is only attached to by polling; otherwise a new scan is
            // started and polling begins only if the start succeeds. A failed load or start is
            // returned without polling.
            if (latestResult.value.isThereScanInProgress()) {
                pollDataIfNotPollingWithConfig(networkScanConfig)
            } else {
                when (val startResult = performStartScan(networkScanParams)) {
                    is Result.Success -> pollDataIfNotPolling(networkScanConfig.pollingIntervalMillis)
                    is Result.Failure -> fromFailure(startResult.error)
                }
            }
        } catch (e: Exception) {
            exceptionResult(e)
        }
        is Result.Failure -> fromFailure(latestResult.error)
    }

    companion object {
        private val singletonHolder = LazyValue<NetworkScanRepository>()

        /**
         * Entry point function for obtaining a [NetworkScanRepository] instance.
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            sam: SamCoroutineWrapper,
            dispatcherFactory: DispatcherFactory,
            eventBus: EventBus = EventBus,
        ): NetworkScanRepository = singletonHolder.getOrCreate {
            // eventBus defaults to the shared EventBus object when callers omit it.
            NetworkScanRepository(sam, eventBus, dispatcherFactory)
        }
    }
}
