/*
 * Inflates the list_device_cell layout into this FrameLayout, keeps references to its child views,
 * and fills them from a RegisteredDevice in bind. Every constructor calls initViews, so the child
 * fields are set before bind can run. bind sets the name, IP, MAC and zone text, and hides the
 * traffic views unless detailsVisible is true. It then picks a signal icon and a percentage from
 * signalStrength and loads the device icon with Glide.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import be.telenet.safespot.R;

import com.bumptech.glide.Glide;
import com.syrovik.samtools.Objects.Enums.NetworkInterface;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

public class DeviceCell extends FrameLayout implements Draggable {
	/**
	 * Holds the device last passed to bind; null until the first bind.
	 */
	public RegisteredDevice device;
	/**
	 * Only read in bind: when false the six traffic views are set to GONE, and when true their
	 * visibility is left as it is.
	 */
	boolean detailsVisible = false;

		private TextView nameText;
		private TextView ipText;
	private TextView macText;
	private TextView downText;
	private TextView upText;
	private TextView downKbsText;
	private TextView upKbsText;
	private ImageView downImage;
	private ImageView upImage;
	private TextView zoneText;
	private TextView percentageText;
	private ImageView signalImage;
	private ImageView iconImage;


    public DeviceCell(Context context) {
        super(context);
	    initViews();
    }

	public DeviceCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public DeviceCell(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public DeviceCell(Context context, AttributeSet attrs, int defStyleAttr,
					  int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	private void initViews() {
		// Inflating with this as the root attaches the layout as a child, so the findViewById
		// calls below search inside it.
		inflate(getContext(), R.layout.list_device_cell, this);

		nameText = (TextView) findViewById(R.id.devices_list_device_name);
		iconImage = (ImageView) findViewById(R.id.device_list_cell_image);
		ipText = (TextView) findViewById(R.id.devices_list_device_ip);
		macText = (TextView) findViewById(R.id.devices_list_device_mac);
		downText = (TextView) findViewById(R.id.devices_list_device_down);
		upText = (TextView) findViewById(R.id.devices_list_device_up);
		downKbsText = (TextView) findViewById(R.id.devices_list_device_down_kbs);
		upKbsText = (TextView) findViewById(R.id.devices_list_device_up_kbs);
		downImage = (ImageView) findViewById(R.id.device_list_cell_down);
		upImage = (ImageView) findViewById(R.id.device_list_cell_up);
		zoneText = (TextView) findViewById(R.id.devices_list_cell_zone);
		percentageText = (TextView) findViewById(R.id.device_list_cell_percentage);
		signalImage = (ImageView) findViewById(R.id.device_signal_img);
	}

	void bind(final RegisteredDevice device, final DevicesView.DevicesViewListener listener) {
		this.device = device;

        // Writes the hostname back into the shared device object when it has no display name; both
        // strings must be non-null because equals is called on them.
        if (device.nameToDisplay.equals("") && !device.getHostname().equals("")) device.nameToDisplay = device.getHostname();

		nameText.setText(device.getNameForDisplay());
		ipText.setText(device.getIpv4());
        macText.setText(device.mac);
		zoneText.setText(device.zone);


        if (!detailsVisible) {
			downText.setVisibility(GONE);
			upText.setVisibility(GONE);
			downImage.setVisibility(GONE);
			upImage.setVisibility(GONE);
			downKbsText.setVisibility(GONE);
			upKbsText.setVisibility(GONE);
		}

        // Maps strength 0..10 in pairs onto six icons, with 8 alone on signal_strength_4; for
        // example 7 selects signal_strength_3. Any value outside 0..10 throws, and because this
        // runs before the Ethernet check, wired devices must also stay in that range.
        switch (device.signalStrength){
			case 0:
			case 1:
				signalImage.setImageResource(R.drawable.signal_strength_0);
				break;
			case 2:
			case 3:
				signalImage.setImageResource(R.drawable.signal_strength_1);
				break;
			case 4:
			case 5:
				signalImage.setImageResource(R.drawable.signal_strength_2);
				break;
			case 6:
			case 7:
				signalImage.setImageResource(R.drawable.signal_strength_3);
				break;
			case 8:
				signalImage.setImageResource(R.drawable.signal_strength_4);
				break;
			case 9:
			case 10:
				signalImage.setImageResource(R.drawable.signal_strength_5);
				break;
			default:
				throw new IllegalStateException("Unexpected value: " + device.signalStrength);
		}

		// Replaces the signal icon chosen above for wired devices; the percentage text below is
		// still set.
		if (device.getNetworkInterface() == NetworkInterface.Ethernet) {
			signalImage.setImageResource(R.drawable.ic_ethernet);
		}

		// Strength counts in tenths, so 7 shows "70%" and 10 shows "100%".
		int strengthInPercentage = device.signalStrength * 10;
		String text = strengthInPercentage + "%";
		percentageText.setText(text);

		// The ic_devices placeholder shows in iconImage until the icon URL has loaded.
		Glide.with(getContext())
				.load(device.getIconUrl())
				.placeholder(R.drawable.ic_devices)
				.into(iconImage);
    }
}
