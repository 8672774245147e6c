package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.SamCloud
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import kotlinx.coroutines.CancellableContinuation

class FeedCallback(private val continuation: CancellableContinuation<Result<FeedResponse>>) : SamCloud.Listeners.GetFeed {
    override fun onFeedFetched(feedModel: FeedResponse?, error: SamError?) {
        // Both the feed and the error are forced non-null, so the listener must supply each one.
        SamCoroutineWrapper.deliverResult(continuation, feedModel!!, error!!)
    }
}
