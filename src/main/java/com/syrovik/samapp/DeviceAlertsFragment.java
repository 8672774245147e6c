/*
 * Shows the alert feed of the device currently selected in the activity-scoped
 * DevicePairingViewModel, and toggles an empty-state view to match. onCreate asks the view model
 * to fetch the feed for the selected device's mac. onCreateView wires the FeedRV click and count
 * callbacks, then observes the view model's feed LiveData with the view lifecycle, so each new
 * list reaches onFeedChanged. The empty-state view is driven from two places, onFeedChanged and
 * the recycler's onCountChanged. onCreate must run before onCreateView, since the observer uses
 * the viewModel field set there.
 */
package com.syrovik.samapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import annotations.NotNull;

import be.telenet.safespot.R;

import app.di.AppModule;

import com.syrovik.samapp.core.ResultCallback;
import com.syrovik.samapp.core.utils.intents.IntentHelper;
import com.syrovik.samapp.customs.feedRV.FeedListener;
import com.syrovik.samapp.customs.feedRV.FeedRV;
import com.syrovik.samapp.viewmodels.DevicePairingViewModel;
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment to display the feed items (alerts/notifications) of a certain device
 */
public class DeviceAlertsFragment extends Fragment {
    /**
     * The log tag
     */
    private static final String LOG_TAG = "Fragment device alerts";

    /**
     * The viewModel of this fragment
     */
    private DevicePairingViewModel viewModel;

    /**
     * The RecyclerView displaying the feed alerts/notifications
     */
    private FeedRV feedRecycler;

    /**
     * Empty-state layout, shown when the feed is null or empty or the recycler reports zero items.
     */
    private View noAlertsView;

    /**
     * Utility for sorting the alerts by date, newest first
     */
    private static int compareByDateDesc(FeedRaw lhs, FeedRaw rhs) {
        // The arguments are swapped so that later dates sort first: if lhs is older than rhs,
        // rhs.compareTo(lhs) is positive and lhs is placed after rhs. rhs must have a non-null
        // date because compareTo is called on it.
        return rhs.getDate().compareTo(lhs.getDate());
    }

    /**
     * Called upon feed changed
     */
    private void onFeedChanged(List<FeedRaw> feeds) {
        // Null and empty lists are treated alike, and the recycler is not refreshed in this
        // branch.
        if ((feeds == null) || (feeds.size() == 0)) {
            Log.i(LOG_TAG, "onChanged: feed fetch no data");
            noAlertsView.setVisibility(View.VISIBLE);
        } else {
            Log.i(LOG_TAG, "onChanged: feed fetch succeeded");

            //Update feeds and make sure they are sorted
            feedRecycler.refreshFeed();
            noAlertsView.setVisibility(View.GONE);

            // Sorts the observed list in place, newest first.
            Collections.sort(feeds, (o1, o2) -> compareByDateDesc(o1,
                    o2));
        }
    }

    public static DeviceAlertsFragment newInstance() {
        return new DeviceAlertsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the host activity, so the selected device and feed are shared with other
        // fragments of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(DevicePairingViewModel.class);

        // Without a selected device nothing is fetched, and the feed LiveData keeps whatever it
        // already holds.
        if (viewModel.getSelectedDevice().getValue() != null) {
            //fetch the feed of this device. The observation of the LiveData feed happens in the onCreateView lifecycle
            List<FeedRaw> feeds = new ArrayList<>();
            viewModel.fetchDeviceFeed(viewModel.getSelectedDevice().getValue().mac, feeds);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_alerts, container, false);

        feedRecycler = view.findViewById(R.id.fragmentDeviceAlerts_feedRv);
        noAlertsView = view.findViewById(R.id.layout_no_alerts);

        //define feed actions
        feedRecycler.setListener(new FeedListener() {
            @Override
            public void onItemClick(FeedRaw feed, int position) {
                // The click is handled by the feed repository for the app's current language, and
                // both results of the callback are ignored.
                AppModule.INSTANCE.provideFeedRepositoryForLanguage(SamApplication.language).handleFeedClick(feed, new ResultCallback<String>() {
                    @Override
                    public void onError(@NotNull String error) {
                    }

                    @Override
                    public void onSuccess(String result) {
                    }
                });
            }

            @Override
            public void onItemLongClick(FeedRaw feed, int position) {
                // A long click opens the feed item's URL.
                IntentHelper.openUrl(DeviceAlertsFragment.this.l2(), feed.getUrl());
            }

            @Override
            public void onCountChanged(int count) {
                // Keeps the empty-state view in sync when the item count changes inside the
                // recycler, for example after items are removed.
                if (count == 0) {
                    noAlertsView.setVisibility(View.VISIBLE);
                } else {
                    noAlertsView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCleared() {

            }
        });

        //start observing the feed
        viewModel.getFeed().observe(getViewLifecycleOwner(), feeds -> onFeedChanged(feeds));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
