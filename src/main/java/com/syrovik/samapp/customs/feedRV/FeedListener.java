/*
 * Callbacks a feed list fires for item clicks, long clicks, count changes and clearing.
 */
package com.syrovik.samapp.customs.feedRV;

import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw;

public interface FeedListener {
    void onItemClick(FeedRaw feed, int position);

    void onItemLongClick(FeedRaw feed, int position);

    void onCountChanged(int count);

    void onCleared();
}
