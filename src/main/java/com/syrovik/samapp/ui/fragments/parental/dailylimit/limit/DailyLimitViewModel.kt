/*
 * Holds the parental daily-limit screen state for one user: a list of per-day limit items seeded
 * with defaults and kept in step with the repository's usage-item stream and an enable switch. Two
 * collectors started in init both write the same MutableStateFlow through update, so neither loses
 * the other's concurrent change. Clicks read that list by position: deleting calls the repository
 * and reports loading and errors, while picking emits a copy to the dialog event without changing
 * the list.
 */
package com.syrovik.samapp.ui.fragments.parental.dailylimit.limit

import androidx.lifecycle.viewModelScope
import com.syrovik.samapp.core.data.repos.daily_limit.DailyLimitRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.ui.fragments.parental.dailylimit.DailyLimitItem
import com.syrovik.samapp.ui.fragments.parental.dailylimit.TimeOfDay
import com.syrovik.samapp.utils.SingleLiveEvent
import com.syrovik.samapp.viewmodels.BaseViewModel
import com.syrovik.samtools.network.entities.ContentUsageItem
import dispatchers.DispatcherFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DailyLimitViewModel(
    private val userId: Int,
    private val dailyLimitRepository: DailyLimitRepository,
    private val dispatcherFactory: DispatcherFactory
) : BaseViewModel() {

    val dailyLimitItems: StateFlow<List<DailyLimitItem>>
        get() = dailyLimitItemsSource.asStateFlow()

    private val dailyLimitItemsSource: MutableStateFlow<List<DailyLimitItem>> by lazy {
        // Starts with one default item per entry of daysSet, so the list exists before the
        // repository emits anything.
        MutableStateFlow(daysSet.map { DailyLimitItem.defaultFor(it) }.toList())
    }

    private val enableSwitch = MutableStateFlow(true)

    val enableSwitchState: StateFlow<Boolean> get() = enableSwitch.asStateFlow()

    val showPickerDialog = SingleLiveEvent<DailyLimitItem>()

    init {
        // Both observers are launched into this coroutine's scope with launchIn, so they run side
        // by side as its children and end when viewModelScope is cancelled.
        viewModelScope.launch(dispatcherFactory.io()) {
            observeDailyLimitItems()
            observeEnableSwitch()
        }
    }

    private fun toDailyLimitItem(item: ContentUsageItem): DailyLimitItem {
        return DailyLimitItem(
            id = item.day,
            timeOfDay = TimeOfDay.fromMinutes(item.minutesUsed),
            enabled = true,
            usageId = item.usageId
        )
    }

    // Rebuilds every day's item from the latest usage items; days without one fall back to the default.
    private fun CoroutineScope.observeDailyLimitItems() {
        dailyLimitRepository.observeUserContentUsageItems(userId)
            .mapLatest { contentUsageItems ->
                dailyLimitItemsSource.update { current ->
                    val items = current.toMutableList()
                    // Only days already in the list are updated, so usage items for any other day
                    // are ignored and the list size never changes.
                    items.forEachIndexed { index, dailyLimitItem ->
                        val itemIndex = contentUsageItems.indexOfFirst { it.day == dailyLimitItem.id }
                        // indexOfFirst returns -1 when no usage item is for this day, which resets
                        // that day to its default.
                        if (itemIndex >= 0)
                            items[index] = toDailyLimitItem(contentUsageItems[itemIndex])
                        else
                            items[index] = DailyLimitItem.defaultFor(dailyLimitItem.id)
                    }
                    items
                }
            }.launchIn(this)
    }

    private fun CoroutineScope.observeEnableSwitch() {
        // A StateFlow emits its current value on collection, so every item gets enabled set to
        // true at start, and setting the same value again does not rerun this.
        enableSwitch.mapLatest { isEnabled ->
            dailyLimitItemsSource.update { current -> current.map { it.copy(enabled = isEnabled) } }
        }.launchIn(this)
    }

    fun onDeleteItemClicked(position: Int) {
        postLoading(true)
        viewModelScope.launch(dispatcherFactory.dispatcher()) {
            // The position must be a valid index into the current list, or indexing throws inside
            // this coroutine.
            val item = dailyLimitItemsSource.value[position]
            val result = dailyLimitRepository.deleteUserContentUsageItem(userId, item.usageId)
            // Loading is cleared whatever the result, only a Failure reaches postError, and the
            // list itself is not changed here.
            postLoading(false)
            if (result is Result.Failure) {
                postError(result.error.message())
            }
        }
    }

    fun onItemClicked(position: Int) {
        val item = dailyLimitItemsSource.value[position]
        // An unlimited item opens the picker at DEFAULT_MINUTES, so 15, while a limited item at 40
        // minutes opens at 40.
        val newMinutes = if (item.timeOfDay.isUnlimited) {
            DEFAULT_MINUTES
        } else {
            item.timeOfDay.minutes
        }
        showPickerDialog.value =
            item.copy(timeOfDay = item.timeOfDay.copy(minutes = newMinutes))
    }

    fun setEnableSwitch(isEnabled: Boolean) {
        enableSwitch.value = isEnabled
    }

    companion object {
        private const val DEFAULT_MINUTES = 15
        private val daysSet: Set<Int> by lazy {
            hashSetOf(0, 1, 2, 3, 4, 5, 6)
        }
    }

}
