/*
 * Wraps another FeedRepository, passing refresh calls straight through and post-processing
 * fetchFeeds results. On a successful fetch each feed has its date parsed. A feed whose
 * translation strings contain the {name} token is replaced by a copy in which the token becomes a
 * device name, found by deviceId as a MAC or taken from the feed's fallback. Gson turns the
 * translation details into a string map for both the check and the substitution.
 */
package com.syrovik.samtools.repositories.feed

import app.devices.DeviceManager2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.SamCloud.FeedManager
import com.syrovik.samtools.SamListener
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse

class TranslatedFeedRepository(
    private val defaultFeedRepository: FeedRepository,
    private val registeredDevicesRepository: DeviceManager2,
    private val gson: Gson = GsonBuilder().create(),
) : FeedRepository {

    companion object {
        private const val NAME_PLACEHOLDER = "{name}"
    }

    override fun refreshAll(listener: SamListener<Boolean>) {
        return defaultFeedRepository.refreshAll(listener)
    }

    override fun refreshCategories(
        categories: List<FeedManager.FeedCategory>,
        listener: SamListener<Boolean>,
    ) {
        return defaultFeedRepository.refreshCategories(categories, listener)
    }

    override fun refreshFeeds(feedIds: List<Long>, listener: SamListener<Boolean>) {
        return defaultFeedRepository.refreshFeeds(feedIds, listener)
    }

    override fun fetchFeeds(params: FeedQueryParams, listener: SamListener<FeedResponse>) {
        defaultFeedRepository.fetchFeeds(params) { resp, err ->
            val list = resp.results?.results
            // Feeds are processed only when a result list exists and the error equals
            // SamError.none(); otherwise the response and error go to the listener untouched.
            if (list != null && err == SamError.none()) {
                val processedList = prepareFeeds(list)
                resp.results!!.results = processedList
                listener.onResult(resp, SamError.none())
            } else {
                listener.onResult(resp, err)
            }
        }
    }

    private fun prepareFeeds(feeds: List<FeedRaw>): List<FeedRaw> {
        return feeds.map(::prepareFeed)
    }

    private fun prepareFeed(feed: FeedRaw): FeedRaw {
        // Any exception from parsing the date or translating is swallowed, and the feed is
        // returned as it stands, with or without a parsed date.
        try {
            feed.parseDate()
            if (hasPlaceholder(feed.translation)) {
                return translateFeed(feed, feed.deviceNameFallback)
            }
        } catch (e: Exception) {
        }

        return feed
    }

    private fun hasPlaceholder(translation: FeedRaw.FeedRawDetails?): Boolean {
        // Serializes the details to JSON and reads them back as a string map; the inner return
        // leaves hasPlaceholder directly, and null details give false.
        return translation?.let {
            val map = gson.toJson(it).let { json ->
                gson.fromJson<Map<String, String>>(json, ValuesMapType().type)
            }

            return map.values.any {
                it.contains(NAME_PLACEHOLDER)
            }
        } ?: false
    }

    // Round-trips the translation through a string map to substitute the device name.
    private fun translateFeed(feed: FeedRaw, deviceNameFallback: String?): FeedRaw {
        // With no matching device and no fallback the token is simply removed, so "{name} went
        // offline" becomes " went offline".
        val deviceName = resolveDeviceName(feed.deviceId, deviceNameFallback) ?: ""
        val map = gson.toJson(feed.translation).let {
            gson.fromJson<Map<String, String>>(it, TranslationMapType().type)
        }.toMutableMap()
        return gson.toJson(map.toMutableMap().apply {
            // Reads from the original map while writing into the copy, so each value gets a single
            // replace pass.
            map.forEach { (key, value) ->
                this[key] = value.replace(NAME_PLACEHOLDER, deviceName)
            }
        }).let { json ->
            gson.fromJson<FeedRaw.FeedRawDetails>(json, FeedRaw.FeedRawDetails::class.java)
        }.let {
            // This returns a copy, so the incoming feed keeps its untranslated details; the parsed
            // date, outside the constructor, is carried over.
            feed.copy(translation = it).also { copy -> copy.date = feed.date }
        }
    }

    private fun resolveDeviceName(deviceId: String?, fallBack: String?): String? {
        val device = if (deviceId != null) {
            registeredDevicesRepository.findDeviceByMac(deviceId)
        } else {
            null
        }

        // A device found by MAC supplies nameForDisplay; the fallback is used only when deviceId
        // is null or no device matches.
        return if (device != null) device.nameForDisplay else fallBack
    }

    private class TranslationMapType : TypeToken<Map<String, String>>()
    private class ValuesMapType : TypeToken<Map<String, String>>()
}
