/*
 * Stacks one ZoneView2 panel per zone in a vertical LinearLayout inside a white ScrollView, and
 * places one DeviceSingleView per MAC in the panel for that device's zone. Two concurrent maps
 * hold the state, zone key to panel and MAC to device view, and adds, moves and removals update
 * both the maps and the panels. Zones must be added before their devices, because addDevice
 * ignores a device whose zone is unknown. syncDevices reconciles everything with the devices
 * repository: it adds missing devices, moves misplaced ones, removes those no longer listed and
 * rebinds the rest.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.syrovik.samapp.Misc.DeviceZoneUtils;
import com.syrovik.samapp.utils.DependencyProvider;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

import annotations.NotNull;

public class DevicesView extends FrameLayout  implements ZoneContainer {

	private LinearLayout zoneContainer;
	private final ConcurrentHashMap<String, ZoneViewContract> zoneViews = new ConcurrentHashMap<>();
	private final ConcurrentHashMap<String, DeviceSingleView> deviceViews = new ConcurrentHashMap<>();
	private DevicesViewListener listener = null;

	private float dpToPx(float dp, Context context) {
		// Scales by densityDpi / 160; at 480 dpi, 10 dp becomes 30 px.
		return (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
	}

	private void moveDeviceToZone(RegisteredDevice d) {
		// Changes nothing unless both the target panel and a view for the MAC exist.
		if (zoneViews.containsKey(d.zone) && deviceViews.containsKey(d.mac)) {
			DeviceSingleView device = deviceViews.get(d.mac);

			// detach the view from whichever zone currently holds it
			Collection<ZoneViewContract> views = zoneViews.values();
			for (ZoneViewContract zoneViewContract : views) {
				ZoneView2 zoneViewContract2 = (ZoneView2) zoneViewContract;
				GridLayout grid = zoneViewContract2.binding.zoneGridLayout;
				if (grid.indexOfChild(device) != -1) {
					zoneViewContract2.removeDeviceView(device);
				}
			}

			// Fresh GridLayout params drop any row or column spec left from the old grid before
			// the view joins the new one.
			device.setLayoutParams( new GridLayout.LayoutParams());
			zoneViews.get(d.zone).addDeviceView(device, d);
			device.bind(d, listener);
		}
	}

	private void init() {
		ScrollView sv = new ScrollView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		sv.setLayoutParams(params);
		sv.setBackgroundColor(Color.WHITE);
		sv.setVerticalScrollBarEnabled(false);
		addView(sv);

		zoneContainer = new LinearLayout(getContext());
		zoneContainer.setOrientation(LinearLayout.VERTICAL);
		zoneContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		zoneContainer.setBackgroundColor(Color.WHITE);
		zoneContainer.setPadding(zoneContainer.getPaddingLeft(), (int) dpToPx(10, getContext())
				, zoneContainer.getPaddingRight(), zoneContainer.getPaddingBottom());
		// The handler returns true for every event, so the container keeps receiving the rest of a
		// drag.
		zoneContainer.setOnDragListener((v, event) -> onZoneDrag(v, event));
		sv.addView(zoneContainer);
	}

	private boolean hasZone(String zone) {
		return zoneViews.containsKey(zone);
	}

	private static boolean onZoneDrag(View v, DragEvent e) {
		return true;
	}

	private void removeAllZones() {
		for (ZoneViewContract zoneView : zoneViews.values()) {
			// Only detaches the panels; removeDeviceView finds a device's panel through zoneViews,
			// so device views must be removed before this clears the map, as resetZones does.
			zoneContainer.removeView((View) zoneView);
		}
		zoneViews.clear();
	}

	private void updateDeviceZone(final Hashtable<String, RegisteredDevice> datasource, final String key) {

		RegisteredDevice refDevice = datasource.get(key);
		final ZoneView2 zone = (ZoneView2) zoneViews.get(refDevice.zone);

		// A missing zone, or one that is not drag-enabled, is left alone; otherwise the zone is
		// handed the whole MAC-to-view map.
		if (zone == null || !zone.isDragEnabled()){
			return;
		}

		final Map<String, Object> listTag = new HashMap<String, Object>();
		listTag.put("device", refDevice.mac);
		listTag.put("deviceZone", refDevice.zone);
		zone.setGridLayoutData(deviceViews);
	}

	public void addDevice(@NotNull final RegisteredDevice element) {
		Timber.d("addDevice: ");

		if (!zoneViews.containsKey(element.zone)) {
			return;
		}
		if(deviceViews.containsKey(element.mac)) {
			return;
		}

		final DeviceSingleView device = new DeviceSingleView(getContext());
		// Registered before placement so that later calls see the MAC as present; addDevice itself
		// does not bind the view.
		deviceViews.put(element.mac, device);

		final Collection<ZoneViewContract> views = zoneViews.values();

		// Clears this MAC from every zone first, so the device ends up only in its own zone.
		for (final ZoneViewContract zoneView : views) {
			zoneView.removeDeviceByMac(element.mac);
		}
		zoneViews.get(element.zone).addDeviceView(device, element);
	}

	public void addZone(String zoneName) {
		if(!hasZone(zoneName)) {
			ZoneView2 zone = new ZoneView2(getContext());

			String name = DeviceZoneUtils.getZoneDisplayName(zoneName, getContext());
			zone.setZone(name, zoneName);
			// The listener is copied into the zone now, so setListener has to come before addZone
			// for the zone to receive it.
			zone.setListener(listener);
			zone.setListTag(zoneName);
			ZoneDragListener l = new ZoneDragListener();
			l.containerRef = new WeakReference<>(this);
			zone.setOnDragListener(l);
			zoneViews.put(zoneName, zone);
			zoneContainer.addView(zone);
		}
	}

	@Override
	public void onDeviceZoneChanged(RegisteredDevice item, String newZone) {
		if (listener != null) {
			listener.onDeviceZoneChanged(item, newZone);
		}
	}

	public void resetZones() {
		Timber.d("sortDeviceView: clear");

		this.removeAllDeviceViews();
		this.removeAllZones();
	}

	@Override
	public ConcurrentHashMap<String, ZoneViewContract> getZoneViews() {
		// Returns the live map, so callers share this view's zone state.
		return zoneViews;
	}

	public void syncDevices() {
		final Hashtable<String, RegisteredDevice> deviceMap = DependencyProvider.Companion.getDevicesRepository().getRegisteredDevices();
		String deviceKey;

		// Repository keys are compared with deviceViews keys, which are MACs.
		for (Enumeration<String> e = deviceMap.keys(); e.hasMoreElements(); ) {
			deviceKey = e.nextElement();
			final RegisteredDevice device = deviceMap.get(deviceKey);

			final ZoneView2 zone = (ZoneView2) zoneViews.get(device.zone);
			if (zone != null && zone.isDragEnabled()){
				updateDeviceZone(deviceMap, deviceKey);
			}

			if (!deviceViews.containsKey(deviceKey)) {
				addDevice(device);
				continue;
			}

			// A known view whose parent is not its zone's grid is moved there; a device whose zone
			// has no panel stays where it is.
			if (zone != null && deviceViews.get(deviceKey).getParent() != zone.binding.zoneGridLayout) {
				moveDeviceToZone(device);
			}
		}

		Set<String> keys = deviceViews.keySet();
		// Iterating the ConcurrentHashMap key view still works while removeDeviceView deletes
		// entries, without a ConcurrentModificationException. Views still listed in the repository
		// are rebound, and that includes any just created by addDevice.
		for (String deviceMac : keys) {
			if (!deviceMap.containsKey(deviceMac)) {
				removeDeviceView(deviceMac);
			} else {
				deviceViews.get(deviceMac).bind(deviceMap.get(deviceMac), listener);
			}
		}
	}

	public void removeAllDeviceViews() {
		Set<String> keys = deviceViews.keySet();
		for (String deviceMac : keys) {
			removeDeviceView(deviceMac);
		}
		deviceViews.clear();
	}

	public void removeDeviceView(final String mac) {
		if (deviceViews.containsKey(mac)) {
			// The panel is found from the zone of the device last bound to this view.
			DeviceSingleView deviceView = deviceViews.get(mac);

			final String zoneName = deviceView.device.zone;
			if (zoneViews.containsKey(zoneName)) {
				ZoneViewContract zone = zoneViews.get(zoneName);
				zone.removeDeviceView(deviceView);
			}

			for (Iterator<Map.Entry<String, DeviceSingleView>> it = deviceViews.entrySet().iterator(); it.hasNext(); ) {
				Map.Entry<String, DeviceSingleView> entry = it.next();
				if (entry.getKey().equals(mac)) {
					it.remove();
					return;
				}
			}
		}
	}

	public void scrollToBottomSmooth() {
		// zoneContainer is the only child that init adds to the ScrollView, so it is the child
		// these scroll methods measure.
		final ScrollView sv = (ScrollView) zoneContainer.getParent();
		View bottomView = sv.getChildAt(sv.getChildCount() - 1);

		if (bottomView == null) {
			return;
		}

		// Gap between the bottom of the viewport and the bottom of the content, capped at 30 px
		// per call, with a gap of 0 also scrolling 30. Example: bottom 1000, padding 0, scrollY
		// 500 and height 400 give 100, so it scrolls 30.
		int diff = (bottomView.getBottom() + sv.getPaddingBottom()) - (sv.getScrollY() + sv.getHeight());
		if (diff != 0) {
			diff = Math.min(diff, 30);
		} else {
			diff = 30;
		}

		sv.smoothScrollBy(0, diff);
	}

	public void scrollDown() {
		final ScrollView sv = (ScrollView) zoneContainer.getParent();
		View bottomView = sv.getChildAt(sv.getChildCount() - 1);
		if (bottomView == null) {
			return;
		}

		// Same gap as scrollToBottomSmooth, scrolled in full with no 30 px cap.
		sv.smoothScrollBy(0, (bottomView.getBottom() + sv.getPaddingBottom()) - (sv.getScrollY() + sv.getHeight()));
	}

	public void scrollToTop() {
		final ScrollView sv = (ScrollView) zoneContainer.getParent();
		View topView = sv.getChildAt(0);
		if (topView == null) {
			return;
		}

		// Same formula as scrollUp, without the -30 clamp.
		sv.smoothScrollBy(0, (topView.getTop() + sv.getPaddingTop()) - (sv.getScrollY() + sv.getHeight()));

	}

	public void scrollUp() {
		final ScrollView sv = (ScrollView) zoneContainer.getParent();
		View topView = sv.getChildAt(0);

		if (topView == null) {
			return;
		}

		// Clamped to at least -30, so each call scrolls up at most 30 px. With top 0, padding 0,
		// scrollY 200 and height 400 the diff is -600, and the scroll is -30.
		int diff = (topView.getTop() + sv.getPaddingTop()) - (sv.getScrollY() + sv.getHeight());

		sv.smoothScrollBy(0, Math.max(diff, -30));
	}

	public void setListener(DevicesViewListener listener) {
		this.listener = listener;
	}

	public void updateDevice(RegisteredDevice device) {
		Timber.d("updateDevice: ");

		if (device == null) {
			return;
		}

		String currentDeviceZone = device.zone;
		String currentDeviceMac = device.mac;
		if (!deviceViews.containsKey(currentDeviceMac)) {
			addDevice(device);
		} else {
			// Rebinding comes before the parent check, so the view shows current data even when it
			// is then moved.
			deviceViews.get(currentDeviceMac).bind(device, listener);

			if (zoneViews.containsKey(currentDeviceZone) && deviceViews.get(currentDeviceMac).getParent() != ((ZoneView2) zoneViews.get(currentDeviceZone)).binding.zoneGridLayout) {
				moveDeviceToZone(device);
			}
		}
	}

	public DevicesView(Context context) {
		super(context);
		init();
	}

	public DevicesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DevicesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public DevicesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public interface DevicesViewListener {
		void onDeviceClicked(RegisteredDevice device, View view);

		void onZoneToggled(Integer index, String text, boolean isChecked);

		void onDeviceZoneChanged(RegisteredDevice item, String newZone);
	}

}
