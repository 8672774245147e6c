package com.syrovik.samapp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.sam.SamDefaultProvider
import be.telenet.safespot.R
import com.syrovik.samapp.FragmentCallbacks
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.RxEventBus.Events.Connection
import com.syrovik.samapp.RxEventBus.Events.OnDeviceConnected
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDataChanged
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDisconnected
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.data.repos.ZonesRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.customs.devicesview.DevicesView
import com.syrovik.samapp.databinding.FragmentDevicesBinding
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samtools.Sam
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import kotlinx.coroutines.launch

/**
 * The network-map page of the main screen: the home's devices by zone. A tap opens the device; a
 * device dragged to another zone is moved there in the cloud.
 */
class ContentFragment : Fragment(), FragmentCallbacks, DevicesView.DevicesViewListener {

    private lateinit var binding: FragmentDevicesBinding
    private val listenerTag = "ContentFragment" + Math.random()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_devices, container, false)
        binding.layoutHeader.setSubtitle(getString(R.string.label_network_map_subtitle))
        binding.devicesView.setListener(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onFragmentShown()
    }

    override fun onPause() {
        super.onPause()
        onFragmentHidden()
    }

    /** The zones first (a device is shown only in a zone that has a view), then the devices. */
    private fun refresh() {
        if (!isAdded) return
        lifecycleScope.launch {
            val repository = ZonesRepository.getInstance(SamDefaultProvider.provideSamCoroutineWrapper())
            if (repository.fetchZones() is Result.Success && isAdded) {
                repository.getCurrentZones().forEach { binding.devicesView.addZone(it) }
                UsersRepository2.getInstance().refreshUsers()
                refreshDevices()
            }
        }
    }

    private fun refreshDevices() {
        DependencyProvider.getDevicesRepository().fetchRegisteredDevices { devices, _ ->
            if (devices != null && isAdded) {
                binding.devicesView.syncDevices()
                binding.layoutNoDevices.root.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDeviceClicked(device: RegisteredDevice, view: View) {
        startActivity(Intent().setClassName(requireContext(), "com.syrovik.samapp.activities.ActivityDeviceNew").putExtra("deviceMac", device.mac))
    }

    override fun onZoneToggled(index: Int?, text: String?, isChecked: Boolean) {}

    /** The view has moved already; a refusal from the cloud puts the device back where it is. */
    override fun onDeviceZoneChanged(item: RegisteredDevice, newZone: String) {
        Sam.getInstance().changeDeviceZone(item, newZone) { _, _ -> if (isAdded) binding.devicesView.syncDevices() }
    }

    /** Shown: listen to the session and to the devices coming and going; hidden: stop. */
    override fun onFragmentShown() {
        val bus = SamManager.getInstance().eventBus
        bus.unregister(listenerTag)
        bus.subscribe(listenerTag, Connection::class.java) { if (it.state == SamWebSocket.SamState.Authenticated) refresh() }
        bus.subscribe(listenerTag, OnDeviceConnected::class.java) { refreshDevices() }
        bus.subscribe(listenerTag, OnDeviceDisconnected::class.java) { refreshDevices() }
        bus.subscribe(listenerTag, OnDeviceDataChanged::class.java) { refreshDevices() }
        if (SamManager.getInstance().state == SamWebSocket.SamState.Authenticated) refresh()
    }

    override fun onFragmentHidden() {
        SamManager.getInstance().eventBus.unregister(listenerTag)
    }
}
