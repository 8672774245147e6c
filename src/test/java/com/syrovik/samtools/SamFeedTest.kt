/*
 * Seeds the feed in AppHost.cloud with five items before each test, then calls the SDK's
 * callback-based feed methods and the app's FeedRepository. `call` turns each callback into a
 * returned value and error. The items are added in a fixed order, so tests can refer to them by
 * their index in feed.items. Each test unpairs afterwards.
 */
package com.syrovik.samtools

import com.syrovik.samapp.AppHost
import com.syrovik.samapp.core.ResultCallback
import com.syrovik.samapp.core.data.repos.FeedRepository
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Objects.feed.FeedQueryParams
import com.syrovik.samtools.SamCloud.FeedManager.FeedCategory
import com.syrovik.samtools.network.raw_enteties.feed.CategoryCount
import com.syrovik.samtools.network.raw_enteties.feed.FeedRaw
import com.syrovik.samtools.network.raw_enteties.feed.FeedResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** J20: the SDK's feed calls against the stand-in's feed, and the app's feed repository on top of them. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SamFeedTest {
    private val feed get() = AppHost.cloud.feed
    private val laptop = "aa:bb:cc:00:10:02"

    @Before
    fun setUp() {
        AppHost.pointAtCloud()
        AppHost.pair()
        feed.items.clear()
        // The fifth item is the one given 40 instead of 1 to 4; the days(30) queries below leave
        // it out.
        feed.add("password_breaking", "security:bruteforce", 1, laptop, "Laptop", 1, "Password attack on {name}", "Password breaking", "Many passwords tried on {name}.")
        feed.add("endpoint_security", "security:malware", 1, laptop, "Laptop", 2, "Malware on {name}", "Endpoint security", "An infected app on {name}.")
        feed.add("endpoint_security", "security:malware", 0, "aa:bb:cc:00:10:03", "Phone", 3, "Malware on {name}", "Endpoint security", "An infected app on {name}.")
        // This item has empty texts, which the repository test uses to show that untranslated
        // items are dropped.
        feed.add("device_new", "device:joined", 0, "aa:bb:cc:00:10:04", "Tablet", 4, "", "", "")
        feed.add("password_breaking", "security:bruteforce", 0, laptop, "Laptop", 40, "Password attack on {name}", "Password breaking", "Many passwords tried on {name}.")
    }

    @After
    fun tearDown() = Sam.getInstance().unPair()

    /**
     * Starts the call with a delivery lambda, waits via AppHost.await until it fires, and returns
     * the value and error as a pair.
     */
    private fun <T> call(start: (deliver: (T, SamError) -> Unit) -> Unit): Pair<T, SamError> {
        var answer: Pair<T, SamError>? = null
        start { value, error -> answer = value to error }
        AppHost.await { answer != null }
        return answer!!
    }

    /**
     * The dismiss calls deliver a Boolean, which must be true.
     */
    private fun dismissed(start: (deliver: (Boolean, SamError) -> Unit) -> Unit) = assertEquals(true, call(start).first)

    @Test
    fun feedIsFilteredCountedPagedAndDismissed() {
        // Two categories within 30 days match items 0, 1 and 2. With a page size of 2, page 1
        // returns the first two items, and `next` is set because a third item remains.
        val params = FeedQueryParams.Builder(listOf(FeedCategory.passwordBreaking, FeedCategory.EndpointSecurity))
            .days(30).pageSize(2).page(1).build()
        val (first, error) = call<FeedResponse> { Sam.getInstance().getFeed(params, it) }
        assertEquals(SamError.none(), error)
        assertEquals(3, first.results!!.count)
        // Titles come back with {name} replaced by the device name.
        assertEquals(listOf("Password attack on Laptop", "Malware on Laptop"), first.results!!.results!!.map { it.translation!!.title })
        assertNotNull(first.results!!.next)
        // The counts cover the same 30-day window: 1 password alert and 2 endpoint alerts.
        assertEquals(listOf(1, 0, 2, 0), first.categoryCount!!.let { listOf(it.passwordAlerts, it.webAlerts, it.endpointSecurityAlerts, it.networkAlerts) })

        // Filtering endpoint security by the laptop's MAC leaves only item 1, so there is no next
        // page.
        val second = call<FeedResponse> { Sam.getInstance().getFeed(FeedQueryParams.Builder(listOf(FeedCategory.EndpointSecurity)).mac(laptop).build(), it) }.first
        assertEquals(listOf(feed.items[1].id), second.results!!.results!!.map { it.id })
        assertNull(second.results!!.next)

        // Dismissing items 0 and 2 removes them and leaves the other three in their original
        // order.
        dismissed { Sam.getInstance().dismissFeeds(listOf(feed.items[0].id, feed.items[2].id), it) }
        assertEquals(listOf("endpoint_security", "device_new", "password_breaking"), feed.items.map { it.category })
        // Dismissing both categories removes every endpoint security and device_new item, leaving
        // only the password item.
        dismissed { Sam.getInstance().dismissFeedForCategory(listOf(FeedCategory.EndpointSecurity, FeedCategory.DeviceNew), it) }
        assertEquals(listOf("password_breaking"), feed.items.map { it.category })
        dismissed { Sam.getInstance().dismissAllFeed(it) }
        // The assertion expects one item to remain after dismissAllFeed.
        assertEquals(1, feed.items.size)
    }

    @Test
    fun appRepositoryLeavesOutUntranslatedItemsAndCountsOneDevice() {
        val repository = FeedRepository(null, SamCoroutineWrapper)
        // The device_new item has no translation and is left out, so only the two endpoint items
        // are listed.
        val listed = call<List<FeedRaw>?> { deliver ->
            repository.fetchFeedsByCategories(listOf(FeedCategory.DeviceNew, FeedCategory.EndpointSecurity), callback(deliver))
        }.first!!
        assertEquals(listOf("Malware on Laptop", "Malware on Phone"), listed.map { it.translation!!.title })
        // The repository gives each listed item a date.
        assertNotNull(listed[0].date)

        val counts = call<CategoryCount?> { deliver ->
            repository.fetchCategoryCount(laptop, listOf(FeedCategory.passwordBreaking, FeedCategory.EndpointSecurity, FeedCategory.WebTrafficDisruption, FeedCategory.NetworkVulnerabilities), 30, callback(deliver))
        }.first!!
        // For the laptop over 30 days: one password alert and one endpoint alert, with the
        // password item given 40 left out.
        assertEquals(listOf(1, 0, 1, 0), listOf(counts.passwordAlerts, counts.webAlerts, counts.endpointSecurityAlerts, counts.networkAlerts))
        // An empty MAC with no categories gives a null count.
        assertNull(call<CategoryCount?> { deliver -> repository.fetchCategoryCount("", emptyList(), 30, callback(deliver)) }.first)
    }

    /**
     * Adapts the app's ResultCallback to `call`: success delivers the value with no error, and an
     * error string is wrapped in serverError with a null value.
     */
    private fun <T> callback(deliver: (T?, SamError) -> Unit) = object : ResultCallback<T> {
        override fun onSuccess(value: T) = deliver(value, SamError.none())
        override fun onError(error: String) = deliver(null, SamError.serverError(error))
    }
}
