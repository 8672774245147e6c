package app.di

import app.data.providers.DevicesRepositoryProvider
import app.data.providers.DevicesRepositoryProviderImpl
import app.di.login.LoginRepositoryModule
import app.di.login.LoginRepositoryModuleImpl
import app.feed.di.FeedModule
import app.feed.di.FeedModuleImpl
import app.sam.CoreProvider
import app.sam.SamDefaultProvider
import app.serviceusage.ServiceIdRepositoryProvider
import app.serviceusage.ServiceIdRepositoryProviderImpl
import app.settings.SettingsRepositoryProvider
import app.settings.SettingsRepositoryProviderImpl
import agentstatus.AgentStatusUseCaseFactory
import agentstatus.DefaultAgentStatusUseCaseFactory
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.di.connection.ConnectionProvider
import com.syrovik.samapp.core.di.connection.ConnectionProviderImpl
import com.syrovik.samapp.core.di.settings.wifi.WifiModule
import com.syrovik.samapp.core.di.settings.wifi.WifiProvider
import sms.di.SmsModule
import sms.di.SmsModuleImpl

// Single entry point that exposes every provider by delegating to its default implementation.
// ParentalModule by ParentalModuleImpl, AppProviders by AppProvidersImpl and NetworkScanModule by
// NetworkScanModuleImpl join the list once their modules build (the parental, network-map and
// network-scan repositories).
object AppModule : CoreProvider by SamDefaultProvider,
    ConnectionProvider by ConnectionProviderImpl,
    FeedModule by FeedModuleImpl,
    WifiProvider by WifiModule,
    DevicesRepositoryProvider by DevicesRepositoryProviderImpl,
    SmsModule by SmsModuleImpl,
    ServiceIdRepositoryProvider by ServiceIdRepositoryProviderImpl,
    AgentStatusUseCaseFactory by DefaultAgentStatusUseCaseFactory,
    LoginRepositoryModule by LoginRepositoryModuleImpl,
    SettingsRepositoryProvider by SettingsRepositoryProviderImpl {

    fun getUsersRepository(): UsersRepository2 = UsersRepository2.getInstance()
}
