/*
 * Assembles the app's repositories, data sources, API clients and socket helpers as a hand-written
 * service locator. Most provide methods build a new object on each call, and their default
 * arguments call other provide methods to fill in dependencies. A few methods go through
 * Singletons, which caches one instance per provider string form: credentials, cached storage, the
 * soft switch, both Retrofit components and the base URL repository. Socket-backed services get a
 * lambda that reads the shared SoftSwitch's active connection when invoked, and HTTP-backed ones
 * get a lambda that fetches an API from the shared Retrofit component. setApplicationContext must
 * run before anything that reaches getAppContext.
 */
package com.syrovik.samtools.di

import agentversion.AgentVersionFetcher
import android.content.Context
import android.os.Build
import app.bandwidth.BandwidthRepository
import baseurl.BaseUrlRepository
import com.syrovik.samtools.Misc.BandwidthCalculator
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Misc.TelenetSecurityFlags
import com.syrovik.samtools.WebSocket.DevicesWebSocketDataSource
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.WebSocket.SessionController
import com.syrovik.samtools.WebSocket.SoftSwitch
import com.syrovik.samtools.WebSocket.utils.DefaultSocketConfig
import com.syrovik.samtools.WebSocket.utils.RandomIdSource
import com.syrovik.samtools.auth.Authenticator
import com.syrovik.samtools.dev.prefs.DevSharedPreferences
import com.syrovik.samtools.datasource.networkmap.LocalRegisteredDevicesDataSourceImpl
import com.syrovik.samtools.datasource.networkmap.NetworkMapDataSource
import com.syrovik.samtools.datasource.networkmap.NetworkMapDataSource2
import com.syrovik.samtools.datasource.networkmap.RegisteredDevicesDataSource
import com.syrovik.samtools.datasource.registration.RegistrationDataSource
import com.syrovik.samtools.datasource.registration.RegistrationDataSource2
import com.syrovik.samtools.network.retrofit.LoginApi
import com.syrovik.samtools.network.retrofit.RetrofitApiComponent
import com.syrovik.samtools.network.retrofit.RetrofitComponent
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import com.syrovik.samtools.network.retrofit.api.DeviceCatalogApi
import com.syrovik.samtools.network.retrofit.api.FeedApi
import com.syrovik.samtools.network.retrofit.api.ServiceIdApi
import com.syrovik.samtools.network.retrofit.api.VatApi
import com.syrovik.samtools.network.retrofit.api.VersionApi
import com.syrovik.samtools.repositories.agent_status.AgentStatusRepository
import com.syrovik.samtools.repositories.child_pairing.ChildPairingRepository
import com.syrovik.samtools.repositories.credentials.CredentialsRepository
import com.syrovik.samtools.repositories.feed.DefaultFeedRepository
import com.syrovik.samtools.repositories.feed.FeedRepository
import com.syrovik.samtools.repositories.feed.TranslatedFeedRepository
import com.syrovik.samtools.repositories.network_scan.NetworkScanRepository
import com.syrovik.samtools.repositories.networkmap.types.DeviceTypeRepository
import com.syrovik.samtools.repositories.networkmap.zones.ZoneRepository
import com.syrovik.samtools.repositories.plan.PlanRepository
import com.syrovik.samtools.repositories.push.DevicePushRepository
import com.syrovik.samtools.repositories.push.PushRepository
import com.syrovik.samtools.repositories.service_id.ServicesUsageRepository
import com.syrovik.samtools.repositories.ssid.SsidRepository
import com.syrovik.samtools.repositories.track_state.TrackStateRepository
import com.syrovik.samtools.repositories.version.VersionRepository
import com.syrovik.samtools.services.ParentalControlService
import com.syrovik.samtools.services.ParentalControlServiceCoroutineWrapper
import com.syrovik.samtools.services.network_scan.NetworkScanService
import com.syrovik.samtools.services.network_scan.NetworkScanServiceCoroutineWrapper
import connection.ConnectionStatus
import connection.InternetConnectionRepository
import connectivity.CachedDataSource
import connectivity.ConnectivityChecker
import app.cookies.CookieRepository
import app.devices.DeviceManager2
import app.devices.DeviceRepository
import app.feed.mapper.FeedCategoriesMapper
import app.feed.mapper.FeedOrderingServerMapper
import app.feed.mapper.FeedQueryParamsServerMapper
import mesh.MeshManager
import migration.EncryptedPrefsMigration
import migration.MigrationChain
import migration.MigrationStep
import migration.PrefsMigration
import app.platform.PlatformFetcher
import app.portforwarding.PortForwardingRepository
import ppp.PppCredentialsService
import app.registration.RegistrationRepository
import app.registration.RegistrationRepositoryImpl
import validation.ValidateMethod
import wifi.WifiSettings

internal object ServiceModule {

    /** Kotlin callers reach the module as ServiceModule.instance. */
    val instance: ServiceModule get() = this

    /**
     * Wraps provideDeviceApi as a named function object, so it can go wherever a () -> DeviceApi
     * is expected. Each invoke goes back through the shared Retrofit component instead of holding
     * an API instance.
     */
    object DeviceApiProvider : () -> DeviceApi {
        override fun invoke(): DeviceApi {
            return instance.provideDeviceApi()
        }
    }

    /**
     * Same pattern as DeviceApiProvider: each invoke fetches the VersionApi anew through
     * provideVersionApi.
     */
    object VersionApiProvider : () -> VersionApi {
        override fun invoke(): VersionApi {
            return instance.provideVersionApi()
        }
    }

    /**
     * Builds a new SoftSwitch on every invoke. provideSoftSwitch hands this object to Singletons,
     * which keeps only the first result, so the switch callers see is built once.
     */
    object WebSocketClientProvider : () -> SoftSwitch {
        override fun invoke(): SoftSwitch {
            return SoftSwitch()
        }
    }

    /**
     * Stays null until setApplicationContext runs, and getAppContext throws while it is null.
     */
    private var appContext: Context? = null
    fun setApplicationContext(context: Context) {
        // Keeps the application context rather than the one passed in, so this process-wide object
        // never holds onto an Activity.
        appContext = context.applicationContext
    }

    /**
     * The default argument calls getAppContext, so calling this without a context before
     * setApplicationContext throws IllegalStateException.
     */
    fun provideSharedPreferencesStore(context: Context = getAppContext()): MigrationChain {
        // The returned chain wraps this private "com.syrovik.samapp" file as its target. The
        // other file names appear only as migration sources.
        val prefs = context.getSharedPreferences("com.syrovik.samapp", Context.MODE_PRIVATE)

        // Both plain-prefs sources are always listed, and the package-named file comes first.
        val migrationSteps = mutableListOf<MigrationStep>(
            PrefsMigration(context, context.packageName, 0, false),
            PrefsMigration(context, "com.syrovik.samtools.prefs", 0, false),
        )

        // The encrypted source is added only on API 23 and above. Older devices therefore get two
        // steps, and newer ones get three with the encrypted step last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            migrationSteps.add(
                EncryptedPrefsMigration(
                    context,
                    "com.syrovik.samtools.prefs_encrypted"
                )
            )
        }

        return MigrationChain(prefs, migrationSteps)
    }

    @JvmOverloads
    fun provideCredentialsRepository(prefs: SharedPreferenceUtils = SharedPreferenceUtils): CredentialsRepository {
        // Served from the Singletons cache, keyed by the provider's string form. The provider
        // built here creates the repository only when nothing is cached under that key yet.
        return Singletons.getInstance<CredentialsRepository>(CredentialsRepositoryProvider(prefs))
    }

    @JvmOverloads
    fun provideSocketDataSource(
        idGenerator: RandomIdSource = provideIdGenerator(),
        socketWorkerProvider: () -> SessionController = { provideSoftSwitch().activeConnection }
    ): PlatformFetcher {
        // Passing a lambda instead of a connection means activeConnection is read each time the
        // lambda runs, not fixed when the fetcher is built.
        return PlatformFetcher(socketWorkerProvider, idGenerator)
    }

    fun provideDeviceFeedMapper() = FeedCategoriesMapper()

    fun provideAlertFeedMapper() = FeedOrderingServerMapper()

    /**
     * Each call builds new sub-mappers, so the FeedCategoriesMapper inside this composite is a
     * different object from one returned by a separate provideDeviceFeedMapper call.
     */
    fun provideCompositeFeedMapper() =
        FeedQueryParamsServerMapper(provideDeviceFeedMapper(), provideAlertFeedMapper())

    fun provideFeedRepository(useServerTranslation: Boolean): FeedRepository {
        // The feed API is passed as a lambda, so the Retrofit component is looked up when the
        // repository invokes it, not here. The composite and the plain device mapper are two
        // separate FeedCategoriesMapper instances.
        val defaultImplementation: FeedRepository = DefaultFeedRepository(
            { provideFeedApi() },
            provideCompositeFeedMapper(),
            provideDeviceFeedMapper(),
        )

        // Example: with true, callers get a TranslatedFeedRepository wrapping the default one plus
        // a newly built DeviceRepository. With false, they get the DefaultFeedRepository itself.
        return if (useServerTranslation) {
            TranslatedFeedRepository(
                defaultImplementation,
                provideNetworkMapCoordinator(),
            )
        } else {
            defaultImplementation
        }
    }

    @JvmOverloads
    fun provideWebSocketRepository(
        versionRepository: AgentVersionFetcher,
        bandwidthRepository: BandwidthRepository,
        credentialsRepository: CredentialsRepository,
        idGenerator: RandomIdSource = provideIdGenerator()
    ): DevicesWebSocketDataSource {
        // Only idGenerator has a default, so every overload, the Java ones included, still takes
        // the three repositories from the caller.
        return DevicesWebSocketDataSource(
            versionRepository,
            bandwidthRepository,
            credentialsRepository,
            idGenerator,
        )
    }

    fun provideServiceIdApi(): ServiceIdApi {
        // Asks the cached RetrofitComponent on every call, so repeated calls draw from the same
        // Retrofit setup.
        return provideRetrofitComponent().apis().serviceIdApi()
    }

    /**
     * Returns a new DefaultSocketConfig on each call, so no two callers share an id source through
     * this method.
     */
    fun provideIdGenerator(): RandomIdSource = DefaultSocketConfig()

    fun provideCachedDataSource(): CachedDataSource = Singletons.getInstance<CachedDataSource>(StorageProvider)

    /**
     * Defaults are evaluated per call. A call with no arguments builds a new ConnectivityChecker
     * but reuses the cached storage and credentials singletons.
     */
    @JvmOverloads
    fun provideInternetConnectionRepository(
        webSocketDataSource: ConnectivityChecker = provideWebSocketDataSource(),
        cachedDataSource: CachedDataSource = provideCachedDataSource(),
        credentialsRepository: CredentialsRepository = provideCredentialsRepository(),
    ) =
        InternetConnectionRepository(webSocketDataSource, cachedDataSource, credentialsRepository)

    fun provideSoftSwitch(): SoftSwitch {
        // Every session lambda in this module reads activeConnection from this one cached switch,
        // so all socket-backed services follow the same connection.
        return Singletons.getInstance<SoftSwitch>(WebSocketClientProvider)
    }

    /**
     * Builds a new DeviceRepository per call. It combines the shared local registered-devices
     * object with a newly built remote data source.
     */
    fun provideNetworkMapCoordinator(): DeviceManager2 {
        return DeviceRepository(
            provideNetworkMapLocalSource(),
            provideNetworkMapDataSource()
        )
    }

    @JvmOverloads
    fun provideNetworkMapTypeRepository(deviceCatalogApiProvider: () -> DeviceCatalogApi =
                                            { provideDeviceCatalogApi() }): DeviceTypeRepository {
        return DeviceTypeRepository(deviceCatalogApiProvider)
    }



    @JvmOverloads
    fun providePlanRepository(
        apiProvider: () -> DeviceApi = { provideDeviceApi() },
    ): PlanRepository {
        return PlanRepository(apiProvider)
    }

    @JvmOverloads
    fun providePppCredentialsService(
        idGenerator: RandomIdSource = provideIdGenerator(),
        softSwitch: SoftSwitch = provideSoftSwitch(),
        credentialsRepository: CredentialsRepository = provideCredentialsRepository(),
    ): PppCredentialsService {
        // Takes the shared SoftSwitch itself rather than a connection lambda, unlike the
        // session-based providers.
        return PppCredentialsService(softSwitch, idGenerator, credentialsRepository)
    }


    /**
     * Hands back CookieRepository as it stands, without constructing anything, so every caller
     * gets the same reference.
     */
    @JvmOverloads
    fun provideSystemInfo() = CookieRepository

    @JvmOverloads
    fun provideWebSocketDataSource(
        idGenerator: RandomIdSource = provideIdGenerator(),
        socketWorkerProvider: () -> SessionController = { provideSoftSwitch().activeConnection }
    ): ConnectivityChecker {
        // Each call builds a new checker; the defaulted lambda defers the connection lookup to the
        // moment the checker uses it.
        return ConnectivityChecker(
            socketWorkerProvider,
            idGenerator,
        )
    }

    @JvmOverloads
    fun provideRequestDispatcher(
        idGenerator: RandomIdSource = provideIdGenerator(),
        socketWorkerProvider: () -> SessionController = { provideSoftSwitch().activeConnection }, credentialsRepository: CredentialsRepository = provideCredentialsRepository()
    ): PortForwardingRepository {
        // Same lazy connection lambda as the other socket providers, plus the cached credentials
        // repository by default.
        return PortForwardingRepository(socketWorkerProvider, idGenerator, credentialsRepository)
    }

    fun provideParentalControlService(): ParentalControlService {
        return ParentalControlService(ParentalControlApiProvider)
    }

    fun provideNetworkMapLocalSource(): NetworkMapDataSource {
        // Always returns the same LocalRegisteredDevicesDataSourceImpl object; no new instance is
        // created.
        return LocalRegisteredDevicesDataSourceImpl
    }

    /**
     * Each call builds a new registration data source for the given method and pairs it with the
     * cached base URL repository.
     */
    fun provideRegistrationValidator(validateMethod: ValidateMethod): RegistrationRepository {
        return RegistrationRepositoryImpl(
            provideRegistrationRepository(validateMethod),
            provideBaseUrlRepository()
        )
    }

    fun provideRegistrationRepository(validateMethod: ValidateMethod): RegistrationDataSource {
        // The WebSocket, Retrofit component and SoftSwitch passed here are shared instances; only
        // the id generator is new. Callers receive the result of build(validateMethod), typed as
        // RegistrationDataSource.
        return RegistrationDataSource2(
            provideSamWebSocket(),
            provideRetrofitComponent(),
            provideSoftSwitch(),
            provideIdGenerator()
        ).build(validateMethod)
    }

    fun provideVatApi(): VatApi {
        return provideRetrofitComponent().apis().vatApi()
    }

    @JvmOverloads
    fun provideNetworkScanRepository(apiProvider: () -> VatApi = this::provideVatApi): NetworkScanRepository {
        return NetworkScanRepository(apiProvider)
    }

    @JvmOverloads
    fun provideZoneRepository(apiProvider: () -> DeviceCatalogApi = { provideDeviceCatalogApi() }): ZoneRepository {
        return ZoneRepository(apiProvider)
    }

    @JvmOverloads
    fun provideNetworkScanService(networkScanRepository: NetworkScanRepository = provideNetworkScanRepository()): NetworkScanService {
        return NetworkScanService(networkScanRepository)
    }

    @JvmOverloads
    fun provideDevicePushRepository(apiProvider: () -> DeviceApi = { provideDeviceApi() }): DevicePushRepository {
        return DevicePushRepository(apiProvider)
    }

    @JvmOverloads
    fun provideChildPairingRepository(apiProvider: () -> DeviceApi = { provideDeviceApi() }): ChildPairingRepository {
        return ChildPairingRepository(apiProvider)
    }

    @JvmOverloads
    fun provideNetworkScanCoroutineWrapper(networkScanService: NetworkScanService = provideNetworkScanService()) =
        NetworkScanServiceCoroutineWrapper(networkScanService)

    fun provideParentalControlRepository(parentalService: ParentalControlService = provideParentalControlService()) =
        ParentalControlServiceCoroutineWrapper(parentalService)

    @JvmOverloads
    fun provideAuthenticator(
        apiProvider: () -> LoginApi = this::provideLoginApi,
        credentialsRepository: CredentialsRepository = provideCredentialsRepository(),
        baseUrlRepository: BaseUrlRepository = provideBaseUrlRepository(),
        sharedPrefUtils: SharedPreferenceUtils = SharedPreferenceUtils,
    ): Authenticator {
        // The login API arrives as a function reference, so the shared Retrofit component is
        // consulted on each use. The credentials and base URL repositories are cached singletons
        // by default.
        return Authenticator(
            apiProvider,
            credentialsRepository,
            baseUrlRepository,
            sharedPrefUtils,
        )
    }

    fun provideLoginApi(): LoginApi {
        return provideRetrofitComponent().apis().loginApi()
    }

    fun provideNetworkMapDataSource(
        deviceCatalogApiProvider: () -> DeviceCatalogApi = { provideDeviceCatalogApi() },
        deviceApiProvider: () -> DeviceApi = { provideDeviceApi() },
    ): RegisteredDevicesDataSource {
        return NetworkMapDataSource2(
            deviceCatalogApiProvider,
            deviceApiProvider,
        )
    }


    @JvmOverloads
    fun provideSsidRepository(apiProvider: () -> DeviceApi = { provideDeviceApi() }): SsidRepository {
        return SsidRepository(apiProvider)
    }

    @JvmOverloads
    fun provideAgentStatusRepository(apiProvider: () -> DeviceApi = { provideDeviceApi() }): AgentStatusRepository {
        return AgentStatusRepository(apiProvider)
    }

    fun provideVersionApi(): VersionApi {
        return provideRetrofitComponent().apis().versionApi()
    }

    @JvmOverloads
    fun provideDevicePushStore(
        apiProvider: () -> DeviceApi = { provideDeviceApi() },
        prefs: SharedPreferenceUtils = SharedPreferenceUtils
    ): PushRepository {
        // Besides the lazy DeviceApi lambda, this repository gets the SharedPreferenceUtils object
        // directly as its store.
        return PushRepository(apiProvider, prefs)
    }


    @JvmOverloads
    fun provideSocketConnector(
        idGenerator: RandomIdSource = provideIdGenerator(),
        socketWorkerProvider: () -> SessionController = { provideSoftSwitch().activeConnection },
        credentialsRepository: CredentialsRepository = provideCredentialsRepository(),
    ): WifiSettings {
        // Built like the port-forwarding and PPP helpers: lazy session lambda, new id generator
        // and cached credentials.
        return WifiSettings(socketWorkerProvider, idGenerator, credentialsRepository)
    }

    fun provideDeviceCatalogApi(): DeviceCatalogApi {
        return provideRetrofitComponent().apis().deviceCatalogApi()
    }

    @JvmOverloads
    fun provideVersionRepository(
        idGenerator: RandomIdSource = provideIdGenerator(),
        softSwitch: SoftSwitch = provideSoftSwitch(),
        credentialsRepository: CredentialsRepository = provideCredentialsRepository(),
    ): AgentVersionFetcher {
        // Receives the switch itself, so the fetcher, not this module, decides when to read its
        // connection.
        return AgentVersionFetcher(softSwitch, idGenerator, credentialsRepository)
    }

    fun provideDeviceApi(): DeviceApi {
        return provideRetrofitComponent().apis().deviceApi()
    }

    @JvmOverloads
    fun provideConnectionStatus(
        internetConnectionRepository: InternetConnectionRepository = provideInternetConnectionRepository(),
    ): ConnectionStatus {
        return ConnectionStatus(internetConnectionRepository)
    }

    @JvmOverloads
    fun provideOwnerRepository(
        owners: List<SessionController>,
        routerVersionRepository: AgentVersionFetcher = provideVersionRepository(),
        parser: BandwidthCalculator = BandwidthCalculator.getInstance()
    ): BandwidthRepository {

        return BandwidthRepository(owners, routerVersionRepository, parser)
    }


    /**
     * The flag is checked on every call. When it is off, callers get the shared emptyImpl, and the
     * credentials repository is not touched.
     */
    fun provideDevSharedPreferences(): DevSharedPreferences = if (TelenetSecurityFlags.isEnabled()) {
        DevSharedPreferences.telenetBuildsImpl(
            provideCredentialsRepository(),
            SharedPreferenceUtils
        )
    } else {
        DevSharedPreferences.emptyImpl
    }

    fun provideFeedApi(): FeedApi {
        return provideRetrofitComponent().apis().feedApi()
    }

    fun provideSamWebSocket(): SamWebSocket {
        // Delegates to SamWebSocket's own getInstance rather than the Singletons cache.
        return SamWebSocket.getInstance()
    }

    fun provideRetrofitComponent(): RetrofitComponent {
        // Every API getter in this module goes through this cached component, so they all share
        // one Retrofit setup.
        return Singletons.getInstance<RetrofitComponent>(RetrofitClientProvider)
    }

    /**
     * Both defaults are optional; the Java overloads drop credentialsRepository first, then
     * apiProvider.
     */
    @JvmOverloads
    fun provideTrackStateRepository(
        apiProvider: () -> DeviceApi =
            { provideDeviceApi() }, credentialsRepository: CredentialsRepository =
            provideCredentialsRepository()
    ): TrackStateRepository {
        return TrackStateRepository(apiProvider, credentialsRepository)
    }

    fun provideRetrofitApiComponent(): RetrofitApiComponent {
        // Cached separately from the main RetrofitComponent, under its own provider key.
        return Singletons.getInstance<RetrofitApiComponent>(AssetsRetrofitProvider)
    }

    @JvmOverloads
    fun provideServiceIdRepository(
        apiProvider: () -> ServiceIdApi = { provideServiceIdApi() },
    ): ServicesUsageRepository {
        return ServicesUsageRepository(apiProvider)
    }

    @JvmOverloads
    fun provideAppVersionRepository(
        apiProvider: () -> VersionApi = { provideVersionApi() },
    ): VersionRepository {
        return VersionRepository(apiProvider)
    }

    @JvmOverloads
    fun provideSocketOwnerRepository(
        idGenerator: RandomIdSource = DefaultSocketConfig(),
        socketOwnerProvider: () -> SessionController = { provideSoftSwitch().activeConnection },
    ): MeshManager {
        return MeshManager(socketOwnerProvider, idGenerator)
    }

    /**
     * Cached via Singletons, so the Authenticator default and registration share one base URL
     * repository.
     */
    fun provideBaseUrlRepository(): BaseUrlRepository =
        Singletons.getInstance<BaseUrlRepository>(ServiceClientProvider)

    fun getAppContext(): Context {
        // Throws instead of returning null, so a missing setApplicationContext call fails at the
        // first context lookup with a message naming the required init call.
        return appContext ?: throw IllegalStateException("SDK is not initialized, make sure you called SamTools.init() from application class")
    }
}
