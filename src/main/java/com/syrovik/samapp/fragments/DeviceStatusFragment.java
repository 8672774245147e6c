/*
 * Shows the status screen for one registered device: a header, connection state and signal
 * strength, status rows for network, cyber protection, parental control, protection software and
 * child app, and a list of detail lines. onCreate gets a DevicePairingViewModel scoped to the host
 * activity and resolves the on/off colours. onCreateView inflates the data-binding layout and
 * fills in the fixed icons and titles. onActivityCreated then starts observing the view model's
 * device and pairing-state LiveData. Each device update re-binds the header, connectivity, status
 * rows and details. Each pairing update re-binds the protection row and, when the view model
 * confirms a child app, the child-app row.
 */
package com.syrovik.samapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import be.telenet.safespot.R;

import com.bumptech.glide.Glide;
import com.syrovik.samapp.Misc.DeviceZoneUtils;
import com.syrovik.samapp.base.BaseFragment;
import com.syrovik.samapp.databinding.FragmentDeviceStatusBinding;
import com.syrovik.samapp.utils.DependencyProvider;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel;
import com.syrovik.samtools.Objects.Enums.ProtectionState;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;
import com.squareup.picasso.Picasso;
import app.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusFragment extends BaseFragment {

    private static final String TAG = "DeviceStatusFragment";

    /**
     * Obtained from a ViewModelProvider scoped to requireActivity(), so one instance lives as long
     * as the host activity and is reused by later instances of this fragment in it.
     */
    private DevicePairingViewModel viewModel;
    /**
     * Set in onCreateView. Every bind method dereferences it, so they may only run once the view
     * exists, which the view-lifecycle observers guarantee.
     */
    private FragmentDeviceStatusBinding binding;

    /**
     * Overwritten by each bindDetailLine call that shows a row, so after bindDeviceDetails
     * finishes it holds the divider of the last row shown in that pass.
     */
    private View horizontalDivider;

    /**
     * Text colour for "on" states, resolved once in onCreate and used by the parental-control and
     * child-app rows.
     */
    private int onColor;

    /**
     * Text colour for "off" states, resolved alongside onColor.
     */
    private int offColor;

    /**
     * Fills in the icons and titles that don't depend on device data; statuses are set later by
     * the bind methods. It runs from onCreateView after binding is assigned, so it repeats each
     * time the view is recreated.
     */
    private void initStaticRows() {
        Picasso.get()
                .load(R.drawable.icon_network_connectivity_ok_small)
                .into(binding.layoutConnectivity.ivIcon);

        binding.layoutConnectivity.tvTitle.setText(R.string.tv_device_status_screen_label_network_connection);

        Picasso.get()
                .load(R.drawable.icon_cyber_protection_small)
                .into(binding.layoutCyberProtection.ivIcon);

        binding.layoutCyberProtection.tvTitle.setText(R.string.cyberProtection);

        Picasso.get()
                .load(R.drawable.icon_parental_control_small)
                .into(binding.layoutParentalControl.ivIcon);

        binding.layoutParentalControl.tvTitle.setText(R.string.parental_control);

        // This row's icon is set synchronously rather than through Picasso. bindEndpointProtection
        // may later replace both the icon and the title.
        binding.layoutAntiVirus.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_security));
        binding.layoutAntiVirus.tvTitle.setText(R.string.label_anti_virus);

        Picasso.get()
                .load(R.drawable.icon_child_app)
                .into(binding.layoutChildApp.ivIcon);

        binding.layoutChildApp.tvTitle.setText(R.string.label_child_app);

        // The header's action icon opens the edit screen through navigateToDetails.
        binding.layoutHeader.headerActionIcon.setOnClickListener(DeviceStatusFragment.this::navigateToDetails);
    }

    /**
     * Glide shows the generic devices drawable in the header icon while the device's icon URL
     * loads.
     */
    private void showDeviceHeader(RegisteredDevice device) {
        binding.layoutHeader.setTitle(device.getNameForDisplay());
        binding.layoutHeader.setSubtitle(DeviceZoneUtils.getZoneDisplayName(device.zone, getActivity()));

        binding.layoutHeader.headerActionIcon.setImageResource(R.drawable.ic_icon_header_edit);
        Glide.with(requireContext())
                .load(device.getIconUrl())
                .placeholder(R.drawable.ic_devices)
                .into(binding.layoutHeader.deviceIcon);
    }

    /**
     * Makes the parental-control row visible the first time a state is known. The status text and
     * colour switch between on and off.
     */
    private void setParentalControlState(boolean enabled) {
        if (binding.layoutParentalControl.getRoot().getVisibility() == View.GONE) {
            binding.layoutParentalControl.getRoot().setVisibility(View.VISIBLE);
        }

        if (enabled) {
            binding.layoutParentalControl.tvStatus.setTextColor(onColor);
            binding.layoutParentalControl.tvStatus.setText(R.string.on);
        } else {
            binding.layoutParentalControl.tvStatus.setTextColor(offColor);
            binding.layoutParentalControl.tvStatus.setText(R.string.off);
        }
    }

    /**
     * Returns a view over the last `size` items, or over all of them when the list is shorter. For
     * example, 5 entries with size 2 give startIndex 3 and so items 3 and 4, while 1 entry with
     * size 2 gives startIndex 0. The result is a subList view backed by the input list. A null or
     * empty input yields a new empty list.
     */
    private List<String> lastEntries(List<String> entries, int size) {
        if (entries == null || entries.isEmpty()) return new ArrayList<>();

        int entriesSize = entries.size();
        int startIndex = (entriesSize - size) < 0 ? 0 : entriesSize - size;
        return entries.subList(startIndex, entriesSize);
    }

    /**
     * Yields the "enabled by" label only when at least one antivirus entry is listed, and an empty
     * string for null or empty input. The entries' own text is not appended.
     */
    private String getAntiVirusSummary(List<String> services) {
        String summary = "";
        if (services != null && services.size() != 0) {
            summary += getResources().getString(R.string.label_enabled_by);
        }
        return summary;
    }

    /**
     * Joins at most the last two addresses with newlines, and trim drops the trailing one; for
     * example, [a, b, c] becomes "b\nc". Returns null when there are no addresses, so
     * bindDetailLine skips the IPv6 row.
     */
    private String formatIpv6Addresses(RegisteredDevice device) {
        List<String> ipv6s = device.getIpv6s();
        if (ipv6s == null || ipv6s.isEmpty()) return null;

        StringBuilder sb = new StringBuilder();
        for (String ipv6 : lastEntries(ipv6s, 2)) {
            sb.append(ipv6).append("\n");
        }
        return sb.toString().trim();
    }


    /**
     * Observer for the device LiveData. A null value is ignored, so the screen keeps the previous
     * device's data.
     */
    private void bindDevice(final RegisteredDevice device) {
        if (device == null) return;

        showDeviceHeader(device);
        bindConnectivity(device);
        bindStatus(device);
        bindDeviceDetails(device);
    }

    /**
     * Observer for the pairing state, which needs both a pairing value and a current device. The
     * protection row is updated for any pairing value. The child-app row is updated only when
     * checkChildApp accepts the current device and parentalControlState already holds a value.
     */
    private void onPairingStateChanged(Boolean isCoupled) {
        if (isCoupled == null || viewModel.getCurrentDevice().getValue() == null) return;

        bindEndpointProtection(isCoupled, viewModel.getCurrentDevice().getValue());
        if (!viewModel.checkChildApp(viewModel.getCurrentDevice().getValue())) return;
        if (viewModel.parentalControlState == null || viewModel.parentalControlState.getValue() == null) return;

        setPairedState(isCoupled);
    }

    private void setNetworkBlockedState(boolean blocked) {
        // Cancels the Picasso load started in initStaticRows, so that a late-finishing request
        // can't overwrite the icon chosen here.
        Picasso.get().cancelRequest(binding.layoutConnectivity.ivIcon);
        if (blocked) {
            binding.layoutConnectivity.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_network_connectivity_off));
            binding.layoutConnectivity.tvStatus.setText(R.string.off);
        } else {
            binding.layoutConnectivity.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_network_connectivity_on));
            binding.layoutConnectivity.tvStatus.setText(R.string.on);
        }
    }

    /**
     * Unlike the parental and child-app rows, this row changes only its text, not its colour.
     */
    private void setCyberProtectionState(boolean enabled) {
        if (enabled) {
            binding.layoutCyberProtection.tvStatus.setText(R.string.label_on);
        } else {
            binding.layoutCyberProtection.tvStatus.setText(R.string.label_off);
        }
    }


    /**
     * Makes the child-app row visible on first use, then shows paired or unpaired in the on/off
     * colours.
     */
    private void setPairedState(boolean isCoupled) {
        if (binding.layoutChildApp.getRoot().getVisibility() == View.GONE) {
            binding.layoutChildApp.getRoot().setVisibility(View.VISIBLE);
        }

        if (isCoupled) {
            binding.layoutChildApp.tvStatus.setTextColor(onColor);
            binding.layoutChildApp.tvStatus.setText(R.string.label_paired);
        } else {
            binding.layoutChildApp.tvStatus.setTextColor(offColor);
            binding.layoutChildApp.tvStatus.setText(R.string.label_unpaired);
        }
    }

    /**
     * When coupled, the row is shown with the guard title and an enabled/disabled status.
     * Mobile-security capability takes precedence over anti-virus capability, and the anti-virus
     * case also retitles the row. When not coupled, the row appears only if the device lists at
     * least one antivirus software entry. In any other case the row's visibility is left as it
     * was.
     */
    private void bindEndpointProtection(boolean isCoupled, RegisteredDevice device) {
        if (isCoupled) {
            binding.layoutAntiVirus.getRoot().setVisibility(View.VISIBLE);
            binding.layoutAntiVirus.tvTitle.setText(R.string.label_safespot_guard);

            if (device.isEndpointProtectionEnabled()) {
                binding.layoutAntiVirus.tvStatus.setText(R.string.label_enabled);
            } else {
                binding.layoutAntiVirus.tvStatus.setText(R.string.label_disabled);
            }

            if (device.hasEPMobileSecurityCapability()) {
                binding.layoutAntiVirus.ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_security));
            } else if (device.hasEPAntiVirusCapability()) {
                binding.layoutAntiVirus.tvTitle.setText(R.string.anti_virus);
                Picasso.get()
                        .load(R.drawable.icon_anti_virus)
                        .into(binding.layoutAntiVirus.ivIcon);
            }
        } else if (device.getSoftware() != null && device.getSoftware().getAntivirus() != null && device.getSoftware().getAntivirus().size() != 0) {
            binding.layoutAntiVirus.getRoot().setVisibility(View.VISIBLE);
            binding.layoutAntiVirus.tvTitle.setText(R.string.label_anti_virus);
            String antiVirusSummary = getAntiVirusSummary(device.getSoftware().getAntivirus());
            binding.layoutAntiVirus.tvStatus.setText(antiVirusSummary);
        }
    }

    private void bindConnectivity(final RegisteredDevice device) {
        Log.d(TAG, "setupDeviceConnectivityStatus() called with: device = [" + device.isDeviceOnline() + "]");

        // The online flag alone picks between the connected and disconnected text.
        binding.tvDeviceStatus.setText(device.isDeviceOnline() ? R.string.connected : R.string.disconnected);
        setSignalStrength(device.signalStrength);
    }

    /**
     * Maps a level from 0 to 10 to an icon band and a percentage text of level × 10; for example,
     * 7 gives ic_51_75_percent and "70%". Levels 1–2 use the 1–25 icon, 3–5 the 26–50 icon, 6–7
     * the 51–75 icon and 8–10 the 76–100 icon. Any value outside 0–10, negatives included, falls
     * to the default and shows 0%.
     */
    private void setSignalStrength(int signalStrength) {
        Log.i(TAG, "setSignatlStrength: signal: " + signalStrength);
        switch (signalStrength) {
            case 0:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_0_percent);
                binding.tvSignalPercentage.setText("0%");
                break;
            case 1:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_1_25_percent);
                binding.tvSignalPercentage.setText("10%");
                break;
            case 2:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_1_25_percent);
                binding.tvSignalPercentage.setText("20%");
                break;
            case 3:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_26_50_percent);
                binding.tvSignalPercentage.setText("30%");
                break;
            case 4:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_26_50_percent);
                binding.tvSignalPercentage.setText("40%");
                break;
            case 5:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_26_50_percent);
                binding.tvSignalPercentage.setText("50%");
                break;
            case 6:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_51_75_percent);
                binding.tvSignalPercentage.setText("60%");
                break;
            case 7:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_51_75_percent);
                binding.tvSignalPercentage.setText("70%");
                break;
            case 8:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_76_100_percent);
                binding.tvSignalPercentage.setText("80%");
                break;
            case 9:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_76_100_percent);
                binding.tvSignalPercentage.setText("90%");
                break;
            case 10:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_76_100_percent);
                binding.tvSignalPercentage.setText("100%");
                break;
            default:
                binding.ivSignalStrength.setImageResource(R.drawable.ic_0_percent);
                binding.tvSignalPercentage.setText("0%");
                break;
        }
    }

    /**
     * Takes no arguments, because the device to show comes from the activity-scoped view model.
     */
    public static DeviceStatusFragment newInstance() {
        DeviceStatusFragment f = new DeviceStatusFragment();

        return f;
    }

    /**
     * Fills in one detail row and makes it visible. Null, empty or the literal text "null" in any
     * letter case is skipped, leaving the row as it was. Each shown row stores its divider in
     * horizontalDivider. getView() must be non-null, so this can only run while the view exists.
     */
    private void bindDetailLine(@IdRes int layoutId, @StringRes int title, String detail) {
        if (detail == null || detail.isEmpty() || detail.toLowerCase().equals("null")) return;

        View layout = getView().findViewById(layoutId);
        horizontalDivider = layout.findViewById(R.id.deviceDetails_horizontalDivider);
        layout.setVisibility(View.VISIBLE);
        ((TextView) layout.findViewById(R.id.deviceDetails_tv_title)).setText(title);
        ((TextView) layout.findViewById(R.id.deviceDetails_tv_detail)).setText(detail);
    }

    /**
     * The call order fixes which row counts as last: horizontalDivider ends up pointing at the
     * last row in this sequence whose value was shown.
     */
    private void bindDeviceDetails(final RegisteredDevice device) {
        if (device == null) return;

        bindDetailLine(R.id.layout_deviceDetails_hostName, R.string.hostName, device.nameToDisplay);
        bindDetailLine(R.id.layout_deviceDetails_networkZone, R.string.network_zone, DeviceZoneUtils.getZoneDisplayName(device.zone, getActivity()));
        bindDetailLine(R.id.layout_deviceDetails_vendor, R.string.vendor, device.getDeviceManufacturer());
        bindDetailLine(R.id.layout_deviceDetails_class, R.string.classs, device.getDeviceClass());
        bindDetailLine(R.id.layout_deviceDetails_product, R.string.product, device.getDeviceProduct());
        bindDetailLine(R.id.layout_deviceDetails_model, R.string.model, device.getDeviceModel());
        bindDetailLine(R.id.layout_deviceDetails_os, R.string.os, device.getDeviceOs());
        bindDetailLine(R.id.layout_deviceDetails_macAddress, R.string.mac_address, device.mac);
        bindDetailLine(R.id.layout_deviceDetails_ipv4, R.string.ipv4, device.getIpv4());
        bindDetailLine(R.id.layout_deviceDetails_ipv6, R.string.ipv6, formatIpv6Addresses(device));

        // hide the divider of the last shown line
        if (horizontalDivider != null)
            horizontalDivider.setVisibility(View.GONE);

    }

    private void bindStatus(final RegisteredDevice device) {
        if (device == null) return;

        /*
         * bind network blocked state
         */
        setNetworkBlockedState(device.isBlocked());

        // Only ProtectionState.Enabled counts as on; every other state shows as off.
        setCyberProtectionState(device.getProtectionState() == ProtectionState.Enabled);

        // checkChildApp runs before parentalControlState is read, and the parental row is set only
        // when that LiveData already holds a value.
        viewModel.checkChildApp(device);
        if (viewModel.parentalControlState != null && viewModel.parentalControlState.getValue() != null) {
            setParentalControlState(viewModel.parentalControlState.getValue().isEnabled());
        }
    }

    /**
     * Swaps the frameContainer content for the edit screen with slide-fade animations for enter,
     * exit and their pop counterparts.
     */
    private void navigateToDetails(View view) {
        FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
        trans.setCustomAnimations(
                R.anim.fade_enter_from_right,
                R.anim.fade_exit_to_left,
                R.anim.fade_enter_from_left,
                R.anim.fade_exit_to_right
        );
        trans.replace(R.id.frameContainer, EditDeviceFragment.newInstance());
        // Pop to device status
        trans.addToBackStack(null);
        trans.commit();
    }

    /**
     * Called by ViewModelFactory only when the activity-scoped provider has no stored instance
     * yet; later requests reuse the existing view model.
     */
    private static DevicePairingViewModel createViewModel() {
        return new DevicePairingViewModel(DependencyProvider.Companion.getDevicesRepository());
    }

    /**
     * Observers are tied to the view lifecycle owner, so updates are delivered only while the view
     * and binding exist and stop when the view is destroyed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.getDeviceLiveData().observe(getViewLifecycleOwner(), this::bindDevice);
        viewModel.getPairingState().observe(getViewLifecycleOwner(), this::onPairingStateChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity rather than this fragment, so the device and pairing state
        // survive fragment recreation.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(DeviceStatusFragment::createViewModel)).get(DevicePairingViewModel.class);

        // The colours are resolved once here and reused by every later on/off bind.
        onColor = ContextCompat.getColor(requireActivity(), R.color.switch_thumb_on);
        offColor = ContextCompat.getColor(requireActivity(), R.color.switch_thumb_off);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_status, container, false);

        binding.layoutHeader.headerTitleText.setAllCaps(false);
        initStaticRows();

        return binding.getRoot();
    }
}
