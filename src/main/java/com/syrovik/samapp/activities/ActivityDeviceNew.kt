/*
 * Shows the overview for one registered device, found from the MAC in the launching intent, and
 * walks the user through pairing by showing one dialog per setup step. The activity's view model
 * is filled with the device before the overview fragment is attached. Later changes to the
 * repository's device list feed back into a device refresh.
 */
package com.syrovik.samapp.activities

import analytics.Analytics
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import be.telenet.safespot.R
import com.syrovik.samapp.TrackedValue
import com.syrovik.samapp.core.utils.MacAddressHelper
import com.syrovik.samapp.databinding.ActivityDeviceNewBinding
import com.syrovik.samapp.dialogs.DevicePairingFirstStepDialog
import com.syrovik.samapp.dialogs.DevicePairingLastStepDialog
import com.syrovik.samapp.dialogs.DevicePairingPlanSelectDialog
import com.syrovik.samapp.dialogs.DevicePairingSecondStepDialog
import com.syrovik.samapp.fragments.DeviceOverviewFragment
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samapp.viewmodels.DevicePairingViewModel
import com.syrovik.samapp.viewmodels.DevicePairingViewModel2
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import app.viewmodel.ViewModelFactory
import listeners.DevicePairingListener
import app.safespot.model.SetupStep

class ActivityDeviceNew : BaseActivity(), DevicePairingListener {
    /**
     * Called through DevicePairingListener, and each call opens a fresh transaction for the dialog
     * of the given step, tagged with that class's simple name. For example, SEND_LINK_STEP logs
     * the send-link event and then shows the second-step dialog. Steps not listed show nothing.
     */
    override fun moveToStep(currentStep: SetupStep, isChildApp: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        when (currentStep) {
            SetupStep.NONE -> {

                DevicePairingFirstStepDialog.newInstance(isChildApp)
                    .show(transaction, DevicePairingFirstStepDialog::class.java.simpleName);
            }
            SetupStep.SEND_LINK_STEP -> {

                Analytics.logEvent(Analytics.AnalyticsEvent.sendLinkStep())
                DevicePairingSecondStepDialog.newInstance(isChildApp)
                    .show(transaction, DevicePairingSecondStepDialog::class.java.simpleName);
            }
            SetupStep.VERIFICATION_CODE_STEP -> {
                DevicePairingLastStepDialog.newInstance(isChildApp)
                    .show(transaction, DevicePairingLastStepDialog::class.java.simpleName);
            }
            SetupStep.PLAN_SELECT -> {
                Analytics.logEvent(Analytics.AnalyticsEvent.planSelectStep())
                DevicePairingPlanSelectDialog.newInstance(isChildApp)
                    .show(transaction, DevicePairingPlanSelectDialog::class.java.simpleName);
            }
            else -> {}
        }
    }

    /**
     * Created on first access, with the factory building the view model around the devices
     * repository; ViewModelProvider hands back the same instance for this activity across
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this, ViewModelFactory{ DevicePairingViewModel(DependencyProvider.getDevicesRepository()) }

    ).get(DevicePairingViewModel::class.java)}

    private fun onStatusChanged(it: TrackedValue<*>) {

    }

    /**
     * The emitted list is not read; any emission only asks the view model to refresh.
     */
    private fun refreshOnDeviceUpdate(it: List<*>) {

        viewModel.refreshDevices()
    }

    fun reloadChildDeviceStatus() {

        // Does nothing while no device is selected; otherwise the status request uses the selected
        // device's MAC.
        val device: RegisteredDevice? = viewModel.selectedDevice.value
        if (device != null) {
            Log.d("onDevicePaired", "getChildDeviceStatus() called with: from onDevicePaired")
            viewModel.loadChildDeviceStatus(device.mac)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDeviceNewBinding>(
            this,
            R.layout.activity_device_new
        )

        // A missing "deviceMac" extra and a MAC the repository cannot find both end the activity,
        // and the return keeps the view model and fragment from being set up without a device.
        val mac = intent.getStringExtra("deviceMac");
        val d = mac?.let { DependencyProvider.getDevicesRepository().findDeviceByMac(it) };
        if (d == null) {
            finish();
            return;
        }
        viewModel.setDeviceMac(d.mac);
        viewModel.setDevice(d);
        // The verification result comes from the found device's MAC and IPv4 address.
        viewModel.setDeviceVerification(MacAddressHelper.verifyDeviceWithToast(this, d.mac, d.ipv4))
        val viewModel2 = ViewModelProvider(this)[DevicePairingViewModel2::class.java]
        val trans = supportFragmentManager.beginTransaction()
        trans.replace(R.id.frameContainer, DeviceOverviewFragment()).commit();

        viewModel.status!!.observe(this, {
            onStatusChanged(it);
        });

        // The devices flow becomes LiveData tied to this activity's lifecycle, so refreshes run
        // only while the activity is started.
        viewModel.devices.asLiveData().observe(this, { this.refreshOnDeviceUpdate(it); });
    }

}
