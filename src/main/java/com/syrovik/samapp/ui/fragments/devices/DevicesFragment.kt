/*
 * Keeps the last fetched device list in memory and redraws it through showDevices. That method
 * sorts the list by the chosen SortOption and the users repository whenever the list, the sort
 * choice or the users list changes. Fetching is driven by the event bus: while shown, the page
 * subscribes under its own tag to connection and device events and fetches users and devices again
 * on each one, and it unsubscribes when hidden. onResume and onPause call the shown and hidden
 * hooks, so the subscriptions follow the fragment's own lifecycle as well as the host's page
 * switches.
 */
package com.syrovik.samapp.ui.fragments.devices

import android.content.Intent
import com.syrovik.samapp.activities.ActivityDeviceNew
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import be.telenet.safespot.R
import com.syrovik.samapp.FragmentCallbacks
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.RxEventBus.Events.Connection
import com.syrovik.samapp.RxEventBus.Events.OnDeviceConnected
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDataChanged
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDisconnected
import com.syrovik.samapp.adapter.networkmap.DeviceStateListAdapter
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.data.repos.sortDevices
import com.syrovik.samapp.customs.devicesview.DevicesView
import com.syrovik.samapp.databinding.DevicesListFragmentBinding
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import sorting.SortOption

/**
 * The devices page of the main screen on the Parental plan: the home's devices in the order the
 * user picks, each with its owner and a pause or resume button.
 */
class DevicesFragment : Fragment(), FragmentCallbacks, DevicesView.DevicesViewListener {

    private lateinit var binding: DevicesListFragmentBinding
    private lateinit var adapter: DeviceStateListAdapter
    private var devices: List<RegisteredDevice> = emptyList()
    private var sortOption = SortOption.DEVICE_NAME
    /**
     * The random suffix gives each instance its own tag, so unregistering one instance's listeners
     * leaves another's in place.
     */
    private val listenerTag = "DevicesFragment" + Math.random()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_devices_list, container, false)
        binding.layoutHeader.setTitle(getString(R.string.devices))
        adapter = DeviceStateListAdapter(requireActivity(), this)
        binding.devicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesRecyclerView.adapter = adapter
        binding.spinner.adapter = ArrayAdapter.createFromResource(requireContext(), R.array.sort_options,
            android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions map by index onto SortOption.values(), so the sort_options
                // array must list its entries in enum order.
                sortOption = SortOption.values()[position]
                showDevices()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Owners come from the users repository, so a change to its list sorts and redraws the
        // current devices without fetching them again.
        UsersRepository2.getInstance().getUsersList().observe(viewLifecycleOwner) { showDevices() }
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

    private fun refresh() {
        UsersRepository2.getInstance().refreshUsers()
        // A failed fetch (null list) keeps the previous devices on screen.
        DependencyProvider.getDevicesRepository().fetchRegisteredDevices { list, _ ->
            if (list != null) {
                devices = list
                showDevices()
            }
        }
    }

    private fun showDevices() {
        // The isAdded check drops callbacks that arrive after the fragment is detached. The
        // adapter receives a mutable copy of the sorted list.
        if (isAdded) adapter.setDevices(sortDevices(devices, sortOption, UsersRepository2.getInstance()).toMutableList())
    }

    override fun onDeviceClicked(device: RegisteredDevice, view: View) {
        startActivity(Intent(requireContext(), ActivityDeviceNew::class.java).putExtra("deviceMac", device.mac))
    }

    /** The pause (true) or resume (false) button of a user's device. */
    override fun onZoneToggled(index: Int?, text: String?, isChecked: Boolean) {
        // A null index or text returns before any request is made.
        UsersRepository2.getInstance().setUserDeviceBlock(index ?: return, text ?: return, isChecked, object : ResultCallback<DeviceMac> {
            // Success and failure both redraw from the stored devices and users; a failure is also
            // shown as a toast while the fragment is attached.
            override fun onSuccess(result: DeviceMac) = showDevices()

            override fun onError(error: String) {
                showDevices()
                if (isAdded) Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Zone changes are ignored on this page.
     */
    override fun onDeviceZoneChanged(item: RegisteredDevice, newZone: String) {}

    /** Shown: listen to the session and to the devices coming and going; hidden: stop. */
    override fun onFragmentShown() {
        val bus = SamManager.getInstance().eventBus
        // Unregistering first stops a second call, such as onResume followed by the host's
        // onFragmentShown, from subscribing each event twice.
        bus.unregister(listenerTag)
        // Only a change to an authenticated session triggers a fetch; other connection states are
        // ignored.
        bus.subscribe(listenerTag, Connection::class.java) { if (it.state == SamWebSocket.SamState.Authenticated) refresh() }
        bus.subscribe(listenerTag, OnDeviceConnected::class.java) { refresh() }
        bus.subscribe(listenerTag, OnDeviceDisconnected::class.java) { refresh() }
        bus.subscribe(listenerTag, OnDeviceDataChanged::class.java) { refresh() }
        // When the session is already authenticated the fetch starts now instead of waiting for an
        // event.
        if (SamManager.getInstance().state == SamWebSocket.SamState.Authenticated) refresh()
    }

    override fun onFragmentHidden() {
        SamManager.getInstance().eventBus.unregister(listenerTag)
    }
}
