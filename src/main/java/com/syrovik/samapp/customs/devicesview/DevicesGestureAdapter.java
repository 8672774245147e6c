/*
 * Adapts a mixed list for a gesture-enabled RecyclerView: String entries become separator rows and
 * Device entries become device rows. getItemViewType picks the row kind from the element's class,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and wires a click
 * on the device image to the listener. Both context and listener must be set from outside before
 * any click is forwarded, and highlightedMacs picks the background for each device.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.telenet.safespot.R;

import com.syrovik.samapp.Misc.ImageUtils;
import com.syrovik.samtools.Objects.Device;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureViewHolder;

import java.util.ArrayList;

import timber.log.Timber;

class DevicesGestureAdapter extends GestureAdapter<Object, GestureViewHolder> {

    private static   final String TAG = "DevicesGestureAdapter";

    /**
     * View-type ids; any element that is not a Device maps to the separator type.
     */
    private static final int DEVICE_VIEW_TYPE = 0;
    private static final int SEPARATOR_VIEW_TYPE = 1;

    public Context context = null;

    interface OnDeviceClickListener {
        void onDeviceClicked(Device device);

    }
    OnDeviceClickListener listener = null;

    /**
     * The click is dropped while either context or listener is null, and context is read only for
     * that check. o is the element captured at bind time, which is a Device here because only
     * device rows register this click.
     */
    private void notifyDeviceClicked(Object o, View v){
        if(context == null || listener == null)
            return;
        Device device = (Device)o;
        listener.onDeviceClicked(device);
    }

    /**
     * Matched against device.mac in onBindViewHolder; an empty list gives every device the plain
     * background.
     */
    ArrayList<String> highlightedMacs = new ArrayList<>();

    @Override
    public void onBindViewHolder(final GestureViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        Object o = getData().get(position);
        if(o instanceof String){
            SeparatorViewHolder svh = (SeparatorViewHolder)holder;
            String title = (String)o;
            svh.titleView.setText(title);
        }else if(o instanceof  Device){
            DeviceSingleHolder dsh = (DeviceSingleHolder)holder;
            Device device = (Device)o;
            Timber.l("onBindViewHolder: deviceName: %s", device.getNameForDisplay());
            dsh.nameText.setText(device.getNameForDisplay());
            dsh.circleImage.setImageDrawable(ImageUtils.getDeviceDrawable(device, dsh.iconView.getContext()));
            // The lambda captures the element bound now, so a recycled holder is pointed at its
            // new device on every bind.
            dsh.imageContainer.setOnClickListener(v -> notifyDeviceClicked(o,v));
            // Both branches put a color drawable in the image when getDeviceDrawable left it
            // empty, then choose the bordered circle for highlighted MACs and the plain one
            // otherwise.
            if(highlightedMacs.contains(device.mac)){
                if(dsh.circleImage.getDrawable() == null)
                    dsh.circleImage.setImageDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
                dsh.imageContainer.setBackgroundResource(R.drawable.full_circle_grey_bordered);
            }else{
                if(dsh.circleImage.getDrawable() == null)
                    dsh.circleImage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                dsh.imageContainer.setBackgroundResource(R.drawable.full_circle_grey);
            }

        }
    }

    @Override
    public GestureViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == DEVICE_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_single, parent, false);
            DeviceSingleHolder holder = new DeviceSingleHolder(v);
            // Each new device holder starts with circleView at alpha 0.
            holder.circleView.setAlpha(0);
            return holder;
        }else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_separator, parent, false);
            return new SeparatorViewHolder(v);
        }


    }


    @Override
    public int getItemViewType(final int position) {
        if (getData().get(position) instanceof Device) {
            return DEVICE_VIEW_TYPE;
        } else {
            return SEPARATOR_VIEW_TYPE;
        }
    }

    public DevicesGestureAdapter() {

    }
}
