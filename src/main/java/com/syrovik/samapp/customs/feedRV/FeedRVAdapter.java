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
        // Runs after the base bind, so this text takes the place of what the base class set.
        holder.binding.detailText.setText(feeds.get(position).getDisplayText(holder.binding.getRoot().getContext()));
    }
}
