/*
 * Keeps one flat list, items, in which a zone name (a String) is a header and the Device objects
 * after it, up to the next String, belong to that zone. Helpers find a device by MAC, a zone by
 * name, the header above a position, or the start of the next zone; insertDevice uses them to
 * place a device at the end of its zone's block. The move and remove callbacks keep items in step
 * with drags and report a device dropped under another header through ZoneChangeListener.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.telenet.safespot.R;

import com.syrovik.samtools.Objects.Device;
import com.thesurix.gesturerecycler.b_2;

import java.util.ArrayList;

public class DevicesRecyclerView extends FrameLayout {

    /**
     * Order carries meaning: a Device belongs to whichever String header comes before it, not to
     * the zone in its own field.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private final DevicesGestureAdapter adapter = new DevicesGestureAdapter();
    private RecyclerView recyclerView;
    private com.thesurix.gesturerecycler.f_2 gestureManager;
    private GridLayoutManager layoutManager;
    private ZoneChangeListener zoneListener = null;
    private boolean showZones = true;
    private DeviceClickListener deviceClickListener = null;

    private void insertDevice(Device item) {
        // The MAC is the identity, so a second device with the same MAC is ignored.
        if (indexOfDevice(item.mac) != -1) {
            return;
        }

        if(showZones) {
            // With zones shown, a device whose zone has no header is not added. Example: with
            // items [A, d1, B, d2] and zone A, the header is at 0 and the next zone starts at 2,
            // so the device goes to index 2, giving [A, d1, new, B, d2].
            int idx = indexOfZone(item.zone);
            if (idx > -1) {
                idx = nextZoneStart(idx);
                items.add(idx, item);
                adapter.U(item, idx);
            }
        } else {
            items.add(item);
            adapter.U(item, items.size() - 1);
        }
    }

    private void notifyZoneChanged(Device device, String newZone) {
        if (zoneListener != null) {
            zoneListener.onDeviceZoneChanged(device, newZone);
        }
    }

    private int indexOfDevice(String mac) {
        int index = 0;
        for (Object o : items) {
            if (o instanceof Device && ((Device) o).mac.equals(mac)){
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Scans from from + 1 for the next String and returns items.size() if there is none, so a
     * device in the last zone is appended.
     */
    private int nextZoneStart(int from) {
        int index = items.size();
        while (++from < items.size()){
            if (items.get(from) instanceof String){
                index = from;
                break;
            }
        }
        return index;
    }

    private int indexOfZone(String zone) {
        int index = 0;
        for (Object o : items) {
            if (o instanceof String && o.equals(zone)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Walks back from position, inclusive, to the nearest header and returns null when no String
     * lies at or before it; position must be below items.size().
     */
    private String zoneForPosition(int position) {
        String zone = null;
        while (zone == null && position >= 0) {
            if(items.get(position) instanceof String) zone = (String) items.get(position);
            position--;
        }
        return zone;
    }

    private void setupRecycler() {
        inflate(getContext(), R.layout.devices_recycler_view, this);

        // Four spans; getSpanSize below gives each Device one span and any other item
        // layoutManager.G3() spans.
        layoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.devices_recycler_view);
        adapter.context = getContext();
        adapter.b(items);
        // deviceClickListener is read at click time, so it can be set after this setup.
        adapter.listener = new DevicesGestureAdapter.OnDeviceClickListener() {
            @Override
            public void onDeviceClicked(Device device) {
                if(deviceClickListener != null){
                    deviceClickListener.onDeviceClicked(device);
                }
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        gestureManager = new com.thesurix.gesturerecycler.f_2.b_2(recyclerView)
                .k(false)
                .i(true)
                .j(true)
                .g();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                return (adapter.T().get(position) instanceof Device)
                        ? 1
                        : layoutManager.G3();
            }
        });

        adapter.b0(new com.thesurix.gesturerecycler.d_2.c_2<Object>() {
            @Override
            public void a(final Object item, final int fromPos, final int toPos) {
                // fromZone is read before the list changes and toZone after it, so each gives the
                // header at that end of the move. Example: moving d1 from 1 to 2 in [A, d1, B]
                // gives [A, B, d1], with fromZone A and toZone B, so the listener gets (d1, "B").
                String fromZone = zoneForPosition(fromPos);
                items.remove(fromPos);
                items.add(toPos, item);
                String toZone = zoneForPosition(toPos);

                if (fromZone != null && toZone != null) {

                    if (!fromZone.equals(toZone) && item instanceof Device){
                        notifyZoneChanged((Device)item, toZone);
                    }
                } else {
                    // Reached when an end has no header above it, as with a drop at index 0.
                    // items.get(toPos) is the item just placed there; if it is a Device, it is
                    // taken out and reinserted at the end of the block for its own zone field.
                    Object nextObject = items.get(toPos);
                    if (nextObject instanceof Device) {
                        Device nextItem = (Device) nextObject;
                        removeDevice(nextItem.mac);
                        insertDevice(nextItem);
                    }
                }
            }

            @Override
            public void b(final Object item, final int pos) {
                items.remove(pos);
            }
        });
    }

    private void removeDevice(String mac) {
        int idx = indexOfDevice(mac);

        if(idx != -1){
            items.remove(idx);
            adapter.Z(idx);
        }
    }

    private void setupGestures() {
        // Registers a k_2 whose callbacks do nothing: c is empty, and a and b return false.
        recyclerView.s(new com.thesurix.gesturerecycler.k_2(getContext(), new b_2() {
            @Override
            public void c(final View view, final int position) {
            }

            @Override
            public boolean a(final View view, final int position) {
                return false;
            }

            @Override
            public boolean b(final View view, final int position) {
                return false;
            }
        }));
    }

    public DevicesRecyclerView(Context context) {
        super(context);
        setupRecycler();
    }

    public DevicesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecycler();
    }

    public DevicesRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecycler();
    }

    public DevicesRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupRecycler();
    }

    public void addZone(String zone) {
        // Zone names are unique and a repeated name is ignored; a new zone goes to the end of the
        // list.
        if(items.contains(zone)) return;

        items.add(zone);
        adapter.Q(zone);
    }

    public void moveDevice(Device device) {
        int toZone = indexOfZone(device.zone);
        int device1 = indexOfDevice(device.mac);

        if (device1 == -1 || toZone == -1) return;

        // The current zone comes from the device's position, while device.zone holds the target,
        // so equal values mean the device is already in place.
        String fromZone = zoneForPosition(device1);

        if (fromZone == null || fromZone.equals(device.zone)) return;

        removeDevice(device.mac);
        insertDevice(device);
    }

    public void setSelectedMacs(ArrayList<String> macs) {
        adapter.highlightedMacs = macs;
        adapter.d();
    }

    public void refresh(){
        adapter.d();
    }

    static interface ZoneChangeListener{
        void onDeviceZoneChanged(Device device, String zone);
    }

    public void setListener(ZoneChangeListener listener) {
        this.zoneListener = listener;
    }

    public void setShowZones(boolean b) {
        this.showZones = b;
    }

    public void removeAllDevices(){
        // Zone headers stay in the list; the i-- keeps the loop on the index that the next item
        // has shifted into.
        for(int i = 0; i < items.size(); i++){
            if (items.get(i) instanceof Device){
                items.remove(i);
                // the next item has shifted into this index
                i--;
            }
        }
        adapter.b(items);
    }

    interface DeviceClickListener{
        void onDeviceClicked(Device device);
    }

    public void setListener(DeviceClickListener clickListener){
        this.deviceClickListener = clickListener;
    }
}
