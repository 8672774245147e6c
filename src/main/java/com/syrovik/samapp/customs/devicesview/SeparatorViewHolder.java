/*
 * ViewHolder for the separator rows of DevicesGestureAdapter, holding the TextView that
 * onBindViewHolder fills; its two overridden boolean methods both return false.
 */
package com.syrovik.samapp.customs.devicesview;

import android.view.View;
import android.widget.TextView;

import be.telenet.safespot.R;

import com.thesurix.gesturerecycler.GestureViewHolder;

class SeparatorViewHolder extends GestureViewHolder {

    final TextView titleView;

    public SeparatorViewHolder(final View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.zone_seperator_name);
    }

    @Override
    public boolean S() {
        return false;
    }

    @Override
    public boolean R() {
        return false;
    }
}
