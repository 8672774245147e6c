/*
 * Converts a network FeedRaw into a Feed model, copying its fields and choosing its link and
 * event.
 */
package app.feed.mapper

import com.syrovik.samtools.Objects.Enums.NetworkEvent
import com.syrovik.samtools.Objects.Feed
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw

internal class FeedRawMapper  {
    /**
     * The first button's URL takes priority; the raw url field is used only when there are no
     * buttons.
     */
    private fun FeedRaw.resolveUrl(): String {
        return if (feedButtons.isNotEmpty()) {
            feedButtons.get(0).buttonUrl()
        } else {
            url
        }
    }

    fun toFeed(feed: FeedRaw): Feed {
        return with(Feed()) {
            // A missing id becomes 0.
            id = feed.id ?: 0L
            event = feed.event?.let {
                NetworkEvent.valueOfRaw(it)
            }
            text = feed.text
            title = feed.title
            // Called before date is read, so keep it ahead of the next line.
            feed.parseDate()
            date = feed.date
            url = feed.resolveUrl()
            macID = feed.deviceId
            severity = feed.severity
            version = feed.version
            eventType = feed.event

            this
        }
    }
}
