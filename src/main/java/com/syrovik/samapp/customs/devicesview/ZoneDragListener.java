/*
 * Handles drag events on zone layouts and, on a drop, moves a device view from its source zone to
 * the target zone. Zone ids are found by matching the dragged view's parent and the drop target
 * against the views in the container's zone map. A drop is refused with a dialog when it would put
 * a device the helper check flags into Blocked, or when DeviceZoneUtils rejects the target;
 * otherwise the view is moved between zones and the container is told. Every event is accepted,
 * and each drag end makes the dragged view visible again.
 */
package com.syrovik.samapp.customs.devicesview;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import be.telenet.safespot.R;

import analytics.Analytics;

import com.syrovik.samapp.Misc.DeviceZoneUtils;
import com.syrovik.samapp.core.utils.MacAddressHelper;
import com.syrovik.samapp.dialogs.ConfirmDialog;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

class ZoneDragListener implements View.OnDragListener {

    private static final String TAG = "ZoneDragListener";

    /**
     * Held weakly so the listener does not keep the container alive; addZone sets it right after
     * construction.
     */
    public WeakReference<ZoneContainer> containerRef;

    @Override
    @SuppressWarnings("unchecked")
    public boolean onDrag(View v, DragEvent event) {
        // Returning true for every action keeps this view receiving the rest of the drag.
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            case DragEvent.ACTION_DRAG_LOCATION:
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                Timber.d("onDrag: action: " + event.getAction() + " yPos: " + event.getY());
                break;
            case DragEvent.ACTION_DROP:
                // Logged on every drop before any check, so same-zone and refused drops are
                // counted too.
                Analytics.INSTANCE.logEvent(Analytics.AnalyticsEvent.DEVICE_DROPPED);
                Timber.d("onDrag: action: " + event.getAction() + " yPos: " + event.getY());
                // The local state is taken to be the dragged view itself, and its parent to be the
                // grid of the zone it came from.
                View draggedItem = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) draggedItem.getParent();
                ViewGroup draggedOverLayout = (ViewGroup) v;
                // A drop onto the grid the view already sits in does nothing more.
                if (owner == draggedOverLayout) break;
                if(containerRef == null || containerRef.get() == null) break;
                String newZone = null;
                String oldZone = null;
                // Maps the source and target layouts back to zone ids. For ZoneView2 the source is
                // matched on its device grid and the target on the zone view itself.
                for(Map.Entry<String, ZoneViewContract> entry : containerRef.get().getZoneViews().entrySet()){
                    if (entry.getValue() instanceof ZoneView2) {
                        ZoneView2 value = ((ZoneView2) entry.getValue());
                        if (value.binding.zoneGridLayout == owner) {
                            oldZone = entry.getKey();
                        }
                        if (value == draggedOverLayout) {
                            newZone = entry.getKey();
                        }
                    } else if (entry.getValue() instanceof ZoneView){
                        // ZoneView targets are matched on deviceGrid because addZone registers
                        // this listener on that grid.
                        ZoneView value = ((ZoneView) entry.getValue());
                        if (value.deviceGrid == owner) {
                            oldZone = entry.getKey();
                        }
                        if (value.deviceGrid == draggedOverLayout) {
                            newZone = entry.getKey();
                        }
                    }
                }

                RegisteredDevice movedDevice = null;
                // Only Draggable views are moved; any other local state ends the drop here.
                if(draggedItem instanceof Draggable){
                    if(draggedItem instanceof DeviceSingleView){
                        DeviceSingleView single = ((DeviceSingleView)draggedItem);
                        movedDevice = single.device;
                    }else if(draggedItem instanceof DeviceCell){
                        DeviceCell single = ((DeviceCell)draggedItem);
                        movedDevice = single.device;
                    }
                    // If the drop target matched no zone, newZone stays null, equalsIgnoreCase
                    // throws, and the catch below logs the error and drops the move.
                    if(movedDevice != null){
                        // The helper's boolean result is used only to gate the Blocked refusal
                        // below.
                        boolean deviceIsMe = MacAddressHelper.Companion.verifyDeviceWithToast(v.getContext(), movedDevice.mac, movedDevice.getIpv4());
                        try{
                            // This break leaves the switch, skipping the move and the container
                            // callback.
                            if(deviceIsMe && newZone.equalsIgnoreCase("Blocked")){
                                ConfirmDialog.DialogHelper.show(draggedOverLayout.getContext(),
                                        draggedOverLayout.getContext().getString(R.string.you_cannot_block_yourself) ,
                                        draggedOverLayout.getContext().getString(R.string.this_is_your_device),
                                        draggedOverLayout.getContext().getString(R.string.ok),
                                        null);
                                break;
                            }
                            // When isNotReservedZone returns false for the target, a dialog built
                            // from that zone's display name and message takes the place of the
                            // move.
                            if(!DeviceZoneUtils.isNotReservedZone(newZone)){
                                String title = DeviceZoneUtils.getZoneDisplayName(newZone, draggedOverLayout.getContext());
                                String message = DeviceZoneUtils.getCantMoveZoneMessage(newZone, draggedOverLayout.getContext());
                                ConfirmDialog.DialogHelper.show(draggedOverLayout.getContext(), title, message,
                                        draggedOverLayout.getContext().getString(R.string.ok), null);
                                break;
                            }
                            // Case-insensitive, the same as the self-block check above.
                            if(newZone.equalsIgnoreCase("Blocked")){
                                Analytics.INSTANCE.logEvent(Analytics.AnalyticsEvent.DEVICE_BLOCKED);
                            }
                            // requireNonNull turns an unknown zone into an exception, which the
                            // catch logs, and the container is not notified.
                            Objects.requireNonNull(containerRef.get().getZoneViews().get(oldZone)).removeDeviceView((Draggable) draggedItem);
                            Objects.requireNonNull(containerRef.get().getZoneViews().get(newZone)).addDeviceView((Draggable) draggedItem, movedDevice);
                            //send update to parent
                            containerRef.get().onDeviceZoneChanged(movedDevice, newZone);
                        }catch (Exception e){
                            Timber.tag(TAG).e(e, "onDrag: device move from " + oldZone + " to " + newZone + " failed");
                        }

                    }
                }
                break;
            // Runs for every drag end, whether the drop was accepted, refused or never happened.
            case DragEvent.ACTION_DRAG_ENDED:
                Timber.d("onDrag: action: " + event.getAction() + " yPos: " + event.getY());
                if(event.getLocalState() != null) {
                    View view = (View) event.getLocalState();
                    view.setVisibility(View.VISIBLE);
                }
                break;
        }
        return true;
    }
}
