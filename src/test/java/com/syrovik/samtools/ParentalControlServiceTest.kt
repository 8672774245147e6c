/*
 * Drives the parental-control service wrapper's suspend calls and checks the replies against the
 * server-side records in AppHost.cloud.parental. Each test logs in during setUp and then makes its
 * calls through `ok`, which pumps the call and unwraps the Success value. `newUser` returns the
 * server's own user record, so later assertions can read its devices, categories, services and
 * usage directly instead of asking the service again. The `parental` and `service` getters are
 * evaluated on every access, so each use reads whatever the SDK and AppHost hold at that moment.
 * The last test covers the failure path, where the wrapper returns Result.Failure.
 */
package com.syrovik.samtools

import com.syrovik.samapp.AppHost
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.login.LoginParams
import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.DeviceListResponse
import com.syrovik.samtools.network.entities.DeviceMac
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest.DaysMode
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListWithOffTimeRequest
import com.syrovik.samtools.network.entities.requests.CreateContentUsageRequestBody.CreateContentUsageParams
import com.syrovik.samtools.network.entities.requests.ServicesByDaysListRequest
import com.syrovik.samtools.services.ParentalControlServiceCoroutineWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import server.ParentalArea

/** J21: the parental-control service's calls, as the app makes them, against the stand-in cloud. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ParentalControlServiceTest {
    private val parental get() = AppHost.cloud.parental
    private val service: ParentalControlServiceCoroutineWrapper get() = SamCoroutineWrapper.getParentalService()

    @Before
    fun setUp() {
        // pointAtCloud must run before login, so that the login and every later service call reach
        // the cloud whose records the assertions read.
        AppHost.pointAtCloud()
        AppHost.pump { SamCoroutineWrapper.login(LoginParams("parent@home.example", "secret")) }
    }

    /**
     * Runs one call with the wrapper as receiver inside AppHost.pump and casts the result to
     * Success. A Failure makes the cast throw ClassCastException, so the test fails without
     * showing the error description; tests that expect a failure call the service directly
     * instead.
     */
    private fun <T> ok(call: suspend ParentalControlServiceCoroutineWrapper.() -> Result<T>): T =
        (AppHost.pump { service.call() } as Result.Success).value

    /**
     * The user is looked up by the userId from the create reply; getValue throws if the server has
     * no entry under that id.
     */
    private fun newUser(name: String): ParentalArea.User =
        parental.users.getValue(ok { createUser(ParentalControlUser(name)) }.userId)

    @Test
    fun usersAreCreatedListedReadUpdatedAndDeleted() {
        // The avatar is set through apply on the request entity, and the next line checks that it
        // reached the server record.
        val zoe = ok { createUser(ParentalControlUser("Zoe").apply { avatar = 3 }) }
        val adam = ok { createUser(ParentalControlUser("Adam")) }
        assertEquals(3, parental.users.getValue(zoe.userId).avatar)
        // Filtering to the two names ignores any other users on the server. The expected order
        // puts the second-created user first, so this assertion depends on the order in which the
        // server lists users, not on creation order.
        assertEquals(listOf("Adam", "Zoe"), ok { getAllUsers() }.results!!.map { it.userName }.filter { it in setOf("Adam", "Zoe") })
        assertEquals("Zoe", ok { getUser(zoe.userId) }.userName)

        // The user id is passed twice: once as the target argument and once inside the body
        // entity.
        val renamed = ok { updateUser(zoe.userId, ParentalControlUser(zoe.userId, "Zoey").apply { avatar = 5; safeSearch = true }) }
        assertEquals("Zoey", renamed.userName)
        // Name, avatar and safeSearch are compared as one list, so a single assertion covers all
        // three updated fields.
        with(parental.users.getValue(zoe.userId)) { assertEquals(listOf("Zoey", 5, true), listOf(name, avatar, safeSearch)) }

        assertTrue(ok { deleteUser(adam.userId) })
        assertFalse(adam.userId in parental.users)
    }

    @Test
    fun userDevicesAreAddedBlockedAndRemoved() {
        val user = newUser("Mia")
        val other = newUser("Noah")
        // The other user is given the second MAC first, so the replace below has to take that
        // device away from them.
        ok { replaceDevices(other.id, DeviceListResponse().apply { setDeviceList(listOf(DeviceMac("aa:00:00:00:00:02"))) }) }
        val macs = listOf(DeviceMac("aa:00:00:00:00:01"), DeviceMac("aa:00:00:00:00:02"))
        // The reply counts both MACs, including the one that already belonged to the other user.
        assertEquals(2, ok { replaceDevices(user.id, DeviceListResponse().apply { setDeviceList(macs) }) }.count)
        // A MAC moves to the user that claims it last, so the other user's list ends up empty.
        assertTrue("a device has one user", other.devices.isEmpty())

        // DeviceMac's second argument is the blocked flag; the reply echoes it as isBlock_device.
        assertTrue(ok { updateDevice(user.id, "aa:00:00:00:00:01", DeviceMac("aa:00:00:00:00:01", true)) }.isBlock_device)
        val users = ok { deleteUserDevice(user.id, "aa:00:00:00:00:02") }.results!!
        assertEquals(listOf("aa:00:00:00:00:01"), user.devices.map { it.mac })
        assertTrue(user.devices.single().blocked)
        assertTrue(users.first { it.userId == user.id }.isUserDeviceBlocked("aa:00:00:00:00:01"))
    }

    @Test
    fun contentCategoriesAreSetByDaysAndGetOffTime() {
        val user = newUser("Lea")
        // The server stores the true flag as masterPolicy 1, which is what the assertion looks for
        // on category 4, day 2.
        ok { setContentCategories(user.id, listOf(ParentalControlContentCategory(4, 2, true))) }
        assertEquals(1, user.categories.single { it.category == 4 && it.day == 2 }.masterPolicy)

        ok { createContentCategoryByDays(user.id, CategoryByDaysListRequest(listOf(Category(5, "Games", true)), DaysMode.WEEKEND)) }
        // Days are numbered from 0, and WEEKEND expands to days 4, 5 and 6, one row per day.
        assertEquals(listOf(4, 5, 6), user.categories.filter { it.category == 5 && it.masterPolicy == 1 }.map { it.day })

        ok { createContentCategoryByDaysWithOffTime(user.id, CategoryByDaysListWithOffTimeRequest(listOf(5), "21:00", "07:00", DaysMode.WEEK_DAYS)) }
        // WEEK_DAYS expands to days 0 to 3. Each of those rows gets the single off-time window
        // 21:00 to 07:00, stored as a start-to-end pair.
        assertEquals(listOf(0, 1, 2, 3), user.categories.filter { it.category == 5 && it.offTime == listOf("21:00" to "07:00") }.map { it.day })

        val games = ok { getUserCategory(user.id, 5) }.results!!
        // There are 7 rows for category 5: days 4 to 6 from the WEEKEND call and days 0 to 3 from
        // the off-time call.
        assertEquals(7, games.size)
        // getLatestOffTime on day 0 returns the window set above, so its start is the 21:00 that
        // was sent.
        assertEquals("21:00", games.first { it.day == 0 }.getLatestOffTime()!!.startOffTime)
        assertEquals(8, ok { getUserCategories(user.id) }.count)
    }

    @Test
    fun servicesAreBlockedByDaysAndDeletedByName() {
        val catalogue = ok { getAllServices() }.results!!.map { it.name }
        // The service catalogue must match the server's list exactly, including its order.
        assertEquals(parental.services, catalogue)
        val user = newUser("Finn")
        // The reply holds rules for every day, and only days 5 and 6 are marked as not allowed.
        val rules = ok { createContentServicesByDays(user.id, ServicesByDaysListRequest(listOf("TikTok"), listOf(5, 6))) }.results!!
        assertEquals(listOf(5, 6), rules.filter { !it.isAllowed }.map { it.day })
        // Only the two blocked days are stored as user services.
        assertEquals(2, ok { getUserServices(user.id) }.count)

        // deleteContentServicesByName takes a callback and has no coroutine form. `deleted` stays
        // null until the callback runs, and AppHost.await polls until it does.
        var deleted: Boolean? = null
        Sam.getInstance().parentalControlService.deleteContentServicesByName(user.id, "TikTok") { ok, _ -> deleted = ok }
        AppHost.await { deleted != null }
        assertEquals(true, deleted)
        assertTrue(user.services.isEmpty())
    }

    @Test
    fun presetsAndCategoriesComeInTheAskedLanguage() {
        val combined = ok { getAllPreSetsWithCategories("nl") }
        assertEquals("Gokken", combined.category.first { it.id == 2 }.displayName)
        // Presets are compared by their category lists here; their names are checked on the next
        // line through the separate presets call.
        assertEquals(parental.presets.map { it.categories }, combined.presets!!.map { it.categories })
        assertEquals(parental.presets.map { it.name }, ok { getAllPreSets() }.results!!.map { it.name })
        assertEquals("Gambling", ok { getAllCategories() }.results!!.first { it.id == 2 }.displayName)
    }

    @Test
    fun mobilePolicyFollowsTheBlockedDevicesAndCategories() {
        val user = newUser("Ella")
        // The single device is added already blocked, which makes the policy report paused.
        ok { replaceDevices(user.id, DeviceListResponse().apply { setDeviceList(listOf(DeviceMac("aa:00:00:00:00:03", true))) }) }
        ok { createContentCategoryByDays(user.id, CategoryByDaysListRequest(listOf(Category(1, "Adult", true)), DaysMode.ALL_WEEK)) }
        val policy = ok { getUserPolicy(user.id) }
        assertTrue(policy.paused)
        // A category blocked for ALL_WEEK shows up in the policy's blockedCategories.
        assertEquals(listOf(1), policy.blockedCategories)

        // Unblocking the only device clears paused on the next policy read.
        ok { updateDevice(user.id, "aa:00:00:00:00:03", DeviceMac("aa:00:00:00:00:03", false)) }
        assertFalse(ok { getUserPolicy(user.id) }.paused)
    }

    @Test
    fun weeklyBlockedAreTheCategoriesBlockedEveryDay() {
        val user = newUser("Liam")
        ok { createContentCategoryByDays(user.id, CategoryByDaysListRequest(listOf(Category(3, "Violence", true)), DaysMode.ALL_WEEK)) }
        ok { createContentCategoryByDays(user.id, CategoryByDaysListRequest(listOf(Category(4, "Social", true)), DaysMode.WEEKEND)) }
        // Only category 3 is blocked on all seven days; category 4 is blocked at the weekend only,
        // so it is left out.
        assertEquals(listOf(3), ok { getUserWeeklyBlockedCategories(user.id) }.results)
        // The server's own weeklyBlocked helper must agree with what the service reports.
        assertEquals(listOf(3), parental.weeklyBlocked(user))
    }

    @Test
    fun contentUsageItemsAreListedCreatedUpdatedAndDeleted() {
        val user = newUser("Nora")
        // Each param pairs a day with the minutes allowed, as the next assertion reads back from
        // user.usage: day 0 gets 60 and day 6 gets 120.
        val created = ok { createContentUsageItems(user.id, listOf(CreateContentUsageParams(0, 60), CreateContentUsageParams(6, 120))) }.results!!
        assertEquals(listOf(0 to 60, 6 to 120), user.usage.map { it.day to it.totalAllowed })
        // The ids from the create reply must come back from the list call in the same order.
        assertEquals(created.map { it.id }, ok { getContentUsageItems(user.id) }.results!!.map { it.id })

        val sunday = created.first { it.day == 6 }
        // The reply reports the new value as minutesUsed, while the server stores it as the item's
        // totalAllowed.
        assertEquals(90, ok { updateContentUsageItemTotalUsage(user.id, sunday.id, 90) }.minutesUsed)
        assertEquals(90, user.usage.first { it.day == 6 }.totalAllowed)

        // Deletion is keyed by usageId, a separate field from the id used for the update above.
        assertTrue(ok { deleteContentUsageItem(user.id, sunday.usageId) })
        assertEquals(listOf(0), user.usage.map { it.day })
    }

    @Test
    fun anUnknownUserIsRefused() {
        // The user ids are copied before the call so the test can check that a refused update
        // creates no user.
        val before = parental.users.keys.toSet()
        // The service is called directly rather than through `ok`, because a Failure is expected
        // here.
        val result = AppHost.pump { service.updateUser(999, ParentalControlUser(999, "Ghost")) }
        val error = (result as Result.Failure).error
        // The server's refusal arrives as SERVER_ERROR, with the server's message in the
        // description.
        assertEquals(SamError.SERVER_ERROR, error.code)
        assertTrue(error.description.contains("user not found"))
        assertEquals(before, parental.users.keys)
        // Reads for an unknown user fail as well, not only updates.
        assertTrue(AppHost.pump { service.getContentUsageItems(999) } is Result.Failure)
    }
}
