/*
 * Shows one registered device as a tile whose layout depends on the plan read once in init.
 * Premium and Parental inflate device_single_states into premiumBinding, and any other plan
 * inflates device_single_2 into legacyBinding. Only the binding that matches plan is non-null, so
 * bind must take the same branch. init measures the image view to size both the Glide request and
 * ivDevice. bind fills the name, icon and online indicator, adds a pause/play badge from the
 * parental control user on premium plans, and routes clicks to the DevicesViewListener.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import be.telenet.safespot.R;

import app.di.AppModule;
import com.bumptech.glide.Glide;
import com.syrovik.samapp.core.data.repos.PlanRepository;
import com.syrovik.samapp.databinding.DeviceSingle2Binding;
import com.syrovik.samapp.databinding.DeviceSingleStatesBinding;
import com.syrovik.samtools.network.entities.ParentalControlUser;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

public class DeviceSingleView extends FrameLayout implements Draggable {
    /**
     * Set once at construction; bind switches on this stored value, so a later plan change does
     * not reach an existing view.
     */
    PlanRepository.Plan plan;
    public RegisteredDevice device;
    DeviceSingleStatesBinding premiumBinding;
    DeviceSingle2Binding legacyBinding;
    /**
     * Preferred image size in pixels, measured in init; it is passed to Glide's override so the
     * icon is decoded at the tile's size.
     */
    private int cellWidth;
    private int cellHeight;

	public void bind(final RegisteredDevice item, final DevicesView.DevicesViewListener listener) {
        device = item;

        final RegisteredDevice d = item;

        // Has to match the switch in init, because each branch touches only the binding that init
        // inflated.
        switch (plan) {
            case Premium:
            case Parental:
                premiumBinding.deviceSingleName.setText(item.getNameForDisplay());

                Glide.with(getContext())
                        .load(device.getIconUrl())
                        .override(cellWidth, cellHeight)
                        .placeholder(R.drawable.ic_devices)
                        .into(premiumBinding.deviceSingleImage);

                if (item.isDeviceOnline()) {
                    premiumBinding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_online);
                } else {
                    premiumBinding.indicator.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_offline);
                }

                // Looks the device up by MAC in the users repository. With no matching user the
                // state badge is hidden; otherwise the badge shows pause when that user's device
                // is blocked and play when it is not.
                ParentalControlUser parentalControlUser = AppModule.INSTANCE.getUsersRepository().getUserByDeviceMac(d.mac);
                if (parentalControlUser == null) {
                    premiumBinding.indicator.ivDeviceState.setVisibility(View.GONE);
                } else {
                    boolean isDeviceBlocked = parentalControlUser.isUserDeviceBlocked(d.mac);
                    premiumBinding.indicator.ivDeviceState.setVisibility(VISIBLE);

                    if (isDeviceBlocked) {
                        premiumBinding.indicator.ivDeviceState.setImageResource(R.drawable.icon_pause);
                    } else {
                        premiumBinding.indicator.ivDeviceState.setImageResource(R.drawable.icon_play);
                    }
                }


                // Each bind replaces the previous click listener, so a click always reports the
                // item from the latest bind.
                setOnClickListener(v -> notifyPremiumClick(listener, item, v));
                break;
            default:
                legacyBinding.deviceSingleName.setText(item.getNameForDisplay());

                Glide.with(getContext())
                        .load(device.getIconUrl())
                        .override(cellWidth, cellHeight)
                        .placeholder(R.drawable.ic_devices)
                        .into(legacyBinding.deviceSingleImage);


                if (item.isDeviceOnline()) {
                    legacyBinding.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_online);
                } else {
                    legacyBinding.ivDeviceConnectivity.setImageResource(R.drawable.circle_device_offline);
                }

                setOnClickListener(v -> notifyClick(listener, item, v));
                break;
        }
    }

    /**
     * Both click helpers drop the click when bind received no listener.
     */
    private static void notifyPremiumClick(DevicesView.DevicesViewListener listener, RegisteredDevice device, View v) {
        if (listener != null) {
            listener.onDeviceClicked(device, v);
        }
    }

    private static void notifyClick(DevicesView.DevicesViewListener listener, RegisteredDevice device, View v) {
        if (listener != null) {
            listener.onDeviceClicked(device, v);
        }
    }

    public DeviceSingleView(Context context) {
        super(context);
        init(context);
    }

    public DeviceSingleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DeviceSingleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // PlanRepository must already hold a plan when the view is built, since switching on a
        // null enum throws a NullPointerException.
        plan = PlanRepository.getInstance().getPlan();
        switch (plan) {
            case Premium:
            case Parental:
                premiumBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.device_single_states, this, true);

                //get measures for image
                premiumBinding.deviceSingleImage.measure(0, 0);
                // The measure(0, 0) call above passes UNSPECIFIED specs, so these are the sizes
                // the layout itself asks for, with no parent limit.
                cellWidth = premiumBinding.deviceSingleImage.getMeasuredWidth();
                cellHeight = premiumBinding.deviceSingleImage.getMeasuredHeight();

                // ivDevice is given the same measured size as the image.
                premiumBinding.ivDevice.getLayoutParams().width = cellWidth;
                premiumBinding.ivDevice.getLayoutParams().height = cellHeight;
                break;
            default:
                legacyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.device_single_2, this, true);

                // Same measuring as in the premium branch, done on the legacy layout's image.
                legacyBinding.deviceSingleImage.measure(0, 0);
                cellWidth = legacyBinding.deviceSingleImage.getMeasuredWidth();
                cellHeight = legacyBinding.deviceSingleImage.getMeasuredHeight();

                legacyBinding.ivDevice.getLayoutParams().width = cellWidth;
                legacyBinding.ivDevice.getLayoutParams().height = cellHeight;
                break;
        }
    }

}
