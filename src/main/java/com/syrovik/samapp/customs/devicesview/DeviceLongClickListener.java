package com.syrovik.samapp.customs.devicesview;

import android.view.View;

/**
 * Starts dragging a device view on a long press. The view itself is the drag's local state:
 * ZoneDragListener moves it to the zone it is dropped on and shows it again when the drag ends.
 */
class DeviceLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        v.startDragAndDrop(null, new View.DragShadowBuilder(v), v, 0);
        v.setVisibility(View.INVISIBLE);
        return true;
    }
}
