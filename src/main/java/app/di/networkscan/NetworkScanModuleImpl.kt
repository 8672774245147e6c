/*
 * Supplies the network scan dependencies from a single object. The scan repository is built
 * through NetworkScanRepository.create from the wrapper and dispatcher factory. The use case is
 * constructed from the registered devices repository and a scan repository. The cache and count
 * store are returned as existing shared values. Parameter defaults come from NetworkScanModule.
 */
package app.di.networkscan

import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.network_scan.NetworkScanCache
import com.syrovik.samapp.core.data.repos.network_scan.NetworkScanRepository
import com.syrovik.samapp.core.data.repos.network_scan.ScannedDevicesCountRepository
import com.syrovik.samapp.core.usecase.network_scan.NetworkScanUseCase
import com.syrovik.samtools.SamCoroutineWrapper
import dispatchers.DispatcherFactory

object NetworkScanModuleImpl : NetworkScanModule {

    override fun provideCoreNetworkScanRepository(
        samCoroutineWrapper: SamCoroutineWrapper,
        dispatcherFactory: DispatcherFactory
    ): NetworkScanRepository {
        // Every call goes through create and nothing is cached here, so a caller that needs one
        // shared repository must keep the returned value.
        return NetworkScanRepository.create(
            samCoroutineWrapper,
            dispatcherFactory
        )
    }

    override fun provideNetworkScanDataSource(): NetworkScanCache {
        // NetworkScanCache is used as a value by its name, so every call returns that same
        // instance.
        return NetworkScanCache
    }

    override fun provideObserveRegisteredDevicesScanResultsUseCase(
        registeredDevicesRepository: RegisteredDevicesRepository,
        scanRepository: NetworkScanRepository
    ): NetworkScanUseCase {
        // A new use case is built on each call, and two use cases share state only through the
        // repositories passed to them.
        return NetworkScanUseCase(registeredDevicesRepository, scanRepository)
    }

    override fun provideNetworkScanStore(): ScannedDevicesCountRepository {
        // Returns the existing instance property instead of building a store.
        return ScannedDevicesCountRepository.instance
    }
}
