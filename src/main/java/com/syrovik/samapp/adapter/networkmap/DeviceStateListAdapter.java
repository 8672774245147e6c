/*
 * Lists registered devices with name, icon and online dot. For a device tied to a parental-control
 * user, the row also shows that user's name and a pause or resume button. Each bind looks the user
 * up by the device MAC in the app-wide users repository. A blocked device shows the pause state
 * and offers resume; an unblocked one shows the play state and offers pause. Button taps report
 * onZoneToggled with the user id, the MAC and the requested blocked flag; row taps go to
 * onDeviceClicked. List edits follow DeviceListAdapter: in-place changes with matching
 * notifications and matcher-based identity.
 */
package com.syrovik.samapp.adapter.networkmap;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.bumptech.glide.Glide;
import com.syrovik.samapp.Misc.DeviceMatcher;
import com.syrovik.samapp.customs.devicesview.DevicesView;
import com.syrovik.samapp.databinding.ItemDeviceStatesBinding;
import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.network.entities.ParentalControlUser;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.List;

import app.di.AppModule;
import timber.log.Timber;

public class DeviceStateListAdapter extends RecyclerView.Adapter<DeviceStateListAdapter.DeviceStateViewHolder> implements DeviceListCallback {
    private List<RegisteredDevice> devices;
    private DeviceMatcher matcher;
    private DevicesView.DevicesViewListener listener;

    /**
     * Taken from the activity at construction and used for the button icons and labels.
     */
    Resources resources;

    public DeviceStateListAdapter(Activity activity, DevicesView.DevicesViewListener listener) {
        this.resources = activity.getResources();
        this.listener = listener;
        this.matcher = new DeviceMatcher();
    }

    private void onDeviceClicked(final RegisteredDevice device, final View view) {
        if (null != listener) listener.onDeviceClicked(device, view);
    }

    /**
     * The third argument is the requested blocked state, so resume sends false to unblock.
     */
    private void onResumeClicked(final ParentalControlUser user, final RegisteredDevice device, final View view) {
        listener.onZoneToggled(user.getUserId(), device.mac, false);
    }

    /**
     * Pause sends true to block the device.
     */
    private void onPauseClicked(final ParentalControlUser user, final RegisteredDevice device, final View view) {
        listener.onZoneToggled(user.getUserId(), device.mac, true);
    }

    public void appendDevice(final RegisteredDevice device) {
        if (null == devices) return;
        if (matcher.containsDevice(devices, device)) return;
        devices.add(device);
        notifyItemInserted(this.devices.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeviceStateViewHolder vh, final int position) {
        final RegisteredDevice device = devices.get(position);
        final DeviceStateListAdapter adapter = this;
        vh.binding.deviceName.setText(device.getNameForDisplay());

        Glide.with(vh.itemView.getContext())
                .load(device.getIconUrl())
                .placeholder(R.drawable.ic_devices)
                .into(vh.binding.deviceSingleImage);

        if (!device.isDeviceOnline()) {
            vh.binding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_offline);
        } else {
            vh.binding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_online);
        }

        vh.binding.itemContainer.setOnClickListener(v -> onDeviceClicked(device, v));

        // The lookup runs on every bind, so a row shows the user's state as of its last bind. A
        // change in blocking appears only after the row is rebound, for example through
        // updateDevice.
        final ParentalControlUser user = AppModule.INSTANCE.getUsersRepository().getUserByDeviceMac(device.mac);

        // The arrow stays hidden on every row of this list.
        vh.binding.itemDeviceStateArrow.setVisibility(View.GONE);

        if (null != user) {
            vh.binding.indicator.ivDeviceState.setVisibility(View.VISIBLE);
            vh.binding.deviceZone.setText(user.getUserName());
            vh.binding.itemDeviceStateButton.setVisibility(View.VISIBLE);

            // For example, a blocked device shows the pause indicator and a button with a play
            // icon labelled resume.
            if (user.isUserDeviceBlocked(device.mac)) {
                vh.binding.indicator.ivDeviceState.setImageResource(R.drawable.icon_pause);
                vh.binding.itemDeviceStateButton.setIcon(this.resources.getDrawable(R.drawable.icon_play));
                vh.binding.itemDeviceStateButton.setText(this.resources.getString(R.string.resume));
                vh.binding.itemDeviceStateButton.setOnClickListener(v -> adapter.onResumeClicked(user, device, v));
            } else {
                vh.binding.indicator.ivDeviceState.setImageResource(R.drawable.icon_play);
                vh.binding.itemDeviceStateButton.setIcon(this.resources.getDrawable(R.drawable.icon_pause));
                vh.binding.itemDeviceStateButton.setText(this.resources.getString(R.string.pause));
                vh.binding.itemDeviceStateButton.setOnClickListener(v -> adapter.onPauseClicked(user, device, v));
            }
        } else {
            // Clears the user-related views, because a recycled holder may have shown a user's
            // device before.
            vh.binding.indicator.ivDeviceState.setVisibility(View.GONE);
            vh.binding.itemDeviceStateButton.setVisibility(View.GONE);
            vh.binding.deviceZone.setText("");
        }
    }

    @NonNull
    @Override
    public DeviceStateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_device_list_states, viewGroup, false);
        return new DeviceStateViewHolder(view);
    }

    public void removeDevice(final Device device) {
        final int index = devices.indexOf(device);
        if (index < 0) return;
        devices.remove(index);
        notifyItemRemoved(index);
    }

    public void setListener(final DevicesView.DevicesViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDevices(List<RegisteredDevice> items) {
        this.devices = items;
        notifyDataSetChanged();
    }

    @Override
    public void addDevice(RegisteredDevice device) {
        Timber.d("addItemTohHead");
        if (null == devices) return;

        // A known device is updated in place; a new device is inserted at the top.
        if (matcher.containsDevice(devices, device)) {
            updateDevice(device);
            return;
        }

        devices.add(0, device);
        notifyItemInserted(0);
    }

    @Override
    public void updateDevice(RegisteredDevice device) {
        // A null device is ignored, and an unknown device is routed to addDevice.
        if (null == device) return;

        if(!matcher.containsDevice(devices, device)){
            addDevice(device);
        }else {
            int pos = matcher.indexOfDevice(devices, device);
            this.devices.set(pos, device);
            notifyItemChanged(pos);
        }
    }

    @Override
    public List<RegisteredDevice> getDevices() {
        return this.devices;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return devices != null ? devices.size() : 0;
    }

    /**
     * Holds the data binding for the inflated item_device_list_states row.
     */
    public static class DeviceStateViewHolder extends RecyclerView.ViewHolder {
        ItemDeviceStatesBinding binding;

        public DeviceStateViewHolder(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
