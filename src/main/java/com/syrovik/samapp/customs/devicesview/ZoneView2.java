/*
 * Shows one zone's devices as a horizontally scrolling single row of device views, with a zone
 * name, an info icon, an online-count label, an empty-state layout and scroll arrows. The devices
 * list and the grid's children are kept in the same order: online devices first, each group sorted
 * by lowercase display name. Because of that, a list index also addresses the matching child view.
 * addDeviceView inserts into the list through addDevice and then adds the view at the same index,
 * while removeDeviceView and removeDeviceByMac take both out again. Adding or removing refreshes
 * the online count and empty state, and layout and scroll events refresh the arrows.
 */
package com.syrovik.samapp.customs.devicesview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import be.telenet.safespot.R;

import com.syrovik.samapp.Misc.DeviceZoneUtils;
import com.syrovik.samapp.Misc.InfoDialogLauncher;
import com.syrovik.samapp.databinding.ZoneSingleBinding;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class ZoneView2 extends FrameLayout implements ZoneViewContract {
    public static final int MAX_DEVICES_PER_ROW_WIDTH = 135;
    public static final int COLUMN_COUNT = 4;
    /**
     * Width given to each device view; it stays 0 until the first layout of containerList sets it
     * to a quarter of that container's width.
     */
    private int itemWidth = 0;

    private DevicesView.DevicesViewListener listener;

    /**
     * Kept sorted by addDevice, and its order matches the children of zoneGridLayout, which
     * removeDeviceByMac relies on.
     */
    private List<RegisteredDevice> devices = new ArrayList<>();

    public ZoneSingleBinding binding;

    public ZoneView2(Context context) {
        super(context);
        init();
    }

    public ZoneView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoneView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ZoneView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void removeDeviceView(Draggable dv) {
        // Views of any other type are not removed, but the count and empty state below still
        // refresh.
        if (dv instanceof DeviceSingleView) {
            RegisteredDevice device = ((DeviceSingleView) dv).device;

            Timber.d("removeDevice " + device.nameToDisplay + " from zone : " + binding.zoneNameText.getText());

            // Builds a new list without any entry whose MAC matches ignoring case, so every entry
            // sharing that MAC is dropped.
            List<RegisteredDevice> newList = new ArrayList<>();
            for (RegisteredDevice rd : devices) {
                if (!rd.mac.equalsIgnoreCase(device.mac))
                    newList.add(rd);
            }

            binding.zoneGridLayout.removeView((DeviceSingleView) dv);
            devices = newList;

            updateScrollArrows();
        }

        updateOnlineCount();
        updateEmptyState();
    }

    @Override
    public void removeDeviceByMac(String mac) {
        // Keeps the last matching index, and the MAC comparison here is case-sensitive.
        int i = -1;
        for (int loop = 0; loop < devices.size(); loop++) {
            if (devices.get(loop).mac.equals(mac))
                i = loop;
        }
        // Uses the list index as the child index, which holds only while the grid children mirror
        // the devices order.
        if (i != -1)
            removeDeviceView((Draggable) binding.zoneGridLayout.getChildAt(i));
    }

    @Override
    public void addDeviceView(Draggable dv, RegisteredDevice device) {
        if (!(dv instanceof DeviceSingleView)) {
            return;
        }

        // A device whose MAC is already listed is ignored, so adding it twice creates no second
        // view.
        if (containsDevice(device)) {
            return;
        }

        // The device enters the list first so that its sorted index is known before the view is
        // placed.
        addDevice(device);

        updateOnlineCount();
        updateEmptyState();

        // If this runs before the first layout, itemWidth is still 0; the layout listener later
        // resets the width of every child already in the grid.
        GridLayout.LayoutParams param = new GridLayout.LayoutParams(new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        DeviceSingleView v = (DeviceSingleView) dv;
        v.setLayoutParams(param);

        if (DeviceZoneUtils.isNotReservedZone(device.zone)) {
            v.setOnLongClickListener(new DeviceLongClickListener());
        }

        v.bind(device, listener);

        if (devices.size() != 0) {
            if (devices.indexOf(device) != -1) {
                try {
                    // Inserting at the device's list index keeps child order equal to list order.
                    // A failing insert is only logged, and the device stays in the list.
                    binding.zoneGridLayout.addView(v, devices.indexOf(device));
                } catch (Exception e) {
                    Timber.w("error : %s", e.getMessage());
                }
            }
        }
    }

    /**
     * Returns the index just past the run of online devices at the head of the list, so [online,
     * online, offline] gives 2 and a list starting offline gives 0. It reads devices.get(0), so
     * the list must not be empty.
     */
    private int findOnlineEnd(RegisteredDevice device) {
        if (!devices.get(0).isDeviceOnline()) {
            return  0;
        } else {
            int onlineEnd = 0;
            for (int i = 0; i < devices.size(); i++){
                if (devices.get(i).isDeviceOnline()) {
                    onlineEnd = i;
                } else {
                    break;
                }
            }
            return onlineEnd + 1;
        }
    }

    /**
     * Binary search by lowercase display name over devices[min, max), assuming that range is
     * sorted; it returns an equal name's index or else the insertion point. Example: names a, c, e
     * with min 0, max 3 and name d: middle 1 (c < d) sets min to 2, middle 2 (e > d) sets high to
     * 1, the loop ends and 2 is returned.
     */
    private int findInsertPosition(int min, int max, RegisteredDevice device) {
        String name = device.getNameForDisplay().toLowerCase();
        // max is exclusive, search runs up to max - 1
        int high = max - 1;
        int middle;
        while ( min <= high )
        {
            middle = min + (high - min)/2;
            String middleName = devices.get(middle).getNameForDisplay().toLowerCase();
            if ( middleName.equals(name) ) {
                return middle;
            } else if ( name.compareTo(middleName) > 0 ) {
                min = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return min;
    }

    private boolean containsDevice(RegisteredDevice nd) {
        for (RegisteredDevice rd : devices) {
            if (rd.mac.equals(nd.mac)) {
                return true;
            }
        }
        return false;
    }

    private void init() {
        Resources res = getResources();

        // Inflates and attaches the layout; binding must exist before any listener below runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zone_single, this, true);

        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setMinimumHeight(res.getDimensionPixelSize(R.dimen.zoneView_minHeight));

        binding.zoneGridLayout.setRowCount(1);
        binding.horizontalSwitch.setOnScrollChangedListener((l, t, oldl, oldt) -> onHorizontalScrollChanged(l, t, oldl, oldt));
        // Arrows are re-evaluated after every layout pass, since overflow changes as children are
        // added or resized.
        binding.horizontalSwitch.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateScrollArrows());

        setupItemWidthListener();
        updateOnlineCount();
    }

    private void setupItemWidthListener() {
        binding.containerList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to prevent it being called multiple times
                binding.containerList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Example: a container 1080 px wide gives 270 px per item, so four items fill the
                // visible width.
                int parentWidth = binding.containerList.getWidth();
                itemWidth = parentWidth / COLUMN_COUNT;

                // Re-measure all children with the new width
                for (int i = 0; i < binding.zoneGridLayout.getChildCount(); i++) {
                    View child = binding.zoneGridLayout.getChildAt(i);
                    child.getLayoutParams().width = itemWidth;
                    child.requestLayout();
                }
            }
        });
    }

    private void onHorizontalScrollChanged(int l, int t, int oldl, int oldt) {
        updateScrollArrows();
    }

    private void updateScrollArrows() {
        if (binding == null) {
            return;
        }

        // Direction 1 checks for content beyond the right edge and -1 for content beyond the left;
        // the branches below map these to the right and left arrows.
        boolean canScrollLeft = binding.horizontalSwitch.canScrollHorizontally(1);
        boolean canScrollRight = binding.horizontalSwitch.canScrollHorizontally(-1);

        if (!canScrollLeft && !canScrollRight) {
            // If there's no overflow in both directions, hide both arrows
            binding.arrowLeft.setVisibility(View.INVISIBLE);
            binding.arrowRight.setVisibility(View.INVISIBLE);
        } else if (canScrollLeft && canScrollRight) {
            // If there's overflow in both directions, show both arrows
            binding.arrowLeft.setVisibility(View.VISIBLE);
            binding.arrowRight.setVisibility(View.VISIBLE);
        } else if (canScrollLeft) {
            // If there's overflow on the right, show only the right arrow
            binding.arrowLeft.setVisibility(View.INVISIBLE);
            binding.arrowRight.setVisibility(View.VISIBLE);
        } else if (canScrollRight) {
            // If there's overflow on the left, show only the left arrow
            binding.arrowLeft.setVisibility(View.VISIBLE);
            binding.arrowRight.setVisibility(View.INVISIBLE);
        }
    }

    private void updateOnlineCount() {
        int count = 0;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).isDeviceOnline()) {
                count++;
            }
        }
        Context c = binding.getRoot().getContext();
        Resources res = c.getResources();
        // The online count and the total are passed as strings into the format resource.
        binding.onlineDevicesText.setText(res.getString(R.string.format_online_devices_per_zone, String.valueOf(count), String.valueOf(devices.size())));
    }

    private void updateEmptyState() {
        if (devices.size() > 0) {
            binding.emptyZoneLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.emptyZoneLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void showZoneInfo(String zone, String info, View v) {
        // Half the icon's height is passed as the dialog offset; the context must be an Activity
        // or the cast below fails.
        int offset = v.getHeight() / 2;

        InfoDialogLauncher.startInfoDialogWithResource(
                v,
                (Activity) getContext(),
                zone,
                info,
                ContextCompat.getColor(getContext(), R.color.mid_transparent),
                offset,
                R.drawable.ic_excla_mark,
                MAX_DEVICES_PER_ROW_WIDTH);
    }

    public void setZone(String zoneName, String zone) {
        binding.zoneNameText.setText(zoneName);
        // Info is looked up by the display name, while the zone key only builds the tag.
        final String info = DeviceZoneUtils.getZoneInfo(zoneName, getResources());

        // With no info text the icon is hidden and gets no click listener.
        if (info.length() < 1) {
            binding.infoIcon.setVisibility(INVISIBLE);
        } else {
            binding.infoIcon.setTag("info_" + zone);
            binding.infoIcon.setOnClickListener(v -> {
                showZoneInfo(zoneName, info, v);
            });
        }
    }

    public void setListener(DevicesView.DevicesViewListener l) {
        listener = l;
    }

    public boolean isDragEnabled() {
        return false;
    }

    public void setGridLayoutData(ConcurrentHashMap<String, DeviceSingleView> deviceViews) {
    }

    public void setListTag(String zone) {
        binding.containerList.setTag("list_" + zone);
    }

    // Online devices come first, each group sorted by display name
    private void addDevice(RegisteredDevice nd) {
        // An empty list just takes the device. Otherwise the online boundary splits the search:
        // online devices are searched in [0, boundary) and offline ones in [boundary, size).
        if (devices.size() <= 0) {
            devices.add(0, nd);
        } else {
            //add online
            int position = findOnlineEnd(nd);
            //add offline
            if (!nd.isDeviceOnline()) {
                position = findInsertPosition(position, devices.size(), nd);
            } else {
                position = findInsertPosition(0, position, nd);
            }
            // Example: for [lamp online, phone offline, tv offline] and offline radio, the
            // boundary is 1; the search over [1, 3) compares phone, then tv, and returns 2, giving
            // lamp, phone, radio, tv.
            devices.add(position, nd);
        }
    }
}
