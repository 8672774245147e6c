/*
 * Gathers several dependency interfaces into one object that builds caches, repositories and use
 * cases for parental control, daily limits, devices and users. It keeps no state of its own: each
 * override forwards its arguments unchanged to one of five module objects held in private fields
 * and returns that module's result. Callers build in order, because caches feed repositories and
 * repositories feed use cases, for example provideContentCategoryCache, then
 * provideContentCategoryRepository, then a bundle use case provider.
 */
package parental.di

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.LocaleRepository
import com.syrovik.samapp.core.data.repos.ParentalServicesRepository
import com.syrovik.samapp.core.data.repos.RegisteredDevicesRepository
import com.syrovik.samapp.core.data.repos.UsersRepository
import com.syrovik.samapp.core.data.repos.daily_limit.DailyLimitCache
import com.syrovik.samapp.core.data.repos.daily_limit.DailyLimitRepository
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryCache
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.di.parental.content_category.ContentCategoryModule
import com.syrovik.samapp.core.di.parental.content_category.ContentCategoryProvider
import com.syrovik.samapp.core.usecase.parental.CreateUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.EnableUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.LoadUserCategoriesUseCase
import com.syrovik.samapp.core.usecase.parental.LoadUserContentCategoryBundleByTagUseCase
import com.syrovik.samapp.core.usecase.parental.ContentCategoryUpdateUseCase
import com.syrovik.samapp.core.usecase.parental.RemoveUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.ReplaceUserDevicesUseCase
import com.syrovik.samapp.core.usecase.parental.UpdateUserContentCategoryBundleUseCase
import com.syrovik.samapp.core.usecase.parental.ParentalControlUseCase
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper
import kotlin.Unit
import dailylimit.di.DailyLimitModule
import dailylimit.di.DailyLimitModuleImpl
import devices.di.DevicesModule
import devices.di.DevicesModuleImpl
import parentalservices.di.ParentalServicesModule
import parentalservices.di.ParentalServicesModuleImpl
import app.di.users.DeviceReplacementProvider
import app.di.users.UsersRepositoryProvider

/**
 * Being a Kotlin object, one instance stands behind all six listed interfaces, so any of them can
 * be handed out as this same value.
 */
internal object ParentalModuleImpl : ParentalModule,
    DailyLimitModule,
    ContentCategoryProvider,
    ParentalServicesModule,
    DeviceReplacementProvider,
    DevicesModule {

    /**
     * Target of both daily limit methods, so the cache and the repository come from the same
     * module.
     */
    private val dailyLimitModule = DailyLimitModuleImpl
    /**
     * Target of the content category cache, its repository and every bundle use case provider, so
     * all of these share one source.
     */
    private val contentCategoryModule = ContentCategoryModule
    private val parentalServicesModule = ParentalServicesModuleImpl
    /**
     * Serves both getUsersRepository and createRegisteredDevicesUseCase.
     */
    private val usersModule = UsersRepositoryProvider
    private val devicesModule = DevicesModuleImpl

    /**
     * Needs a DailyLimitCache, which a caller can get first from provideDailyLimitCache; the cache
     * and wrapper pass through untouched.
     */
    override fun createDailyLimitRepository(
        sam: SamCoroutineWrapper,
        cachedDataSource: DailyLimitCache
    ): DailyLimitRepository =
        dailyLimitModule.createDailyLimitRepository(
            sam,
            cachedDataSource
        )

    override fun provideDailyLimitCache(): DailyLimitCache =
        dailyLimitModule.provideDailyLimitCache()

    /**
     * Both repositories arrive as arguments; this object can supply them through
     * createParentalServicesRepository and getUsersRepository.
     */
    override fun createParentalServicesUseCase(
        parentalServicesRepository: ParentalServicesRepository,
        usersRepository: UsersRepository
    ): ParentalControlUseCase {
        return parentalServicesModule.createParentalServicesUseCase(
            parentalServicesRepository,
            usersRepository
        )
    }

    /**
     * Expects the cache from provideContentCategoryCache; the returned repository is the input for
     * the bundle use case providers here, all except provideLoadUserCategoriesUseCase.
     */
    override fun provideContentCategoryRepository(
        sam: SamCoroutineWrapper,
        cachedDataSource: ContentCategoryCache
    ): ContentCategoryRepository {
        return contentCategoryModule.provideContentCategoryRepository(
            sam,
            cachedDataSource
        )
    }

    /**
     * A null selectedLocaleTag is forwarded as is, so the devices module decides what null means.
     */
    override fun createLocaleRepository(
        selectedLocaleTag: String?,
        samCoroutineWrapper: SamCoroutineWrapper
    ): LocaleRepository {
        return devicesModule.createLocaleRepository(selectedLocaleTag, samCoroutineWrapper)
    }

    /**
     * The validators are suspend checks over a bundle, each yielding a Result of Unit; they are
     * not run here, and an empty list is forwarded as empty.
     */
    override fun provideCreateUserContentCategoryBundleUseCase(
        userId: Int,
        contentCategoryRepository: ContentCategoryRepository,
        validators: List<suspend (contentCategoryBundle: ContentCategoryBundle) -> Result<Unit>>
    ): CreateUserContentCategoryBundleUseCase {
        return contentCategoryModule.provideCreateUserContentCategoryBundleUseCase(
            userId,
            contentCategoryRepository,
            validators
        )
    }

    /**
     * Returns the ContentCategoryUpdateUseCase that the content category module's observe provider
     * yields.
     */
    override fun provideObserveUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository
    ): ContentCategoryUpdateUseCase {
        return contentCategoryModule.provideObserveUserContentCategoryBundleUseCase(
            contentCategoryRepository
        )
    }

    /**
     * Takes the coroutine wrapper instead of a repository, so it can be called before any content
     * category repository exists.
     */
    override fun provideLoadUserCategoriesUseCase(sam: SamCoroutineWrapper): LoadUserCategoriesUseCase {
        return contentCategoryModule.provideLoadUserCategoriesUseCase(sam)
    }

    override fun provideEnableUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository
    ): EnableUserContentCategoryBundleUseCase {
        return contentCategoryModule.provideEnableUserContentCategoryBundleUseCase(
            contentCategoryRepository
        )
    }

    override fun provideRemoveUserContentCategoryBundleUseCase(
        contentCategoryRepository: ContentCategoryRepository
    ): RemoveUserContentCategoryBundleUseCase {
        return contentCategoryModule.provideRemoveUserContentCategoryBundleUseCase(
            contentCategoryRepository
        )
    }

    /**
     * Routed to the users provider rather than the devices module, pairing the users repository
     * with the registered devices repository.
     */
    override fun createRegisteredDevicesUseCase(
        usersRepository: UsersRepository,
        registeredDevicesRepository: RegisteredDevicesRepository
    ): ReplaceUserDevicesUseCase {
        return usersModule.createRegisteredDevicesUseCase(usersRepository, registeredDevicesRepository)
    }

    /**
     * Same validator contract as the create provider, plus a bundleTag; all four arguments pass
     * through in order.
     */
    override fun provideUpdateUserContentCategoryBundleUseCase(
        userId: Int,
        bundleTag: String,
        contentCategoryRepository: ContentCategoryRepository,
        validators: List<suspend (contentCategoryBundle: ContentCategoryBundle) -> Result<Unit>>
    ): UpdateUserContentCategoryBundleUseCase {
        return contentCategoryModule.provideUpdateUserContentCategoryBundleUseCase(
            userId,
            bundleTag,
            contentCategoryRepository,
            validators
        )
    }

    /**
     * Call this before provideContentCategoryRepository, whose cachedDataSource parameter takes
     * the cache returned here.
     */
    override fun provideContentCategoryCache(): ContentCategoryCache {
        return contentCategoryModule.provideContentCategoryCache()
    }

    /**
     * Unlike the other factories here, it takes a Sam as well as a SamCoroutineWrapper.
     */
    override fun createParentalServicesRepository(
        sam: Sam,
        samCoroutineWrapper: SamCoroutineWrapper
    ): ParentalServicesRepository {
        return parentalServicesModule.createParentalServicesRepository(sam, samCoroutineWrapper)
    }

    /**
     * Takes no parameters, so its result can seed createParentalServicesUseCase and
     * createRegisteredDevicesUseCase.
     */
    override fun getUsersRepository(): UsersRepository {
        return usersModule.getUsersRepository()
    }

    override fun provideLoadUserContentCategoryBundleByTagUseCase(
        contentCategoryRepository: ContentCategoryRepository
    ): LoadUserContentCategoryBundleByTagUseCase {
        return contentCategoryModule.provideLoadUserContentCategoryBundleByTagUseCase(
            contentCategoryRepository
        )
    }
}
