/*
 * Keeps the user's plan in a state flow seeded from the "Plan" preference, with Cyber as the
 * default. fetchPlan asks the sam wrapper for the plan, parses it, then savePlan writes the
 * preference and the flow. On failure it falls back to the stored preference and reports to
 * CrashReporter if that also fails. Callers read it through getPlan, the is* checks or planFlow.
 */
package com.syrovik.samapp.core.data.repos

import app.flow.ext.immutable
import com.syrovik.samapp.core.utils.CrashReporter
import com.syrovik.samapp.core.utils.PreferenceUtils
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.fromSamToolsResult
import com.syrovik.samapp.core.utils.mapCatching
import com.syrovik.samapp.core.utils.onFailure
import com.syrovik.samapp.core.utils.recover
import com.syrovik.samapp.core.utils.success
import com.syrovik.samtools.SamCoroutineWrapper
import errors.ErrorDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class PlanRepository constructor(
    private val sam: SamCoroutineWrapper
) {

    enum class Plan {
        Cyber, Parental, Premium,
    }

    /**
     * Read once at construction; Plan.valueOf throws on an unknown stored name, unlike parsePlan.
     */
    private val planState = MutableStateFlow(
        PreferenceUtils.getString("Plan")?.let { Plan.valueOf(it) } ?: Plan.Cyber
    )

    /**
     * Unknown names such as "Gold" are reported and mapped to Cyber instead of throwing.
     */
    private fun parsePlan(rawPlan: String): Plan {
        return if (Plan.values().any { it.name == rawPlan }) {
            Plan.valueOf(rawPlan)
        } else {
            CrashReporter.recordException("getPlan found non existing one  : $rawPlan")
            return Plan.Cyber
        }
    }

    companion object {
        /**
         * Created on the first getInstance call and reused afterwards.
         */
        private var instance: PlanRepository? = null;

        @JvmStatic
        fun getInstance(): PlanRepository {
            if (instance == null) {
                instance = PlanRepository(SamCoroutineWrapper)
            }

            return instance!!
        }
    }

    /**
     * A blank or missing stored plan keeps the original error. Otherwise the stored plan becomes a
     * success, and planState is left unchanged.
     */
    private fun planFromError(error: ErrorDetail): Result<Plan> {
        Timber.d("Plan is : error: ${error.description}")
        val s = PreferenceUtils.getString("Plan")
        return if (s.isNullOrBlank()) {
            error.fromFailure()
        } else {
            Plan.valueOf(s).success()
        }
    }

    suspend fun fetchPlan(): Result<Plan> {
        return sam.getUserPlan()
            .fromSamToolsResult()
            .mapCatching {
                Timber.d("Plan is : %s", it.plan)
                // A null plan makes !! throw inside mapCatching.
                parsePlan(it.plan!!)
            }
            .flatMap { savePlan(it) }
            .recover {
                planFromError(it)
            }
            .onFailure {
                CrashReporter.recordException("Failed to get plan. code: ${it.code} description: ${it.description}")
            }
    }


    fun getPlan(): Plan = planState.value

    fun isCyber() = getPlan() == Plan.Cyber
    fun isParental() = getPlan() == Plan.Parental
    fun isPremium() = getPlan() == Plan.Premium


    val planFlow get(): StateFlow<Plan> = planState.immutable

    /**
     * If putString throws, planState keeps its old value and the exception becomes a failure
     * Result.
     */
    suspend fun savePlan(plan: Plan): Result<Plan> = try {
        PreferenceUtils.putString("Plan", plan.name)
        planState.value = plan
        plan.success()
    } catch (e: Exception) {
        e.exceptionResult()
    }

}
