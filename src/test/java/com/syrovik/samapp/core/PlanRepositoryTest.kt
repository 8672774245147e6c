/*
 * Tests PlanRepository against a cloud server started once for the class and shut down after it.
 * setUp initialises the SDK and preferences, points the base URL at that server and idles the main
 * looper so Sam's startup work runs. A logged-in fetch returns the home's plan and stores it, so
 * the singleton and a new repository both read it back. A fetch without a login fails with the
 * SDK's Unauthorized error, unless a plan is already stored, in which case that plan is returned
 * as a success.
 */
package com.syrovik.samapp.core

import android.os.Looper
import com.syrovik.samapp.core.data.repos.PlanRepository
import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.Objects.SamError
import com.syrovik.samtools.Sam
import com.syrovik.samtools.SamCoroutineWrapper
import com.syrovik.samtools.SamTools
import com.syrovik.samtools.login.LoginParams
import errors.SamErrorDetail
import com.syrovik.samapp.AppHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import server.CloudStandIn

/** The plan the pages and menus are chosen by comes from the cloud and is kept for the next start. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlanRepositoryTest {

    @Before
    fun setUp() {
        SamTools.init(RuntimeEnvironment.getApplication())
        PreferenceUtils.init(RuntimeEnvironment.getApplication())
        SharedPreferenceUtils.setBaseUrl(standIn.baseUrl)
        Sam.getInstance()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fetchedPlanIsTheHomesAndIsKept() {
        // Login comes first: without a session the fetch is refused, as the second test shows.
        AppHost.pump { SamCoroutineWrapper.login(LoginParams("parent@home.example", "secret")) }
        standIn.home.plan = "Parental"
        val fetched = AppHost.pump { PlanRepository.getInstance().fetchPlan() }

        assertEquals(PlanRepository.Plan.Parental, (fetched as Result.Success).value)
        assertEquals(PlanRepository.Plan.Parental, PlanRepository.getInstance().getPlan())
        // A new instance reads Parental too, so the fetched plan is kept in storage, not only in
        // the singleton.
        assertEquals(PlanRepository.Plan.Parental, PlanRepository(SamCoroutineWrapper).getPlan())
    }

    @Test
    fun refusedFetchKeepsTheStoredPlanOrReportsTheSdkError() {
        val repository = PlanRepository(SamCoroutineWrapper)
        val failure = AppHost.pump { repository.fetchPlan() } as Result.Failure
        assertEquals(SamError.SERVER_ERROR, (failure.error as SamErrorDetail).code)
        assertEquals("Unauthorized", failure.error.message())

        // Stores a plan under the key Plan; the same refused fetch then returns it as a success
        // instead of the error.
        PreferenceUtils.putString("Plan", "Premium")
        val kept = AppHost.pump { repository.fetchPlan() }
        assertEquals(PlanRepository.Plan.Premium, (kept as Result.Success).value)
    }

    companion object {
        private lateinit var standIn: CloudStandIn

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // One server serves the whole class, so its home's plan carries over from one test to
            // the next.
            standIn = CloudStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = standIn.shutdown()
    }
}
