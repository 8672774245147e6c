/*
 * Declares how the network scan feature gets its scan repository, cache, count store and use case.
 * Its default arguments pull the coroutine wrapper, the dispatchers and the registered devices
 * repository from app-wide providers. The use case default calls back into NetworkScanModuleImpl
 * for its scan repository, so the interface and that object depend on each other.
 */
package app.di.networkscan

import app.di2.AppProvidersImpl
import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.network_scan.NetworkScanCache
import com.syrovik.samapp.core.data.repos.network_scan.NetworkScanRepository
import com.syrovik.samapp.core.data.repos.network_scan.ScannedDevicesCountRepository
import com.syrovik.samapp.core.usecase.network_scan.NetworkScanUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import dispatchers.DispatcherFactory
import app.sam.SamDefaultProvider

/**
 * Module responsible for providing dependencies related to the Network Scan feature.
 */
interface NetworkScanModule {

    /**
     * Callers that pass nothing get the wrapper from SamDefaultProvider and a new
     * DispatcherFactory.Defaults instance, and overrides inherit these defaults.
     */
    fun provideCoreNetworkScanRepository(
        samCoroutineWrapper: SamCoroutineWrapper = SamDefaultProvider.provideSamCoroutineWrapper(),
        dispatcherFactory: DispatcherFactory = DispatcherFactory.Defaults()
    ): NetworkScanRepository

    fun provideNetworkScanDataSource(): NetworkScanCache

    /**
     * Default arguments are evaluated on every call, so leaving out scanRepository runs
     * provideCoreNetworkScanRepository again instead of reusing an earlier result.
     */
    fun provideObserveRegisteredDevicesScanResultsUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository = AppProvidersImpl.defaultRegisteredDevicesRepository(),
        scanRepository: NetworkScanRepository = NetworkScanModuleImpl.provideCoreNetworkScanRepository()
    ): NetworkScanUseCase

    fun provideNetworkScanStore(): ScannedDevicesCountRepository
}
