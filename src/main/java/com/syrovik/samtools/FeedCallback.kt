package com.syrovik.samtools

import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.SamCloud.SamCloud
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import kotlinx.coroutines.CancellableContinuation

class FeedCallback(private val continuation: CancellableContinuation<Result<FeedResponse>>) : SamCloud.Listeners.GetFeed {
    override fun onFeedFetched(feedModel: FeedResponse?, error: SamError?) {
        // A failure may come with no feed; only its error is delivered then.
        if (feedModel == null) continuation.resume(error!!.failure(), null)
        else SamCoroutineWrapper.deliverResult(continuation, feedModel, error!!)
    }
}
