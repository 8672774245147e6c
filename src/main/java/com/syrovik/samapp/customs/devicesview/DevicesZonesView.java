/*
 * Shows devices grouped into vertically stacked, scrolling zones, tracking one ZoneView per zone
 * id and one DeviceCell per MAC in two maps. A zone must be added with addZone before updateDevice
 * can place devices in it; updateDevice then adds a new cell, leaves a placed cell alone, or moves
 * it to its new zone. Each zone's height changes by 100 dp per device added or removed. Drops
 * between zones go through ZoneDragListener, which reads getZoneViews and reports back through
 * onDeviceZoneChanged, and that forwards to the DevicesView listener.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import be.telenet.safespot.R;

import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DevicesZonesView extends FrameLayout implements ZoneContainer {
    private LinearLayout zoneContainer;

    /**
     * Keyed by the raw zone id such as "Home", not the displayed title.
     */
    private final ConcurrentHashMap<String, ZoneViewContract> zoneViews = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, DeviceCell> deviceViews = new ConcurrentHashMap<>();

    private DevicesView.DevicesViewListener listener = null;


    /**
     * Scales by densityDpi over the 160 dpi baseline: on a 480 dpi screen 100 dp gives 300 px.
     */
    private float dpToPx(float dp, Context context){
        Resources r = context.getResources();
        return dp * (((float)r.getDisplayMetrics().densityDpi )/(float)DisplayMetrics.DENSITY_DEFAULT);
    }

    public interface OnZoneChangeListener{
        void onZoneChanged(Device device, String zoneName);
    }

    /**
     * Adds the converted delta to the current height: a zone created at 180 dp grows to 280 dp
     * with one device and returns to 180 dp when it leaves. Unknown zone ids are ignored.
     */
    private void resizeZone(String zoneName, int diffInHixels){
        ZoneViewContract newZone1 = zoneViews.get(zoneName);
        if(newZone1 != null){
            ZoneView newZone = (ZoneView) newZone1;
            ViewGroup.LayoutParams lp = newZone.getLayoutParams();
            int newHeight = lp.height + (int) dpToPx(diffInHixels, getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, newHeight);
            newZone.setLayoutParams(params);
            newZone.requestLayout();
        }
    }

    /**
     * Detaches the cell from the zone named by its bound device and shrinks that zone; the map
     * entry is removed even when that zone is unknown.
     */
    private void removeDevice(String mac){
        if(deviceViews.containsKey(mac)){
            DeviceCell deviceView = deviceViews.get(mac);
            String zone = deviceView.device.zone;
            if(zoneViews.containsKey(zone)){
                ZoneViewContract zoneView = zoneViews.get(zone);
                zoneView.removeDeviceView(deviceView);
                resizeZone(zone, -100);
            }
            for(Map.Entry<String, DeviceCell> e : deviceViews.entrySet()) {
                if(e.getKey().equals(mac)) {
                    deviceViews.entrySet().remove(e);
                    return;
                }
            }
        }
    }

    private void removeAllZones(){
        for(ZoneViewContract zoneView : zoneViews.values()){
            zoneContainer.removeView((ZoneView)zoneView);
        }
        zoneViews.clear();
    }

    private void removeAllDevices(){
        // The ConcurrentHashMap key set is weakly consistent, so removeDevice can delete entries
        // during this loop without a ConcurrentModificationException.
        for(String mac : deviceViews.keySet()){
            removeDevice(mac);
        }
        deviceViews.clear();
    }

    private void moveDevice(RegisteredDevice device){
        if(zoneViews.containsKey(device.zone) && deviceViews.containsKey(device.mac)){
            DeviceCell deviceView = deviceViews.get(device.mac);
            // Runs only when both zone and cell exist. Every zone grid is searched for the cell,
            // and the zone shrunk is the one on the cell's device before bind replaces it.
            for(ZoneViewContract oldZoneView : zoneViews.values()){
                if(((ZoneView)oldZoneView).deviceGrid.indexOfChild(deviceView) != -1){
                    oldZoneView.removeDeviceView(deviceView);
                    resizeZone(deviceView.device.zone, -100);
                }
            }
            // Fresh GridLayout.LayoutParams carry no row or column specs from the old grid.
            deviceView.setLayoutParams(new GridLayout.LayoutParams());
            zoneViews.get(device.zone).addDeviceView(deviceView, device);
            resizeZone(device.zone, 100);
            deviceView.bind(device, listener);
        }
    }

    /**
     * Offline devices, unknown zones and MACs that already have a cell are all skipped.
     */
    private void addDevice(final RegisteredDevice device){
        if(device == null)
            return;
        if(!device.isDeviceOnline())
            return;
        String zone = device.zone;
        String mac = device.mac;
        if(!zoneViews.containsKey(zone))
            return;
        DeviceCell deviceView;
        if(deviceViews.containsKey(device.mac))
            return;
        deviceView = new DeviceCell(getContext());
        deviceView.setOnLongClickListener(new DeviceLongClickListener());
        deviceView.bind(device, listener);
        deviceViews.put(mac, deviceView);
        resizeZone(zone, 100);
        zoneViews.get(zone).addDeviceView(deviceView, device);
    }

    /**
     * Only the three reserved ids are localized; any other id is shown unchanged.
     */
    private String getZoneTitle(String zoneNameId) {
        String zoneTitle;
        if (zoneNameId.equals("Home")) {
            zoneTitle = getResources().getString(R.string.home);
        } else if (zoneNameId.equals("Guest")) {
            zoneTitle = getResources().getString(R.string.guest);
        } else if (zoneNameId.equals("Blocked")) {
            zoneTitle = getResources().getString(R.string.blocked_zone);
        } else {
            zoneTitle = zoneNameId;
        }
        return zoneTitle;
    }

    /**
     * Duplicate ids are ignored; only the first zone gets 10 dp of top padding, and each zone
     * starts 180 dp tall.
     */
    public void addZone(String zone){
        if(!zoneViews.containsKey(zone)){
            ZoneView newZone = new ZoneView(getContext());
            if(zoneViews.size() < 1){
                newZone.setPadding(newZone.getPaddingLeft(), (int)(dpToPx(10f, getContext())), newZone.getPaddingRight(), newZone.getPaddingBottom());
            }
            int height = (int) dpToPx(180, getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            newZone.setLayoutParams(params);
            newZone.setName(getZoneTitle(zone));
            ZoneDragListener dragListener = new ZoneDragListener();
            dragListener.containerRef = new WeakReference<>(this);
            newZone.deviceGrid.setOnDragListener(dragListener);
            zoneViews.put(zone, newZone);
            zoneContainer.addView(newZone);
        }
    }

    private void setupLayout(){
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(llp);
        addView(scrollView);

        zoneContainer = new LinearLayout(getContext());
        zoneContainer.setOrientation(LinearLayout.VERTICAL);
        llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        zoneContainer.setLayoutParams(llp);
        scrollView.addView(zoneContainer);
    }

    public DevicesZonesView(Context context) {
        super(context);
        setupLayout();
    }

    public DevicesZonesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    public DevicesZonesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    public DevicesZonesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    /**
     * A new MAC may still be rejected by addDevice. A known cell already in the target grid is not
     * rebound, and an unknown target zone leaves it where it is.
     */
    public void updateDevice(RegisteredDevice device) {
        if (device == null) {
            return;
        }
        final String deviceMac = device.mac;
        if(!deviceViews.containsKey(deviceMac)){
            addDevice(device);
        }else {
            DeviceCell deviceView = deviceViews.get(deviceMac);
            ZoneViewContract targetZone = zoneViews.get(device.zone);
            if (targetZone == null) {
                return;
            }
            GridLayout devicesGridLayout = ((ZoneView)targetZone).deviceGrid;
            if (deviceView.getParent() == devicesGridLayout) {
                return;
            }
            moveDevice(device);
        }
    }

    public void clear(){
        // Devices go first so removeDevice can still look up each cell's zone and detach it.
        removeAllDevices();
        removeAllZones();
    }

    public void setListener(DevicesView.DevicesViewListener listener){
        this.listener = listener;
    }

    @Override
    public void onDeviceZoneChanged(RegisteredDevice device, String to) {
        if(listener != null)
            listener.onDeviceZoneChanged(device, to);
        resizeZone(to, +100);
        resizeZone(device.zone, -100);
    }

    @Override
    public ConcurrentHashMap<String, ZoneViewContract> getZoneViews() {
        return zoneViews;
    }

}
