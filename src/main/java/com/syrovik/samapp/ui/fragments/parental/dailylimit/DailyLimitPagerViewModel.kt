/*
 * Fetches a user's content-usage items once, when the model is created, and tracks which pager tab
 * is selected. Loading is flagged before the background fetch and cleared when it returns. A
 * failure posts its message as an error, and a success result is not kept here. The tab starts on
 * LIMITS and changes only through selectTab.
 */
package com.syrovik.samapp.ui.fragments.parental.dailylimit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrovik.samapp.core.data.repos.daily_limit.DailyLimitRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.viewmodels.BaseViewModel
import dispatchers.DispatcherFactory
import kotlinx.coroutines.launch

class DailyLimitPagerViewModel(
    private val userId: Int,
    private val dailyLimitRepository: DailyLimitRepository,
    private val dispatcherFactory: DispatcherFactory
) : BaseViewModel() {

    private val _tab = MutableLiveData(DailyLimitTab.LIMITS)
    val tab: LiveData<DailyLimitTab> = _tab

    init {
        postLoading(true)
        viewModelScope.launch(dispatcherFactory.dispatcher()) {
            loadDailyLimit()
        }
    }

    private suspend fun loadDailyLimit() {
        val result = dailyLimitRepository.getUserContentUsageItems(userId)
        postLoading(false)
        when (result) {
            is Result.Failure -> {
                postError(result.error.message())
            }
            else -> {}
        }
    }

    fun selectTab(tab: DailyLimitTab) {
        // This sets the LiveData value directly, so it must be called on the main thread.
        _tab.value = tab
    }

    enum class DailyLimitTab { LIMITS, USAGE }
}
