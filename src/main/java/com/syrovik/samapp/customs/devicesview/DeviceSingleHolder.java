/*
 * Holds the views of one device cell for the gesture recycler's base holder h_2, looking up the
 * name text, icon, circle image, button, circle view and image container by id once, at
 * construction.
 */
package com.syrovik.samapp.customs.devicesview;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import be.telenet.safespot.R;

import com.syrovik.samtools.Objects.Device;

import de.hdodenhof.circleimageview.CircleImageView;

class DeviceSingleHolder extends com.thesurix.gesturerecycler.h_2 {
    private final View itemView;
    private final Button button;
    final ImageView circleView;
    final FrameLayout imageContainer;
    final ImageView iconView;
    final TextView nameText;
    final CircleImageView circleImage;

    public DeviceSingleHolder(final View itemView) {
        super(itemView);
        this.itemView = itemView;

        nameText = itemView.findViewById(R.id.device_single_name);
        iconView = itemView.findViewById(R.id.device_single_icon);
        circleImage = itemView.findViewById(R.id.device_single_image);
        button = itemView.findViewById(R.id.device_single_button);
        circleView = itemView.findViewById(R.id.device_single_circle);
        imageContainer = itemView.findViewById(R.id.frm_img_container);
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    Device device = null;

    /**
     * This R and the S below both return true for every holder, whatever it shows.
     */
    @Override
    public boolean R() {
        return true;
    }

    @Override
    public boolean S() {
        return true;
    }
}
