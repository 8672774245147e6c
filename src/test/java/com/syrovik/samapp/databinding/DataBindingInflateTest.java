/*
 * Robolectric checks that data-binding inflation of three fragment layouts returns the project's
 * binding classes. Each test inflates a layout without attaching it and compares the binding's
 * fields with findViewById on the root. For the device status layout it also checks included
 * layouts, pending bindings and rebinding; for the feed and devices layouts it checks their custom
 * views.
 */
package com.syrovik.samapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import be.telenet.safespot.R;
import com.syrovik.samapp.customs.devicesview.DevicesView;
import com.syrovik.samapp.customs.devicesview.ZoneView2;
import com.syrovik.samapp.customs.feedRV.FeedRV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric, so LayoutInflater and the resources come from the app's own layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

    /** As DeviceStatusFragment inflates its layout: the project's binding, views bound, includes mapped. */
    @Test
    public void deviceStatusLayoutInflatesToItsBindingWithIncludes() {
        Context context = RuntimeEnvironment.getApplication();
        // The new FrameLayout supplies parent layout params, while attachToRoot false keeps the
        // inflated view detached.
        FragmentDeviceStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_device_status, new FrameLayout(context), false);

        // The declared type is FragmentDeviceStatusBinding, but the instance returned must be a
        // DeviceDetailsBinding2.
        assertTrue(binding instanceof DeviceDetailsBinding2);
        assertSame(binding.getRoot().findViewById(R.id.tvDeviceStatus), binding.tvDeviceStatus);
        // An included layout is exposed as a nested binding whose root is the view carrying the
        // include's id.
        assertSame(binding.getRoot().findViewById(R.id.layout_deviceDetails_ipv4), binding.layoutDeviceDetailsIpv4.getRoot());
        assertNotNull(binding.layoutDeviceDetailsIpv4.titleText);
        assertNotNull(binding.layoutAntiVirus.tvTitle);

        // Binding expressions apply only after executePendingBindings, so the icon visibility and
        // header height are read afterwards.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.layoutHeader.deviceIcon.getVisibility());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.header_height_big),
                binding.layoutHeader.getRoot().getLayoutParams().height);
        // Binding the same root again returns the existing binding, not a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    /** As the feed and network-map pages inflate theirs: FeedRV and DevicesView are the bound views. */
    @Test
    public void feedAndNetworkMapLayoutsBindTheirCustomViews() {
        Context context = RuntimeEnvironment.getApplication();
        FragmentFeedBinding feed = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_feed, new FrameLayout(context), false);
        // As above, the declared type and the returned class differ, and the test requires both.
        assertTrue(feed instanceof FeedFragmentBinding);
        assertTrue(feed.rvFeed instanceof FeedRV);
        assertSame(feed.getRoot().findViewById(R.id.rv_feed), feed.rvFeed);
        // The FeedRV's inner RecyclerView already has an adapter right after inflation, before any
        // data is set.
        assertNotNull(feed.rvFeed.getRecyclerView().getAdapter());

        FragmentDevicesBinding devices = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_devices, new FrameLayout(context), false);
        assertTrue(devices instanceof NetworkMapDevicesBinding);
        assertTrue(devices.devicesView instanceof DevicesView);
        assertSame(devices.getRoot().findViewById(R.id.devices_view), devices.devicesView);
        // addZone creates a ZoneView2 and files it in getZoneViews under the zone's name.
        devices.devicesView.addZone("Home");
        assertTrue(devices.devicesView.getZoneViews().get("Home") instanceof ZoneView2);
    }
}
