/*
 * Shows device types as a RecyclerView list sorted by name. The current device's type uses a
 * separate "selected" layout, and every other row can be clicked. setDevice and setDeviceTypes
 * both make sure the current device's type is in the list: when it is missing, they append one
 * built from the device, re-sort, and then redraw everything. getItemViewType and onBindViewHolder
 * use the same id test, so each holder can be cast to the class that onCreateViewHolder made for
 * its view type.
 */
package com.syrovik.samapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.bumptech.glide.Glide;
import com.syrovik.samapp.databinding.DeviceTypeSelectedBinding;
import com.syrovik.samapp.databinding.ItemDeviceTypeBinding;
import com.syrovik.samtools.Objects.ServerDeviceTypeObject;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SELECTED = 1;
    private List<ServerDeviceTypeObject> deviceTypes;
    private RegisteredDevice device;
    private OnDeviceTypeSelectedListener listener;

    /**
     * Creates the list when none is held yet, so calling setDevice before setDeviceTypes yields a
     * one-row list. When a list was set, the new entry goes into that same list object, and the
     * sort by name happens only on this path.
     */
    private void addDeviceType() {
        if (deviceTypes == null) {
            deviceTypes = new ArrayList<>();
        }

        // Add the current selected
        ServerDeviceTypeObject deviceTypeObject = new ServerDeviceTypeObject(device.getType().getRawValue(),
                device.getNameForDisplay(),
                device.getDeviceTypeId(),
                device.getIconUrl());
        deviceTypes.add(deviceTypeObject);

        // Sort
        Collections.sort(deviceTypes, DeviceTypeAdapter::compareByName);
    }

    /**
     * Reads device on every call, so a device must already be set whenever a non-empty list is
     * scanned. A null list counts as not containing the type.
     */
    private boolean containsDeviceType() {
        if (deviceTypes == null) return false;

        for (int i = 0; i < deviceTypes.size(); i++) {
            if (deviceTypes.get(i).device_type_id == device.getDeviceTypeId()) {
                return true;
            }
        }

        return false;
    }

    private static int compareByName(ServerDeviceTypeObject o1, ServerDeviceTypeObject o2) {
        return o1.name.compareTo(o2.name);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServerDeviceTypeObject deviceType = deviceTypes.get(position);
        // This test must match getItemViewType, or the cast below gets the wrong holder class.
        if (deviceType.device_type_id == device.getDeviceTypeId()) {
            SelectedDeviceTypeViewHolder viewHolder = (SelectedDeviceTypeViewHolder) holder;
            Glide.with(viewHolder.itemView.getContext())
                    .load(deviceType.icon_url)
                    .placeholder(R.drawable.ic_devices)
                    .into(viewHolder.binding.ivDeviceType);
            viewHolder.binding.tvDeviceTypeName.setText(deviceType.name);
        } else {
            DeviceTypeViewHolder viewHolder = (DeviceTypeViewHolder) holder;
            Glide.with(viewHolder.itemView.getContext())
                    .load(deviceType.icon_url)
                    .placeholder(R.drawable.ic_devices)
                    .into(viewHolder.binding.deviceTypeIcon);
            viewHolder.binding.deviceTypeName.setText(deviceType.name);
            // Only rows other than the selected one get a click handler, so tapping the current
            // type reports nothing.
            viewHolder.binding.container.setOnClickListener(v -> onDeviceTypeClicked(deviceType, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_device_type, parent, false);
            return new DeviceTypeViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_device_type_selected, parent, false);
            return new SelectedDeviceTypeViewHolder(v);
        }
    }

    /**
     * Example sequence: setDevice(d) with no list creates a list holding only d's type. A later
     * setDeviceTypes(list) replaces that list and appends d's type again only if the new list
     * lacks its id.
     */
    public void setDevice(RegisteredDevice device) {
        this.device = device;
        if (!containsDeviceType()) {
            addDeviceType();
        }
        notifyDataSetChanged();
    }

    public void setDeviceTypes(List<ServerDeviceTypeObject> deviceTypes) {
        this.deviceTypes = deviceTypes;
        if (!containsDeviceType()) {
            addDeviceType();
        }
        notifyDataSetChanged();
    }

    public void setListener(OnDeviceTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks are dropped when no listener has been set.
     */
    private void onDeviceTypeClicked(ServerDeviceTypeObject deviceType, View v) {
        if (listener != null) {
            listener.onDeviceTypeSelected(deviceType);
        }
    }

    @Override
    public int getItemCount() {
        // Zero while no list is held, so nothing is bound before setDevice or setDeviceTypes runs.
        return deviceTypes != null ? deviceTypes.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (deviceTypes.get(position).device_type_id == device.getDeviceTypeId()) {
            return TYPE_SELECTED;
        }
        return TYPE_ITEM;
    }

    public static class DeviceTypeViewHolder extends RecyclerView.ViewHolder {
        private ItemDeviceTypeBinding binding;

        public DeviceTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public static class SelectedDeviceTypeViewHolder extends RecyclerView.ViewHolder {
        private DeviceTypeSelectedBinding binding;

        public SelectedDeviceTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnDeviceTypeSelectedListener {
        void onDeviceTypeSelected(ServerDeviceTypeObject deviceType);
    }
}
