/*
 * Hosts a RecyclerView feed list that keeps every received item in allFeeds and the currently
 * visible subset in shownFeeds. The adapter is built around the shownFeeds list itself, so any
 * change to that list must be followed by an adapter notify call. For the same reason, applyFilter
 * refills that list rather than replacing it. The showCyberEvents flag picks either non-device
 * events or only device join and leave events. Swipes reach onSwiped through an ItemTouchHelper,
 * and count changes, clears and item actions go to an optional FeedListener.
 */
package com.syrovik.samapp.customs.feedRV;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovik.samapp.Misc.FeedSorter;
import com.syrovik.samapp.SwipeCallback;
import com.syrovik.samapp.adapter.FeedListAdapter;
import com.syrovik.samapp.adapter.list_items.FeedListItem;

import java.util.ArrayList;
import java.util.List;

import app.safespot.model.AlertColumn;

public class FeedRV extends FrameLayout implements SwipeCallback.SwipeListener {
    private final static String TAG = "FeedRV";

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private FeedRVAdapter adapter;
    private FeedListener listener;

    private final ArrayList<FeedListItem> allFeeds = new ArrayList<>(); // Store all feeds here, before filtering
    private final ArrayList<FeedListItem> shownFeeds = new ArrayList<>(); // Store filtered feeds here

    /**
     * True shows everything except device join and leave events; false shows only those.
     */
    private boolean showCyberEvents = true;

    public FeedRV(Context context) {
        super(context);
        init();
    }

    public FeedRV(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedRV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FeedRV(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Always adds to the head of allFeeds, but adds to shownFeeds and the adapter only when the
     * item passes the current filter. A filtered-out item triggers no count callback.
     */
    private void addFilteredFeed(FeedListItem f) {
        allFeeds.add(0, f);
        if ((!isDeviceEvent(f.getFeed().getEvent()) && showCyberEvents)
                || (isDeviceEvent(f.getFeed().getEvent()) && !showCyberEvents)) {
            shownFeeds.add(0, f);

            adapter.notifyItemInserted(0);
            recyclerView.scrollToPosition(0);

            if (listener != null) {
                listener.onCountChanged(shownFeeds.size());
            }
        }
    }

    // Apply filter based on showCyberEvents flag
    private ArrayList<FeedListItem> applyFilter() {
        // Clears and refills the same list instance so the adapter keeps seeing it; the result
        // follows allFeeds order.
        shownFeeds.clear();
        for (FeedListItem f : allFeeds) {
            boolean nf = f.isDeviceEvent();

            if ((!f.isDeviceEvent() && showCyberEvents) || (nf && !showCyberEvents)) {
                shownFeeds.add(f);
            }
        }

        return shownFeeds;
    }

    private void init() {
        recyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView.setLayoutParams(params);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        addView(recyclerView);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        applyFilter();

        // FeedRVAdapter keeps a reference to shownFeeds and reads each row's time from it by
        // position, so the two stay index-aligned.
        adapter = new FeedRVAdapter(shownFeeds);
        adapter.listener = new FeedListAdapter.OnFeedItemListener() {
            @Override
            public void onItemRemoved(FeedListItem feed, int pos) {
                if (listener != null) {
                    listener.onItemClick(feed.getFeed(), pos);
                }

                if (listener != null) {
                    listener.onCountChanged(shownFeeds.size());
                }
            }

            @Override
            public void onItemClicked(FeedListItem feed, int pos) {
                if (listener != null) {
                    listener.onItemLongClick(feed.getFeed(), pos);
                }
            }
        };

        // SwipeCallback reports swipes back to this view through onSwiped.
        SwipeCallback swipeHandler = new SwipeCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHandler);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private boolean isDeviceEvent(String event) {
        // Only these two event strings count as device events; any other event is treated as
        // non-device.
        return (event.equals("device:left") || event.equals("device:joined"));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // position indexes shownFeeds. The item is read before the adapter removes it, so the same
        // object can then be dropped from allFeeds (its first equal element).
        FeedListItem swiped = shownFeeds.get(position);
        adapter.removeItem(position);
        allFeeds.remove(swiped);
    }

    public void prependFeed(FeedListItem feed) {
        // Inserts into both lists regardless of the current filter, then scrolls to the top so the
        // new item is visible.
        allFeeds.add(0, feed);
        shownFeeds.add(0, feed);

        adapter.notifyItemInserted(0);
        recyclerView.scrollToPosition(0);

        if (listener != null) {
            listener.onCountChanged(shownFeeds.size());
        }
    }

    /**
     * Same as prependFeed, but without the recyclerView.scrollToPosition(0) call.
     */
    public void prependFeedNoNotify(FeedListItem feed) {
        allFeeds.add(0, feed);
        shownFeeds.add(0, feed);

        adapter.notifyItemInserted(0);

        if (listener != null) {
            listener.onCountChanged(shownFeeds.size());
        }
    }

    public ArrayList<FeedListItem> getDataset() {
        return shownFeeds;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void clearFeeds() {
        allFeeds.clear();
        shownFeeds.clear();
        // Everything is removed, so a whole-set notify is used; the listener gets onCleared and
        // then a count of 0.
        adapter.notifyDataSetChanged();

        if (listener != null) {
            listener.onCleared();
        }
        if (listener != null) {
            listener.onCountChanged(shownFeeds.size());
        }
    }

    public void removeFeedAt(int pos) {
        // pos indexes allFeeds, not the visible list, and is mapped to the shown position.
        // Example: with allFeeds [A, B, C] and shown [A, C], removeFeedAt(2) drops C, finds it at
        // shown index 1 and notifies removal there. An item hidden by the filter is removed
        // without any adapter or count call.
        FeedListItem removed = allFeeds.remove(pos);

        int shownPos = shownFeeds.indexOf(removed);
        if (shownPos != -1) {
            shownFeeds.remove(shownPos);
            adapter.notifyItemRemoved(shownPos);

            if (listener != null) {
                listener.onCountChanged(shownFeeds.size());
            }
        }
    }

    public void sortFeeds(final AlertColumn sortEnum) {
        // Only shownFeeds is sorted and allFeeds keeps its order, so the next applyFilter restores
        // the unsorted order.
        FeedSorter.sortFeed(shownFeeds, sortEnum);
        adapter.notifyDataSetChanged();
    }

    public void setShowCyberEvents(boolean shouldDisplayCyber) {
        showCyberEvents = shouldDisplayCyber;
        applyFilter();
        adapter.notifyDataSetChanged();

        if (listener != null) {
            listener.onCountChanged(shownFeeds.size());
        }
    }

    public void setFeedItems(List<FeedListItem> items) {
        // Appends to both lists without applying the filter.
        allFeeds.addAll(items);
        shownFeeds.addAll(items);
        adapter.notifyDataSetChanged();

        if (listener != null) {
            listener.onCountChanged(shownFeeds.size());
        }
    }

    public void setFeedNoFilterWithoutNotify(List<FeedListItem> items) {
        // Prepends to shownFeeds only; these items are not in allFeeds, so the next applyFilter
        // leaves them out and removeFeedAt cannot reach them.
        shownFeeds.addAll(0, items);
        adapter.notifyItemRangeInserted(0, items.size());


        if (listener != null) {
            listener.onCountChanged(shownFeeds.size());
        }
    }

    public void setListener(FeedListener l) {
        listener = l;
    }
}
