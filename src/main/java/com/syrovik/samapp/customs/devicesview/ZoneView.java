/*
 * Displays one zone as a titled grid of DeviceCell views, keeping a list of those cells in the
 * same order as the grid's children. New cells are placed by device type: mobiles first, then
 * computers, then everything else, each new cell going after the cells of its own group. Only
 * DeviceCell views are added or removed; other Draggable types are ignored.
 */
package com.syrovik.samapp.customs.devicesview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import be.telenet.safespot.R;

import com.syrovik.samtools.Objects.Enums.DeviceType;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZoneView extends FrameLayout implements ZoneViewContract{

    TextView nameView;
    public GridLayout deviceGrid;

    private FrameLayout frameLayout;
    /**
     * Mirrors deviceGrid's children in order; addDeviceView uses an index in this list as the grid
     * position.
     */
    private final ArrayList<DeviceCell> deviceViews = new ArrayList<>();

    private void initViews(){
        // Every constructor calls this, so the child views exist before setName or any add.
        inflate(getContext(), R.layout.zone_list_single, this);
        nameView = findViewById(R.id.zone_list_single_name);
        deviceGrid = findViewById(R.id.zone_single_list_layout);
        frameLayout = findViewById(R.id.zone_single_list_frame_layout);
    }

    void setName(String name){
        nameView.setText(name);
    }

    /**
     * Used only by removeDeviceByMac; removeDeviceView does the same two steps inline.
     */
    private void removeFromGrid(DeviceCell v){
        deviceGrid.removeView(v);
        deviceViews.remove(v);
    }

    /**
     * Example: with [Android, Computer] a new IPhone stops at the first non-mobile, index 1; a new
     * ComputerLinux finds no cell outside both groups and is appended at index 2; any other type
     * is appended at the end.
     */
    private void insertDeviceSorted(DeviceCell cell){
        int idx = 0;
        List<DeviceType> mobileTypes = new ArrayList<>(Arrays.asList(DeviceType.Android, DeviceType.IPhone ));
        List<DeviceType> computerTypes = new ArrayList<>(Arrays.asList(DeviceType.Computer, DeviceType.ComputerApple, DeviceType.ComputerLinux, DeviceType.ComputerWindows ));
        idx = deviceViews.size();
        if(mobileTypes.contains(cell.device.getType())){
            for(DeviceCell c : deviceViews){
                if(!mobileTypes.contains(c.device.getType())){
                    idx = deviceViews.indexOf(c);
                    break;
                }
            }
        }
        if(computerTypes.contains(cell.device.getType())){
            for(DeviceCell c : deviceViews){
                if(!computerTypes.contains(c.device.getType()) && !mobileTypes.contains(c.device.getType())){
                    idx = deviceViews.indexOf(c);
                    break;
                }
            }
        }
        deviceViews.add(idx, cell);
    }

    @Override
    public void removeDeviceView(Draggable deviceView) {
        if (deviceView instanceof DeviceCell) {
            deviceGrid.removeView((DeviceCell)deviceView);
            deviceViews.remove((DeviceCell)deviceView);
        }
    }

    @Override
    public void removeDeviceByMac(String mac) {
        // If several cells share the MAC the last one is removed; with no match nothing happens.
        int idx = -1;
        for(int i = 0; i < deviceViews.size(); i++){
            if(deviceViews.get(i).device.mac.equals(mac))
                idx = i;
        }
        if(idx != -1)
            removeFromGrid(deviceViews.get(idx));
    }

    @Override
    public void addDeviceView(Draggable deviceView, RegisteredDevice device) {
        // Only DeviceCell is accepted. The grid is kept in the same sorted order as the list.
        // The device argument is not read.
        if (deviceView instanceof DeviceCell) {
            DeviceCell cell = (DeviceCell)deviceView;
            insertDeviceSorted(cell);
            deviceGrid.addView((DeviceCell)deviceView, deviceViews.indexOf(cell));
        }
    }

    public ZoneView(Context context) {
        super(context);
        initViews();
    }

    public ZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ZoneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
