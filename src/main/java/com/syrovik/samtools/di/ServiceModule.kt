package com.syrovik.samtools.di

import com.syrovik.samtools.WebSocket.SoftSwitch
import com.syrovik.samtools.network.retrofit.api.DeviceApi
import com.syrovik.samtools.network.retrofit.api.VersionApi

class ServiceModule {
    /**
     * As objects, each provider has one instance and a fixed toString, so Singletons.getInstance
     * caches one result per provider.
     */
    object DeviceApiProvider : () -> DeviceApi {
        override fun invoke(): DeviceApi {
            return instance.provideDeviceApi()
        }
    }

    object VersionApiProvider : () -> VersionApi {
        override fun invoke(): VersionApi {
            return instance.provideVersionApi()
        }
    }

    object WebSocketClientProvider : () -> SoftSwitch {
        override fun invoke(): SoftSwitch {
            return SoftSwitch()
        }
    }
}
