/*
 * Shows one selected device's overview screen: its address, zone, online state, internet pause,
 * cyber and endpoint security state, and alert counts per feed category. The fragment takes the
 * shared DevicePairingViewModel from its ActivityDeviceNew host in onActivityCreated. It then
 * redraws the whole screen on each deviceStatus emission, reading the device itself from
 * selectedDevice. All clicks go through one onClick dispatcher; toggles are confirmed by dialog
 * first, then handed to the view model or to the user and device repositories, whose callbacks
 * redraw the pause section. The binding must be inflated in onCreateView before any update method
 * runs, and the view model must be set before any click arrives.
 */
package com.syrovik.samapp.fragments

import analytics.Analytics
import analytics.Analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import be.telenet.safespot.R
import com.bumptech.glide.Glide
import com.syrovik.samapp.Misc.DeviceZoneUtils
import com.syrovik.samapp.RxEventBus.Events.OnDeleteDeviceByUser
import com.syrovik.samapp.SamManager
import com.syrovik.samapp.activities.ActivityDeviceNew
import com.syrovik.samapp.base.BaseFragment
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.PlanRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.core.utils.MacAddressHelper
import com.syrovik.samapp.databinding.DeviceOverviewFragmentBinding
import com.syrovik.samapp.dialogs.ConfirmDialog
import com.syrovik.samapp.utils.DependencyProvider
import com.syrovik.samapp.utils.DialogUtils
import com.syrovik.samapp.viewmodels.DevicePairingViewModel
import com.syrovik.samtools.Objects.Enums.ProtectionState
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.WebSocket.SamWebSocket
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.raw_enteties.feed.CategoryCount
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice
import app.di.AppModule
import listeners.DevicePairingListener
import app.safespot.model.SetupStep
import app.safespot.model.StartTab
import n7.ChildDeviceStatus
import timber.log.Timber

@Suppress("TooManyFunctions")
@SuppressLint("ClickableViewAccessibility")
class DeviceOverviewFragment : BaseFragment(), View.OnClickListener{

	/**
	 * Set in onActivityCreated from the host activity's viewModel, so it is shared with that
	 * activity; touching it before then throws UninitializedPropertyAccessException.
	 */
	lateinit var deviceActivityViewModel: DevicePairingViewModel
	
	/**
	 * Assigned in onCreateView; every update method writes into it, so none may run before the
	 * view is created.
	 */
	lateinit var binding: DeviceOverviewFragmentBinding
	/**
	 * Read only by updateInternetPauseUi on the cyber plan; with false, the cyber plan shows the
	 * same online/offline dot as other plans.
	 */
	val showBlockIndicatorOnCyber = false

	/**
	 * Filled in onAttach, which throws if the host does not implement DevicePairingListener;
	 * reassigned from the activity again just before use in the security_button branch.
	 */
	private var devicePairingListener: DevicePairingListener? = null
	
	/**
	 * Returns null without querying the repository when mac is null, through the elvis return.
	 */
	private fun getParentalUserByMac(mac: String?): ParentalControlUser? {
		return UsersRepository2.getInstance().getUserByDeviceMac(mac ?: return null)
	}
	
	private fun hideActionButton() {
		binding.ivHeaderActionIconTwo.visibility = View.INVISIBLE
		binding.ivHeaderActionIconTwo.isEnabled = false
	}
	
	/**
	 * Redraws the connectivity section in two passes: first the online/offline dot, then the pause
	 * controls. device must be non-null, as it is dereferenced with !!.
	 */
	private fun updateInternetPauseUi(device: RegisteredDevice?) {
		if (PlanRepository.getInstance().isCyber()) {
			if (showBlockIndicatorOnCyber) {
				// just show cyber icon.
				binding.connectivityIconCheck.visibility = View.VISIBLE
				binding.indicator.indicatorStateLayout.visibility = View.GONE
			} else {
				binding.connectivityIconCheck.visibility = View.GONE
				binding.indicator.indicatorStateLayout.visibility = View.VISIBLE

				if (device!!.isDeviceOnline) {
					binding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_online)
				} else {
					binding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_offline)
				}
			}
		} else {
			binding.connectivityIconCheck.visibility = View.GONE
			binding.indicator.indicatorStateLayout.visibility =  View.VISIBLE

			if (device!!.isDeviceOnline) {
				binding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_online)
			} else {
				binding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_offline)
			}
		}
		
		// The user is looked up by MAC, so a device with no linked parental user falls back to the
		// zone-based blocked view below.
		val user = getParentalUserByMac(device!!.mac)
		
		if (PlanRepository.getInstance().isCyber() || user == null) {
			binding.connectivityActivationButton.visibility = View.GONE

			if (device.isBlocked) {
				binding.connectivityTitle.setText(R.string.tv_device_screen_device_blocked)
				binding.connectivityIconCheck.setImageResource(R.drawable.icon_x_large)
			} else {
				binding.connectivityTitle.setText(R.string.tv_device_screen_device_unblocked)
				binding.connectivityIconCheck.setImageResource(R.drawable.icon_check_large)
			}
			
		} else {
			binding.connectivityActivationButton.visibility = View.VISIBLE
			// Labels show the reverse of the state: a paused device offers resume with a play
			// icon, while the state indicator shows the pause icon.
			if (user.isUserDeviceBlocked(device.mac)) {
				binding.connectivityActivationButton.setText(R.string.resume_internet)
				binding.connectivityTitle.setText(R.string.tv_device_screen_internet_paused)
				binding.connectivityActivationButton.icon = requireActivity().resources.getDrawable(R.drawable.icon_play)
				binding.indicator.ivDeviceState.setImageResource(R.drawable.icon_pause)
			} else {
				binding.connectivityActivationButton.setText(R.string.pause_internet)
				binding.connectivityTitle.setText(R.string.tv_device_screen_internet_running)
				binding.connectivityActivationButton.icon = requireActivity().resources.getDrawable(R.drawable.icon_pause)
				binding.indicator.ivDeviceState.setImageResource(R.drawable.icon_play)
			}
		}
	}

	/**
	 * Called from onCreateView right after inflation, so the binding already exists.
	 */
	private fun setupClickListeners() {
		binding.connectivityActivationButton.setOnClickListener(this)
		
		binding.clDeviceDetails.setOnClickListener(this)
		binding.ivHeaderActionIcon.setOnClickListener(this)
		binding.ivHeaderActionIconTwo.setOnClickListener(this)
		
		binding.layoutNetworkAlerts.alertButton.setOnClickListener(this)
		binding.layoutPasswordAlerts.alertButton.setOnClickListener(this)
		binding.layoutWebAlerts.alertButton.setOnClickListener(this)
		binding.layoutEndpointSecurity.alertButton.setOnClickListener(this)
		
		binding.securityButton.setOnClickListener(this)
		binding.securityButtonUnpair.setOnClickListener(this)
		
		// The listener returns true for every event, so the switch never toggles itself; on finger
		// lift it calls onClick, which asks for confirmation, and the checked state changes only
		// when the next status update redraws it.
		binding.securitySwitch.setOnTouchListener { view, event ->
			if (event.action == MotionEvent.ACTION_UP) {
				onClick(view)
			}
			true
		}
		
		// Same pattern as the security switch; the checked state is later set by
		// updateProtectionState from the device's protection state.
		binding.cyberSwitch.setOnTouchListener { view, event ->
			if (event.action == MotionEvent.ACTION_UP) {
				onClick(view)
			}
			true
		}
	}

	/**
	 * Any state other than Enabled is shown as off with the switch unchecked.
	 */
	private fun updateProtectionState(state: ProtectionState) {
		
		if (state == ProtectionState.Enabled) {
			binding.cyberText.setText(R.string.label_cyber_security_is_on)
			binding.cyberSwitch.isChecked = true
		} else {
			binding.cyberText.setText(R.string.label_cyber_security_is_off)
			binding.cyberSwitch.isChecked = false
		}
	}
	
	/**
	 * The delete icon is shown only when the device is offline, not paired and fails MAC
	 * verification; an online device always hides it.
	 */
	private fun updateSafeSpotVisibility(device: RegisteredDevice?, isPaired: Boolean, guardEnabled: Boolean) {
		val isDeviceVerified = MacAddressHelper.verifyDeviceWithToast(
			requireContext(),
			device!!.mac,
			device.ipv4)

		if (!device.isDeviceOnline && !isPaired && !isDeviceVerified) {
			showActionButton()
		} else {
			hideActionButton()
		}
	}
	
	/**
	 * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; called
	 * once from onActivityCreated after the view model is initialized.
	 */
	private fun observeViewModel() {
		deviceActivityViewModel.selectedMac().observe(viewLifecycleOwner) { mac ->
			deviceActivityViewModel.selectMac(mac)
		}
		
		deviceActivityViewModel.deviceSelected().observe(viewLifecycleOwner) { _ ->
		}
		
		// deviceStatus is the redraw trigger: each emission repaints the screen from the current
		// selectedDevice value and then hides the loading dialog, which closes the spinner started
		// by the security toggle.
		deviceActivityViewModel.deviceStatus().observe(viewLifecycleOwner) { deviceStatus ->
			deviceStatus?.properties?.apply {
				presetName
				planType
			}
			
			// A null status counts as not paired.
			val isPaired = deviceStatus != null && deviceStatus.isPaired
			
			val device = deviceActivityViewModel.selectedDevice().value
			if (device != null) {
				loadDeviceIcon(device)
				updateDeviceAddress(device)
				updateDeviceHeader(device)
				
				// updateIsPending must be non-null here; the flag passed is true whenever it holds
				// any value.
				updateSafeSpotVisibility(device, isPaired, deviceActivityViewModel.updateIsPending!!.value != null)
				updateDeviceDetails(device)
				updateSecurityCapabilities(device, isPaired)
				updateEndpointSecurityUi(isPaired)
				
				// Pushes the paired state back into the view model after the UI has been drawn.
				deviceActivityViewModel.setGuardEnabled(isPaired)
			}
			
			hideLoadingDialog()
		}

		// The endpoint flag defaults to false while securityEnabled has no value yet.
		deviceActivityViewModel.categoryCount().observe(viewLifecycleOwner) { feedCount ->
			updateFeedCounts(feedCount, deviceActivityViewModel.securityEnabled().value ?: false)
		}

		// On a successful result carrying a device, posts OnDeleteDeviceByUser on the event bus
		// and closes the host activity; a failed or null result shows the ConfirmDialog helper's
		// dialog.
		deviceActivityViewModel.deleteResult()!!.observe(viewLifecycleOwner) { result ->
			if (result != null && result.isSuccess) {
				val device = result.data
				if( device != null) {
					SamManager.getInstance().eventBus.post(OnDeleteDeviceByUser(device))
					// The activity check keeps requireActivity from throwing if the fragment was
					// detached before the result arrived.
					if (activity != null) {
						requireActivity().finish()
					}
				}
			} else
				ConfirmDialog.DialogHelper.showDialog(requireContext())
		}
	}
	
	/**
	 * First picks icon and label by capability, mobile security ranking above computer antivirus,
	 * with antiVirus deciding on or off. Then the paired state overrides the text: paired shows
	 * the switch checked from antiVirus plus the endpoint label, unpaired hides the switch and
	 * shows a hint.
	 */
	private fun updateSecurityCapabilities(device: RegisteredDevice, isPaired: Boolean) {
		val isMobileSecurityIsOn = device.antiVirus
		val isDeviceHadMobileCap = device.hasEPMobileSecurityCapability()
		val isDeviceHadAntiVirusCap = device.hasEPComputerAntiVirusCapability()

		Timber.d("device - " +
				"paired : $isPaired " +
				" isMobileSecurityIsOn: $isMobileSecurityIsOn" +
				" isDeviceHadMobileCap : $isDeviceHadMobileCap" +
				" isDeviceHadAntiVirusCap : $isDeviceHadAntiVirusCap"
		)
		
		if (isDeviceHadMobileCap) {
			binding.securityContainer.visibility = View.VISIBLE
			binding.securityIcon.setImageResource(R.drawable.ic_mobile_security)
			if (isMobileSecurityIsOn) {
				binding.securityText.setText(R.string.label_mobile_security_is_on)
			} else {
				binding.securityText.setText(R.string.label_mobile_security_is_off)
			}
		} else if (isDeviceHadAntiVirusCap) {
			binding.securityContainer.visibility = View.VISIBLE
			binding.securityIcon.setImageResource(R.drawable.ic_anti_virus)
			if (isMobileSecurityIsOn) {
				binding.securityText.setText(R.string.label_anti_virus_is_on)
			} else {
				binding.securityText.setText(R.string.label_mobile_security_is_off)
			}
		} else {
			binding.securityContainer.visibility = View.GONE
		}
		
		// Runs after the capability branch, so the text set here replaces the text chosen above.
		if (isPaired) {
			binding.securitySwitch.visibility = View.VISIBLE
			binding.securitySwitch.isChecked = device.antiVirus
			binding.securityText.visibility = View.VISIBLE
			binding.securityDetail.visibility = View.GONE
			binding.securityText.setText(R.string.label_endpoint_security)
		} else {
			if (isDeviceHadMobileCap) {
				binding.securityDetail.text = resources.getString(R.string.this_will_enable_security_when_out_of_home_mobile)
			} else {
				binding.securityDetail.text = resources.getString(R.string.this_will_enable_security_when_out_of_home)
			}
			binding.securitySwitch.visibility = View.INVISIBLE
			binding.securityDetail.visibility = View.VISIBLE
			if (isDeviceHadMobileCap) {
				binding.securityText.text = getString(R.string.safe_spot_not_installed)
			}
			// For a device with both capabilities this check runs second, so the antivirus-off
			// text wins.
			if (isDeviceHadAntiVirusCap) {
				binding.securityText.setText(R.string.label_anti_virus_is_off)
			}
		}
	}

	
	private fun showActionButton() {
		binding.ivHeaderActionIconTwo.visibility = View.VISIBLE
		binding.ivHeaderActionIconTwo.isEnabled = true
	}
	
	/**
	 * The status is captured now because the positive callback runs later; the loading dialog
	 * shown there is closed by the next deviceStatus emission or in onPause.
	 */
	private fun confirmSecurityToggle(status: ChildDeviceStatus, isPaired: Boolean) {
		
		DialogUtils.showConfirmDialog(activity, { _, _ ->
			showLoadingDialog(binding.root)
			updateSafeSpotGuard(status, isPaired)
		})
	}
	
	/**
	 * The dialog interface is handed on so changeDeviceZone can dismiss it once the repository
	 * call returns.
	 */
	private fun confirmZoneChange(device: RegisteredDevice?) {
		DialogUtils.showConfirmDialog(activity, { dialogInterface: DialogInterface, _: Int ->
			changeDeviceZone(device, dialogInterface)
		})
	}
	
	private fun confirmCyberToggle(device: RegisteredDevice?) {
		DialogUtils.showConfirmDialog(activity, { dialogInterface: DialogInterface, _: Int ->
			toggleCyberSecurity(device, dialogInterface)
		})
	}
	
	/**
	 * Does nothing while no device status is loaded. The message names the parental user linked to
	 * the selected MAC, falls back to the family member string if there is none or getUserName
	 * throws, and uses the cyber wording when the status has the Cyber plan type.
	 */
	private fun showUnpairDialog() {
		val status = deviceActivityViewModel.deviceStatus().value
		
		if (status != null) {
			var userNameOfDevice = resources.getString(R.string.family_member)
			
			val selectedMac = deviceActivityViewModel.selectedMac().value
			val user = selectedMac?.let { UsersRepository2.getInstance().getUserByDeviceMac(it) }
			if (selectedMac != null && user != null) {
				try {
					userNameOfDevice = user.getUserName()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			
			val isCyberDevice = status.hasPlanType("Cyber")
			
			val title = resources.getString(R.string.unpair_safespot_guard)
			var message = resources.getString(R.string.user_will_no_longer_protected, userNameOfDevice)
			
			var confirmString = resources.getString(R.string.unpair_now)
			var cancelString = resources.getString(R.string.cancel)
			
			if (isCyberDevice) {
				message = resources.getString(R.string.user_will_no_longer_protected_cyber, userNameOfDevice)
			}
			
			ConfirmDialog.DialogHelper.show(requireActivity(), title, message, confirmString, cancelString, object : ConfirmDialog.ConfirmListener {
				override fun onResult(result: Boolean) {
					if(result)
						// Unpairs the MAC held in unpairMac, a value separate from selectedMac.
						deviceActivityViewModel.unpairDevice(deviceActivityViewModel.unpairMac().value)
				}
			})
		}
	}
	
	/**
	 * Helper function to handle fragment navigations
	 *
	 * @param fragment Fragment to show in the frame container
	 * @param checkContainer When true, nothing happens if a ParentalFragment is already shown
	 */
	private fun navigateToFragment(fragment : Fragment, checkContainer : Boolean = true) {
		// Feed screens pass the default true, so tapping an alert row while a ParentalFragment is
		// already in the container is ignored; the details and edit screens pass false.
		if (checkContainer) {
			if (requireActivity().supportFragmentManager.findFragmentById(R.id.frameContainer) is ParentalFragment) {
				return
			}
		}
		
		// Replaces the container content and adds the transaction to the back stack, so back
		// returns to this overview; the four animations cover enter, exit, pop enter and pop exit.
		requireActivity()
			.supportFragmentManager
			.beginTransaction()
			.setCustomAnimations(
				R.anim.fade_enter_from_right, R.anim.fade_exit_to_left,
				R.anim.fade_enter_from_left, R.anim.fade_exit_to_right
			)
			.replace(R.id.frameContainer, fragment)
			.addToBackStack(null)
			.commit()
	}
	
	/**
	 * Helper function for toggling Internet Activity for a user
	 *
	 * @param user User to have their device toggled
	 */
	private fun toggleUserDeviceInternet(user: ParentalControlUser?, device: RegisteredDevice?) {
		
		// The loading dialog is hidden in both callbacks, but only while the fragment is still
		// attached.
		showLoadingDialog(binding.root)
		
		// Analytics
		if (user!!.isUserDeviceBlocked(device!!.mac)) {
			Analytics.logEvent(AnalyticsEvent.resumeInternet())
		} else {
			Analytics.logEvent(AnalyticsEvent.pauseInternet())
		}
		
		// Sends the inverse of the current blocked flag, e.g. a paused device is sent false to
		// resume; on success updateInternetPauseUi reads the user's state again to redraw. user
		// and device must both be non-null.
		UsersRepository2.getInstance().setUserDeviceBlock(
			user.getUserId().toInt(), device.mac,!user.isUserDeviceBlocked(device.mac),
			object : ResultCallback<DeviceMac> {
				override fun onSuccess(result: DeviceMac) {
					if(activity != null) {
						updateInternetPauseUi(device)
						hideLoadingDialog()
					}
				}
				
				override fun onError(error: String) {
					Timber.e("onFailure() called with: error = [$error]")
					if(activity != null) {
						hideLoadingDialog()
					}
				}
			})
	}
	
	private fun updateDeviceAddress(device: RegisteredDevice) {
		binding.tvDeviceIP.text = getString(R.string.format_ip, device.ipv4)
		binding.tvDeviceMac.text = getString(R.string.format_mac, device.mac)
	}
	
	/**
	 * Glide shows the generic devices drawable while the icon URL loads.
	 */
	private fun loadDeviceIcon(device: RegisteredDevice) {
		Glide.with(requireContext())
			.load(device.iconUrl)
			.placeholder(R.drawable.ic_devices)
			.into(binding.connectivityIcon)
	}
	
	/**
	 * Receives the paired flag from the status observer. For antivirus-capable devices it swaps
	 * the pairing and unpairing buttons and picks either the endpoint or the network alert row;
	 * for other devices only the network row shows and the pairing button reads verified.
	 */
	private fun updateEndpointSecurityUi(isSafeSpotInstalled: Boolean) {
		val device = deviceActivityViewModel.selectedDevice().value
		if (device != null && device.hasEPAntiVirusCapability()) {
			if (isSafeSpotInstalled) { // with endpoint security
				binding.securityButton.visibility = View.GONE
				binding.securityButtonUnpair.visibility = View.VISIBLE
				binding.layoutEndpointSecurity.alertButton.visibility = View.VISIBLE
				binding.layoutNetworkAlerts.alertButton.visibility = View.GONE
			} else { // without endpoint security
				binding.securityButton.visibility = View.VISIBLE
				binding.securityButtonUnpair.visibility = View.GONE
				binding.layoutEndpointSecurity.alertButton.visibility = View.GONE
				binding.layoutNetworkAlerts.alertButton.visibility = View.VISIBLE
				if (deviceActivityViewModel.selectedDevice().value!!.hasEPMobileSecurityCapability()) {
					binding.securityText.setText(R.string.label_mobile_security_is_off)
				}
				// Runs after the mobile check, so a device with both capabilities ends with the
				// antivirus-off label.
				if (deviceActivityViewModel.selectedDevice().value!!.hasEPComputerAntiVirusCapability()) {
					binding.securityText.setText(R.string.label_anti_virus_is_off)
				}
				binding.securityButton.text = getString(R.string.device_overview_start_pairing_ep)
			}
		} else {
			binding.securityButton.text = getString(R.string.label_verified)
			// hide if device not EP capable
			binding.layoutEndpointSecurity.alertButton.visibility = View.GONE
			binding.layoutNetworkAlerts.alertButton.visibility = View.VISIBLE
		}
	}
	
	/**
	 * Each count is turned into a string and put into the same attempts template.
	 */
	private fun updateFeedCounts(feedCount: CategoryCount, endpointSecurityEnabled: Boolean) {
		Timber.d("updateFeedCount: %s", feedCount)
		binding.layoutPasswordAlerts.alertCount.text = getString(R.string.format_device_attempts, feedCount.passwordAlerts.toString())
		binding.layoutWebAlerts.alertCount.text = getString(R.string.format_device_attempts, feedCount.webAlerts.toString())
		binding.layoutEndpointSecurity.alertCount.text = getString(R.string.format_device_attempts, feedCount.endpointSecurityAlerts.toString())
		binding.layoutNetworkAlerts.alertCount.text = getString(R.string.format_device_attempts, feedCount.networkAlerts.toString())
	}
	
	private fun updateDeviceHeader(device: RegisteredDevice) {
		binding.tvHeaderTitle.text = device.nameForDisplay.capitalize()
		binding.tvHeaderSubTitle.text = DeviceZoneUtils.getZoneDisplayName(device.zone, activity)
		binding.ivHeaderActionIcon.setImageResource(R.drawable.ic_icon_header_edit)
	}
	
	private fun updateDeviceDetails(device: RegisteredDevice) {
		updateInternetPauseUi(device)
		updateProtectionState(device.protectionState)
	}
	
	/**
	 * wasPaired is the switch's state before the tap, so the requested state is its inverse. The
	 * plan type defaults to Cyber when the status has no properties or an empty plan name. For
	 * Premium the blocked flag sent equals the new paired state, e.g. pairing a Premium device
	 * sends blocked true; other plans keep the status's current blocked flag.
	 */
	private fun updateSafeSpotGuard(status: ChildDeviceStatus, wasPaired: Boolean) {
		val mac = status.mac
		val isPaired = !wasPaired
		if (isPaired) {
			Analytics.logEventWithParams(AnalyticsEvent.safeSpotGuardToggled(), mapOf(Pair("safespotguard", "on")))
		} else {
			Analytics.logEventWithParams(AnalyticsEvent.safeSpotGuardToggled(), mapOf(Pair("safespotguard", "off")))
		}
		
		val isCurrentlyBlocked = status.isBlocked
		
		var type = "Cyber"
		if (status.properties != null && status.properties!!.planName.isNotEmpty()) {
			type = status.properties!!.planName
		}

		var blocked = isCurrentlyBlocked
		if (type == "Premium") {
			blocked = isPaired
		}
		deviceActivityViewModel.updateSafeSpot(mac, isPaired, blocked, type)
	}
	
	/**
	 * Helper function for changing the zone of a device
	 *
	 * @param device Device to change zone
	 */
	private fun changeDeviceZone(device: RegisteredDevice?, dialog: DialogInterface) {
		// Returns early, leaving the dialog open, when there is no device or a zone change is
		// already in progress.
		if (device == null || deviceActivityViewModel.isZoneChanging()) {
			return
		}
		
		val oldZone = device.zone
		
		// Flips the zone locally first: a blocked device moves to the HOME tab value, any other to
		// BLOCKED; oldZone lets the error path restore it.
		device.zone = if (device.isBlocked) StartTab.HOME.value!! else StartTab.BLOCKED.value!!
		
		val callback = object : ResultCallback<Boolean> {
			override fun onSuccess(result: Boolean) {
				if(activity != null) {
					updateInternetPauseUi(device)
					dialog.dismiss()
				}
			}

			override fun onError(error: String) {
				val currentActivity = activity
				if(currentActivity != null) {
					device.zone = oldZone
					Toast.makeText(currentActivity, R.string.label_failed_to_change_device_zone, Toast.LENGTH_LONG).show()
					updateInternetPauseUi(device)
					dialog.dismiss()
				}
			}
		}
		// The repository result is adapted to the callback: only an error equal to SamError.none()
		// counts as success.
		DependencyProvider.getDevicesRepository().assignDeviceToZone(device.zone, device) { ok, e ->
			if (e == SamError.none()) callback.onSuccess(ok) else callback.onError(e.description)
		}
	}
	
	/**
	 * Helper function for cyber-security toggle
	 *
	 * @param device Device to toggle
	 */
	private fun toggleCyberSecurity(device: RegisteredDevice?, di: DialogInterface) {
		// Refuses with a toast unless the SamManager websocket state is Authenticated, leaving the
		// dialog as it is.
		if (SamManager.getInstance().state != SamWebSocket.SamState.Authenticated) {
			Toast.makeText(activity, resources.getString(R.string.app_not_connected), Toast.LENGTH_SHORT).show()
			return
		}
		// Analytics
		val wasProtected = device!!.protectionState === ProtectionState.Enabled
		// The analytics parameter records the state before the toggle, e.g. on when protection is
		// being turned off.
		if (wasProtected) {
			Analytics.logEventWithParams(AnalyticsEvent.cyberSecurityToggled(), mapOf(Pair("cyber_security", "on")))
		} else {
			Analytics.logEventWithParams(AnalyticsEvent.cyberSecurityToggled(), mapOf(Pair("cyber_security", "off")))
		}
		
		// Requests the opposite of the current protection state; the switch itself updates later
		// through updateProtectionState.
		deviceActivityViewModel.toggleCyber(device.mac, !wasProtected)
	}
	
	/**
	 * Success or failure arrives through the deleteResult observer set up in observeViewModel.
	 */
	private fun deleteDevice(device: RegisteredDevice?, di: DialogInterface) {
		deviceActivityViewModel.deleteDevice(device)
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Casts the host to ActivityDeviceNew, so any other host throws ClassCastException;
		// initialize runs before bindViewModel and before the observers are attached.
		deviceActivityViewModel = (activity as ActivityDeviceNew).viewModel
		deviceActivityViewModel.initialize()
		bindViewModel(deviceActivityViewModel, binding.root)
		observeViewModel()
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Checks the host at attach time so a wrong host fails at once rather than on the first
		// pairing click.
		if (activity is DevicePairingListener) {
			devicePairingListener = activity as DevicePairingListener
		} else {
			throw ClassCastException("Wrapping activity must implement DevicePairingListener")
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.device_overview_fragment, container, false)
		
		setupClickListeners()
		
		return binding.root
	}
	
	/**
	 * Click handling for views in this fragment
	 *
	 * @param view View with click
	 */
	override fun onClick(view: View) {
		// Read once per click; branches that need the device either null-check it or dereference
		// it with !!.
		val device: RegisteredDevice? = deviceActivityViewModel.selectedDevice().value
		
		when (view.id) {
			R.id.security_switch -> {
				val status = deviceActivityViewModel.deviceStatus().value

				if (status != null) {
					confirmSecurityToggle(status, binding.securitySwitch.isChecked)
				}
			}
			
			R.id.clDeviceDetails -> {
				// device details are already shown
				if (requireActivity().supportFragmentManager.findFragmentById(R.id.frameContainer) is DeviceStatusFragment) {
					return
				}
				
				navigateToFragment(DeviceStatusFragment.newInstance(), false)

				// Analytics
				Analytics.logEvent(AnalyticsEvent.deviceDetailsOpened())
			}
			
			R.id.connectivity_activation_button -> {
				val user = UsersRepository2.getInstance().getUserByDeviceMac(device!!.mac)
				// Mirrors the branch in updateInternetPauseUi: on the cyber plan or without a
				// linked user the button changes the device zone, otherwise it pauses or resumes
				// that user's internet.
				if (PlanRepository.getInstance().isCyber() || user == null) {
					confirmZoneChange(device)
				} else {
					toggleUserDeviceInternet(user, device)
				}
			}
			
			R.id.cyber_switch -> {
				deviceActivityViewModel.selectedDevice().value?.let { confirmCyberToggle(it) }
			}
			
			R.id.ivHeaderActionIcon -> {
				navigateToFragment(EditDeviceFragment.newInstance(), false)
			}
			
			// Asks for confirmation, then deletes the device captured at click time.
			R.id.ivHeaderActionIconTwo -> {
				DialogUtils.showConfirmDialog(activity, { dialogInterface: DialogInterface, _: Int ->
					deleteDevice(device, dialogInterface)
				})
			}
			
			// Opens the feed for this device filtered to one category; the three alert rows below
			// follow the same pattern with their own categories.
			R.id.layoutNetworkAlerts -> {
				if(device == null)
					return
				
				navigateToFragment(ParentalFragment.newInstance(FeedManager.FeedCategory.NetworkVulnerabilities, device.mac, device.nameToDisplay))
				
				// Analytics
				Analytics.logEventWithParams(AnalyticsEvent.feedCategoryOpened(), mapOf(Pair("event", "NetworkVulnerabilities")))
			}
			
			R.id.layoutPasswordAlerts -> {
				if(device == null)
					return
				
				navigateToFragment(ParentalFragment.newInstance(FeedManager.FeedCategory.passwordBreaking, device.mac, device.nameToDisplay))
				
				// Analytics
				Analytics.logEventWithParams(AnalyticsEvent.feedCategoryOpened(), mapOf(Pair("event", "passwordBreaking")))
			}
			
			R.id.layoutWebAlerts -> {
				if(device == null)
					return
				
				navigateToFragment(ParentalFragment.newInstance(FeedManager.FeedCategory.WebTrafficDisruption, device.mac, device.nameToDisplay))
				
				// Analytics
				Analytics.logEventWithParams(AnalyticsEvent.feedCategoryOpened(), mapOf(Pair("event", "WebTrafficDisruption")))
			}
			
			R.id.layoutEndpointSecurity -> {
				if(device == null)
					return
				
				navigateToFragment(ParentalFragment.newInstance(FeedManager.FeedCategory.EndpointSecurity, device.mac, device.nameToDisplay))
				
				// Analytics
				Analytics.logEventWithParams(AnalyticsEvent.feedCategoryOpened(), mapOf(Pair("event", "EndpointSecurity")))
			}
			
			R.id.security_button -> {
				val securityEnabled = deviceActivityViewModel.securityEnabled().value
				// Pairing starts only when security is known to be off; a null securityEnabled
				// does nothing.
				if (device != null && securityEnabled != null && !securityEnabled) {
					// Analytics
					Analytics.logEvent(AnalyticsEvent.startPairing())
					
					devicePairingListener = activity as DevicePairingListener
					
					val currentPlanIsCyber = PlanRepository.getInstance().isCyber()
					val isDeviceHadMobileCap = device.hasEPMobileSecurityCapability()
					// A mobile-capable device on a non-cyber plan goes to PLAN_SELECT first; every
					// other case goes to step NONE.
					if (!currentPlanIsCyber && isDeviceHadMobileCap) {
						// Not on the cyber plan: go to plan selection first
						devicePairingListener!!.moveToStep(SetupStep.PLAN_SELECT, false)
					} else {
						devicePairingListener!!.moveToStep(SetupStep.NONE, false)
					}
				}
			}
			
			R.id.security_button_unpair -> {
				showUnpairDialog()
			}
		}
	}

	/**
	 * Closes any open loading dialog so it does not outlive the visible screen.
	 */
	override fun onPause() {
		hideLoadingDialog()
		super.onPause()
	}
}
