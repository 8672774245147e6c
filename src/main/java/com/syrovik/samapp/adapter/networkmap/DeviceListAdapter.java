/*
 * Shows registered devices in a RecyclerView, one row per device, with name, zone, icon and an
 * online or offline dot, and forwards row taps to the devices-view listener. setDevices keeps the
 * passed list itself, so later edits here also change the caller's list. Until a list is set,
 * appendDevice and addDevice do nothing. Each change method edits the list in place and sends the
 * matching RecyclerView notification so the rows stay in step with the data. Device identity comes
 * from the matcher everywhere except removeDevice, which uses the list's indexOf.
 */
package com.syrovik.samapp.adapter.networkmap;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.bumptech.glide.Glide;
import com.syrovik.samapp.Misc.DeviceMatcher;
import com.syrovik.samapp.Misc.DeviceZoneUtils;
import com.syrovik.samapp.customs.devicesview.DevicesView;
import com.syrovik.samapp.databinding.ItemDeviceListBinding;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> implements DeviceListCallback {
    private List<RegisteredDevice> devices;
    private DeviceMatcher matcher;
    private Activity activity;
    private DevicesView.DevicesViewListener listener;

    public DeviceListAdapter(Activity activity, DevicesView.DevicesViewListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.matcher = new DeviceMatcher();
    }

    private void onDeviceClicked(final RegisteredDevice device, final View view) {
        // With no listener set, row taps are ignored.
        if (null != this.listener) this.listener.onDeviceClicked(device, view);
    }

    /**
     * Adds at the end unless the matcher already finds the device.
     */
    public void appendDevice(final RegisteredDevice device) {
        if (null == devices) return;
        if (matcher.containsDevice(devices, device)) return;
        devices.add(device);
        // The new row is the last index; for example, a size of 5 after adding gives row 4.
        notifyItemInserted(this.devices.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeviceListAdapter.DeviceViewHolder vh, final int position) {
        final RegisteredDevice device = devices.get(position);
        vh.binding.tvDeviceName.setText(device.getNameForDisplay());

        vh.binding.tvDeviceZone.setText(DeviceZoneUtils.getZoneDisplayName(device.zone, vh.binding.getRoot().getContext()));

        Glide.with(vh.itemView.getContext())
                .load(device.getIconUrl())
                .placeholder(R.drawable.ic_devices)
                .into(vh.binding.deviceSingleImage);

        if (device.isDeviceOnline()) {
            vh.binding.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_online);
        } else {
            vh.binding.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_offline);
        }

        // The click listener is set again on every bind because recycled holders show other
        // devices, and the lambda captures this row's device.
        vh.binding.llItemContainer.setOnClickListener(v -> onDeviceClicked(device, v));
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_device_list, viewGroup, false);
        return new DeviceViewHolder(view);
    }

    public void removeDevice(final RegisteredDevice device) {
        // Relies on the list's indexOf rather than the matcher, and an absent device is ignored.
        final int pos = devices.indexOf(device);
        if (pos < 0) return;
        devices.remove(pos);
        notifyItemRemoved(pos);
    }


    /**
     * Ignores a null table and clears every row for an empty one. Otherwise each entry whose key
     * the matcher finds by id replaces the matched row in place, and each unknown entry is
     * appended. Rows whose ids are not in the table are kept.
     */
    public void mergeDevices(Hashtable<String, RegisteredDevice> data) {
        if (data == null) return;
        // Copying into a ConcurrentHashMap makes the loop walk a separate copy of the table's
        // entries through an Enumeration of keys.
        ConcurrentHashMap<String, RegisteredDevice> map = new ConcurrentHashMap<>(data);
        if (this.devices == null) devices = new ArrayList<>();

        if (map.size() == 0) {
            this.devices.clear();
            notifyDataSetChanged();
            return;
        }


        Enumeration<String> keys = map.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            if (!matcher.containsDeviceId(devices, key)) {
                devices.add(map.get(key));
            } else {
                // Presence is tested by key, but the slot is found by matching the incoming device
                // object.
                int pos = matcher.indexOfDevice(devices, map.get(key));
                devices.set(pos, map.get(key));
            }
        }

        // A full refresh, since any number of rows may have been added or replaced.
        notifyDataSetChanged();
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
        if (null == devices) return;

        if (matcher.containsDevice(devices, device)) {
            updateDevice(device);
            return;
        }

        devices.add(0, device);
        notifyItemInserted(0);
    }

    @Override
    public void updateDevice(RegisteredDevice device) {
        Timber.w("xxx updateItem() called");
        if (null == device) return;

        if(!matcher.containsDevice(devices, device)){
            addDevice(device);
        }else {
            int pos = matcher.indexOfDevice(devices, device);
            final List<RegisteredDevice> list = devices;
            list.set(pos, device);
            devices = list;
            notifyItemChanged(pos);
        }
    }

    @Override
    public List<RegisteredDevice> getDevices() {
        return this.devices;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setDevices is
        // called.
        return devices != null ? devices.size() : 0;
    }

    /**
     * Holds the data binding for the inflated item_device_list row.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        ItemDeviceListBinding binding;

        public DeviceViewHolder(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
