package app.di

import app.data.providers.DevicesRepositoryProvider
import app.data.providers.DevicesRepositoryProviderImpl
import app.di.login.LoginRepositoryModule
import app.di.login.LoginRepositoryModuleImpl
import app.di.networkscan.NetworkScanModule
import app.di.networkscan.NetworkScanModuleImpl
import app.di2.AppProviders
import app.di2.AppProvidersImpl
import app.feed.di.FeedModule
import app.feed.di.FeedModuleImpl
import app.serviceusage.ServiceIdRepositoryProvider
import app.serviceusage.ServiceIdRepositoryProviderImpl
import app.settings.SettingsRepositoryProvider
import app.settings.SettingsRepositoryProviderImpl
import agentstatus.AgentStatusUseCaseFactory
import agentstatus.DefaultAgentStatusUseCaseFactory
import com.syrovik.samapp.core.di.connection.ConnectionProvider
import com.syrovik.samapp.core.di.connection.ConnectionProviderImpl
import com.syrovik.samapp.core.di.settings.wifi.WifiModule
import com.syrovik.samapp.core.di.settings.wifi.WifiProvider
import sms.di.SmsModule
import sms.di.SmsModuleImpl
import parental.di.ParentalModule
import parental.di.ParentalModuleImpl

// Single entry point that exposes every provider by delegating to its default implementation.
object AppModule : CoreProvider by SamDefaultProvider,
    ConnectionProvider by ConnectionProviderImpl,
    FeedModule by FeedModuleImpl,
    ParentalModule by ParentalModuleImpl,
    AppProviders by AppProvidersImpl,
    WifiProvider by WifiModule,
    DevicesRepositoryProvider by DevicesRepositoryProviderImpl,
    SmsProvider by SmsProviderImpl,
    SmsModule by SmsModuleImpl,
    ServiceIdRepositoryProvider by ServiceIdRepositoryProviderImpl,
    AgentStatusUseCaseFactory by DefaultAgentStatusUseCaseFactory,
    LoginRepositoryModule by LoginRepositoryModuleImpl,
    SettingsRepositoryProvider by SettingsRepositoryProviderImpl,
    NetworkScanModule by NetworkScanModuleImpl
