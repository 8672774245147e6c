package com.syrovik.samapp.utils

import androidx.fragment.app.Fragment
import app.devices.DeviceManager2
import com.syrovik.samapp.fragments.DashboardFragment
import com.syrovik.samtools.di.ServiceModule

/**
 * Hands the screens their main page and the devices repository.
 */
class DependencyProvider {
    companion object {
        /**
         * One repository for the app; its local store is the SDK's shared one.
         */
        private val repository: DeviceManager2 by lazy { ServiceModule.provideNetworkMapCoordinator() }

        fun createMainFragment(): Fragment = DashboardFragment.newInstance()

        fun getDevicesRepository(): DeviceManager2 = repository
    }
}
