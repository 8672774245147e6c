/*
 * Holds a boolean flag in memory, seeded from BuildConfig.DEFAULT_FLAG, observable as a StateFlow
 * and changed through setFlag.
 */
package com.syrovik.samapp.core.data.repos

import com.syrovik.samapp.core.BuildConfig
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.exceptionResult
import com.syrovik.samapp.core.utils.success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ZoneLogicFlagRepository {
    private val cachedFlag = MutableStateFlow(BuildConfig.DEFAULT_FLAG)

    fun getFlag(): StateFlow<Boolean> = cachedFlag.asStateFlow()

    /**
     * Assigning a MutableStateFlow value does not throw, so this returns success in practice.
     */
    suspend fun setFlag(flag: Boolean): Result<Unit> = try {
        cachedFlag.value = flag
        Unit.success()
    } catch (e: Exception) {
        e.exceptionResult()
    }
}
