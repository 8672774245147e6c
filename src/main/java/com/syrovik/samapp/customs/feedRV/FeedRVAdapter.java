package com.syrovik.samapp.customs.feedRV;

import com.syrovik.samapp.adapter.FeedListAdapter;
import com.syrovik.samapp.adapter.list_items.FeedListItem;

import java.util.ArrayList;

public class FeedRVAdapter extends FeedListAdapter {

    private final ArrayList<FeedListItem> feeds;

    public FeedRVAdapter(ArrayList<FeedListItem> myDataset) {
        super(myDataset);
        // This is the same list the caller passed in, so FeedRV's in-place changes are visible
        // here.
        feeds = myDataset;
    }

    @Override
    public void onBindViewHolder(final FeedListAdapter.FeedViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The base bind leaves the time empty; it is filled here from the feed's date.
        holder.binding.tvTime.setText(feeds.get(position).getDateText(holder.binding.getRoot().getContext()));
    }
}
