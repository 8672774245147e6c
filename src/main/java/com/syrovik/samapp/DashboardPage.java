/*
 * Serializable value holder for one dashboard page: a title, a status text and a subtitle, three
 * titled status counters with their alert counts, and a list of Feed items. Its fields are set
 * only through the full constructor.
 */
package com.syrovik.samapp;

import com.syrovik.samtools.Objects.Feed;

import java.io.Serializable;
import java.util.List;

class DashboardPage implements Serializable {
    private String title;
    private String statusText;
    private String subTitle;
    private String statusOneTitle;
    private String statusTwoTitle;
    private String statusThreeTitle;
    private int statusOneAlerts;
    private int statusTwoAlerts;
    private int statusThreeAlerts;
    /**
     * Serializing a page also serializes this list, so the list's runtime type and each Feed in it
     * must be serializable.
     */
    private List<Feed> feedList;

    /**
     * Leaves every string and the list null and all three counts zero.
     */
    public DashboardPage() {

    }

    public DashboardPage(final String title, final String statusText, final String subTitle, final String statusOneTitle, final String statusTwoTitle, final String statusThreeTitle,
                         final int statusOneAlerts, final int statusTwoAlerts, final int statusThreeAlerts, final List<Feed> pageFeedList) {
        this.title = title;
        this.statusText = statusText;
        this.subTitle = subTitle;
        this.statusOneTitle = statusOneTitle;
        this.statusTwoTitle = statusTwoTitle;
        this.statusThreeTitle = statusThreeTitle;
        this.statusOneAlerts = statusOneAlerts;
        this.statusTwoAlerts = statusTwoAlerts;
        this.statusThreeAlerts = statusThreeAlerts;
        // Keeps the caller's list reference as given, so later changes to that list also show up
        // in this page.
        feedList = pageFeedList;
    }
}
