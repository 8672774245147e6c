/*
 * Sorts feed items in place, either newest first or by event type, as chosen by an AlertColumn
 * value. Event types are mapped to one-letter keys, so plain string comparison gives the type
 * order.
 */
package com.syrovik.samapp.Misc;

import com.syrovik.samapp.adapter.list_items.FeedListItem;

import app.safespot.model.AlertColumn;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FeedSorter {
    static String getEventSortKey(String event)
    {
        return mapEventToSortKey(event);
    }

    private static String mapEventToSortKey(String event)
    {
        // The keys put new, joined and left device events first, then any other event as "d", then
        // items with no event as "z".
        if (event == null)
        {
            return "z";
        }

        switch (event)
        {
            case "device:new":
                return "a";

            case "device:joined":
                return "b";

            case "device:left":
                return "c";

            default:
            {
            }
        }

        return "d";
    }


    private static void sortByAlertType(List<FeedListItem> feedList)
    {
        Collections.sort(feedList, new Comparator<FeedListItem>() {
            @Override
            public int compare(FeedListItem a, FeedListItem b) {
                // Null items sort after all others. Collections.sort is stable, so items with the
                // same key keep their previous order.
                if (a == null) return 1;
                if (b == null) return -1;
                if(a == b) return 0;

                String aEvent = a.getFeed().getEvent();
                String bEvent = b.getFeed().getEvent();

                aEvent = getEventSortKey(aEvent);
                bEvent = getEventSortKey(bEvent);


                return aEvent.compareTo(bEvent);
            }
        });
    }

    private static void sortByTime(List<FeedListItem> feedList)
    {
        Collections.sort(feedList, new Comparator<FeedListItem>() {
            @Override
            public int compare(FeedListItem a, FeedListItem b) {

                if (a == null) return 1;
                if (b == null) return -1;
                if(a == b) return 0;

                Date aDate = a.getFeed().getDate();
                Date bDate = b.getFeed().getDate();

                // Dates compare in reverse for newest first; an item without a date is placed
                // before dated ones.
                if (aDate == null) return bDate == null ? 0 : -1;
                if (bDate == null) return 1;

                return bDate.compareTo(aDate);
            }
        });
    }

    public static void sortFeed(List<FeedListItem> feedList, AlertColumn sortEnum)
    {
        // Nothing happens for a null or empty list or a null sort value; AlertColumn values other
        // than the two cases below also leave the list unchanged.
        if (feedList == null || feedList.size() == 0 || sortEnum == null) return;

        switch (sortEnum)
        {
            case TIME_OF_APPEARANCE:
                sortByTime(feedList);
                break;

            case ALERT_TYPE:
                sortByAlertType(feedList);
                break;
        }
    }
}
