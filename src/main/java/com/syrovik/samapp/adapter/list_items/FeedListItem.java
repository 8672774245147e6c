/*
 * Wraps one raw feed entry as a list row model and copies its display fields once, when it is
 * built. Parental-control events take their title and device id straight from the feed and get a
 * fixed label. All other events read title, device id, label and detail from the feed's
 * translation block. If that block is absent, they read from a default details object instead. The
 * date text and the event-type checks read the wrapped feed again on each call.
 */
package com.syrovik.samapp.adapter.list_items;

import android.content.Context;

import com.syrovik.samapp.Misc.DeviceZoneUtils;
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw;

import java.util.ArrayList;
import java.util.List;

public class FeedListItem {
    private FeedRaw feed;

    String deviceId;
    String title;
    String label;
    String detail;

    public FeedListItem(FeedRaw feed) {
        this.bind(feed);
    }

    /**
     * Builds one item per feed and keeps the input order. An empty input gives an empty list.
     */
    public static List<FeedListItem> fromFeeds(List<FeedRaw> feeds){
        List<FeedListItem> list = new ArrayList<>();

        for (FeedRaw feed : feeds) {
            list.add(new FeedListItem(feed));
        }

        return list;
    }

    private void bind(FeedRaw feed){
        this.feed = feed;
        // Parental-control rows leave detail unset, and the early return stops the translation
        // block from overwriting the fixed label.
        if(this.isParentalControl()){
            this.title = feed.getText();
            this.deviceId = feed.getDeviceId();
            this.label = "Parental control";

            return;
        }

        // With no translation, the four fields take whatever a default-constructed details object
        // holds.
        FeedRaw.FeedRawDetails details = feed.getTranslation() != null ? feed.getTranslation() : new FeedRaw.FeedRawDetails();

        this.title = details.getTitle();
        this.deviceId = details.getDeviceId();
        this.label = details.getLabel();
        this.detail = details.getDetail();
    }

    public FeedRaw getFeed() {
        return feed;
    }

    public boolean isParentalControl(){
        // This is a substring match, so any event name containing "parental" counts. The event
        // must be non-null, or contains throws.
        return feed.getEvent().contains("parental");
    }

    public String getDetail() {
        return detail;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDateText(Context context) {
        // Returns an empty string when the feed has no date. Otherwise it passes the date's
        // getTime() value to the formatter.
        return feed.getDate() != null ? DeviceZoneUtils.formatUploadTime(context, feed.getDate().getTime()) : "";
    }

    public boolean isDeviceEvent() {
        // Only these two exact event names count as device events.
        return feed.getEvent().equals("device:left") || feed.getEvent().equals("device:joined");
    }
}
