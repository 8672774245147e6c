/*
 * Dashboard page built from two view models, the users repository and rows added below its layout.
 * On creation the general view model is seeded with the session's current state, and
 * showConnection runs a full refresh when that state is Authenticated. A refresh loads the SSID,
 * the device counts, the alert counts per category and the users. Alert counts and profiles land
 * in view-model LiveData, and any change to them rebuilds the rows. While resumed, bus handlers
 * refresh only the device counts.
 */
package com.syrovik.samapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.AppModule
import be.telenet.safespot.R
import com.syrovik.samapp.FragmentCallbacks
import com.syrovik.samapp.SamApplication
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.RxEventBus.Events.Connection
import com.syrovik.samapp.RxEventBus.Events.OnDeviceConnected
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDataChanged
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDisconnected
import com.syrovik.samapp.TrackedValue
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.databinding.FragmentWelcomeHomeBinding
import com.syrovik.samapp.databinding.LayoutDashboardNotificationRowBinding
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samapp.viewmodels.DashboardGeneralViewModel
import com.syrovik.samapp.viewmodels.DashboardUsersViewModel
import com.syrovik.samtools.Objects.ChildProfile
import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.SamCloud.FeedManager.FeedCategory
import com.syrovik.samtools.WebSocket.SamWebSocket
import kotlinx.coroutines.launch

/**
 * The main page of the main screen: the home network at a glance — the session's state, the
 * router's SSID, the devices online, the security alerts and the children's profiles.
 */
class DashboardFragment : Fragment(), FragmentCallbacks {

    private lateinit var binding: FragmentWelcomeHomeBinding
    private lateinit var generalViewModel: DashboardGeneralViewModel
    private lateinit var usersViewModel: DashboardUsersViewModel
    /**
     * These are the row views added below the layout, tracked so that each rebuild removes only
     * them and leaves the layout's own children.
     */
    private val rows = mutableListOf<View>()
    /**
     * The random suffix keeps this instance's bus subscriptions apart from those of any other
     * instance.
     */
    private val listenerTag = "DashboardFragment" + Math.random()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_home, container, false)
        // Lets LiveData used by the layout's binding follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        generalViewModel = ViewModelProvider(this)[DashboardGeneralViewModel::class.java]
        usersViewModel = ViewModelProvider(this)[DashboardUsersViewModel::class.java]

        // Seeds the LiveData with the current state, so the observer below runs at once and picks
        // the status text and icon.
        generalViewModel.setConnection(Connection(SamManager.getInstance().state, null))
        generalViewModel.connection.observe(viewLifecycleOwner) { showConnection(it) }
        generalViewModel.ssid.observe(viewLifecycleOwner) { binding.layoutHeader.setTitle(it) }
        // Each user becomes a profile carrying a copy of the user's device MACs; the view model
        // gets the whole new list on every change.
        UsersRepository2.getInstance().getUsersList().observe(viewLifecycleOwner) { users ->
            usersViewModel.setUsers(users.map { user ->
                ChildProfile(user.userId, user.userName, true).apply { devices = ArrayList(user.devicesMac) }
            })
        }
        // Counts, profile lists and user deletions all rebuild every row, since showRows always
        // starts from scratch.
        generalViewModel.counts.observe(viewLifecycleOwner) { showRows() }
        usersViewModel.users.observe(viewLifecycleOwner) { showRows() }
        usersViewModel.userDeletedEvent.observe(viewLifecycleOwner) { showRows() }
        // The rows may run past the screen: the page scrolls.
        return ScrollView(inflater.context).apply { addView(binding.root) }
    }

    override fun onResume() {
        super.onResume()
        // A user edited on another screen is patched into the list in place: show it again.
        showRows()
        onFragmentShown()
    }

    override fun onPause() {
        super.onPause()
        onFragmentHidden()
    }

    private fun showConnection(connection: Connection?) {
        // A null connection counts as not connected.
        val connected = connection?.state == SamWebSocket.SamState.Authenticated
        binding.networkStatusText.setText(if (connected) R.string.label_connected else R.string.label_not_connected)
        binding.networkStatusIcon.setImageResource(if (connected) R.drawable.circle_device_online else R.drawable.circle_device_offline)
        // Only a connected state loads data; otherwise the page keeps whatever it shows.
        if (connected) refresh()
    }

    /** Loads what the page shows: the SSID, the devices, the security alerts and the profiles. */
    private fun refresh() {
        if (!isAdded) return
        lifecycleScope.launch {
            // The SSID is loaded before the network name is fetched, since both run in order in
            // this one coroutine.
            AppModule.provideSsidRepository().loadSSID()
            generalViewModel.fetchNetworkName(context)
        }
        refreshDevices()
        lifecycleScope.launch {
            // The query asks for the last 7 days of the four categories in ALERT_LABELS, without
            // dismissed items, in the app's language.
            val params = FeedQueryParams.Builder(ALERT_LABELS.keys.toList()).days(7).includeDismissed(false)
                .language(SamApplication.languageTag).build()
            val count = AppModule.provideFeedRepositoryForLanguage(SamApplication.languageTag).getFeedCategoryCount(params)
            // A failed count leaves the previous counts, and so the previous alert rows, in place.
            if (count is Result.Success) generalViewModel.counts.value = TrackedValue(mapOf(
                FeedCategory.passwordBreaking to count.value.passwordAlerts,
                FeedCategory.WebTrafficDisruption to count.value.webAlerts,
                FeedCategory.EndpointSecurity to count.value.endpointSecurityAlerts,
                FeedCategory.NetworkVulnerabilities to count.value.networkAlerts,
            ))
        }
        // The users list LiveData observed in onCreateView receives the result and rebuilds the
        // profiles.
        UsersRepository2.getInstance().refreshUsers()
    }

    private fun refreshDevices() {
        DependencyProvider.getDevicesRepository().fetchRegisteredDevices { devices, _ ->
            if (devices == null || !isAdded) return@fetchRegisteredDevices
            // For example, 5 registered devices with 3 online give the texts for 3 online and 5
            // registered.
            val online = devices.count { it.isDeviceOnline }
            binding.layoutMyDevices.connectedDeviceNum.text = getString(R.string.format_devices_online, online)
            binding.layoutMyDevices.registeredDevicesNum.text = getString(R.string.format_devices_registered, devices.size)
        }
    }

    /** One notification row for each kind of alert of the last week, then one for each child's profile. */
    private fun showRows() {
        // onResume and the observers can run when the view is not set up or the fragment is
        // detached; then nothing is drawn.
        if (!this::binding.isInitialized || !isAdded) return
        val root = binding.root as ViewGroup
        // Removing the previous rows first keeps rows from piling up. With four alert categories
        // and two profiles, each call removes six rows and adds six.
        rows.forEach { root.removeView(it) }
        rows.clear()
        // The counts map built in refresh uses only ALERT_LABELS keys, so getValue finds a label
        // for each category; insertion order keeps the rows in that order.
        generalViewModel.counts.value?.originalValue?.forEach { (category, count) ->
            addRow(root, R.drawable.ic_excla_mark, getString(ALERT_LABELS.getValue(category)), getString(R.string.format_alerts, count))
        }
        usersViewModel.users.value?.originalValue?.forEach { profile ->
            addRow(root, R.drawable.ic_devices, profile.name, getString(R.string.format_devices_registered, profile.devices.size))
        }
    }

    private fun addRow(root: ViewGroup, icon: Int, title: String, alerts: String) {
        // Inflated without attaching, then added at the end of the root, so the row follows the
        // layout's existing children.
        val row = LayoutDashboardNotificationRowBinding.inflateLayoutWithRoot(layoutInflater, root, false)
        row.ivNotificationRowIcon.setImageResource(icon)
        row.tvNotificationRowTitle.text = title
        row.tvNotificationRowAlerts.text = alerts
        root.addView(row.root)
        rows.add(row.root)
    }

    /** Shown: listen to the session and to the devices coming and going; hidden: stop. */
    override fun onFragmentShown() {
        val bus = SamManager.getInstance().eventBus
        // Clearing first stops a repeated show from subscribing each handler twice.
        bus.unregister(listenerTag)
        bus.subscribe(listenerTag, OnDeviceConnected::class.java) { refreshDevices() }
        bus.subscribe(listenerTag, OnDeviceDisconnected::class.java) { refreshDevices() }
        bus.subscribe(listenerTag, OnDeviceDataChanged::class.java) { refreshDevices() }
        // The session may already be authenticated before these subscriptions, so the state is
        // checked once here too.
        if (SamManager.getInstance().state == SamWebSocket.SamState.Authenticated) refresh()
    }

    override fun onFragmentHidden() {
        SamManager.getInstance().eventBus.unregister(listenerTag)
    }

    companion object {
        /**
         * The keys both choose the feed categories to query and name each alert row; the values
         * are the row titles.
         */
        private val ALERT_LABELS = mapOf(
            FeedCategory.passwordBreaking to R.string.label_password_alerts,
            FeedCategory.WebTrafficDisruption to R.string.label_web_alerts,
            FeedCategory.EndpointSecurity to R.string.label_endpoint_alerts,
            FeedCategory.NetworkVulnerabilities to R.string.label_network_alerts,
        )

        /**
         * Lets Java callers create the page without going through the companion.
         */
        @JvmStatic
        fun newInstance(): DashboardFragment = DashboardFragment()
    }
}
