/*
 * Fetches a device's feed for one category and adds each alert to the feed view, with an
 * empty-state view for no alerts or an error. The MAC and the category come from the arguments
 * that newInstance writes. The category is stored by enum name and rebuilt with valueOf, so stored
 * names must match FeedManager.FeedCategory constants or valueOf throws.
 */
package com.syrovik.samapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di.AppModule
import be.telenet.safespot.R
import com.syrovik.samapp.SamApplication
import com.syrovik.samapp.adapter.list_items.FeedListItem
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.customs.feedRV.FeedRV
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw

/**
 * The alerts of one category on one device (by its MAC), newest first, from the device's feed.
 */
class ParentalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_device_alerts, container, false)
        val list = view.findViewById<FeedRV>(R.id.fragmentDeviceAlerts_feedRv)!!
        val noAlerts = view.findViewById<View>(R.id.layout_no_alerts)!!
        val args = requireArguments()
        AppModule.provideFeedRepositoryForLanguage(SamApplication.languageTag).fetchDeviceFeedsByType(
            args.getString(ARG_MAC)!!, FeedManager.FeedCategory.valueOf(args.getString(ARG_CATEGORY)!!), 1,
            object : ResultCallback<List<FeedRaw>> {
                override fun onSuccess(result: List<FeedRaw>) {
                    if (isAdded) {
                        // Sorted oldest first and each one prepended, so the newest ends on top.
                        // For example, dates 1, 3, 2 are prepended in the order 1, 2, 3, leaving
                        // 3, 2, 1.
                        result.sortedBy { it.date }.forEach { list.prependFeed(FeedListItem(it)) }
                        noAlerts.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
                    }
                }

                override fun onError(error: String) {
                    // Any error shows the empty-state view, just as an empty result does.
                    noAlerts.visibility = View.VISIBLE
                }
            })
        return view
    }

    companion object {
        private const val ARG_CATEGORY = "category"
        private const val ARG_MAC = "mac"
        private const val ARG_NAME = "name"

        /**
         * name may be null; bundleOf stores it as a null String.
         */
        fun newInstance(category: FeedManager.FeedCategory, mac: String, name: String?) = ParentalFragment().apply {
            arguments = bundleOf(ARG_CATEGORY to category.name, ARG_MAC to mac, ARG_NAME to name)
        }
    }
}
