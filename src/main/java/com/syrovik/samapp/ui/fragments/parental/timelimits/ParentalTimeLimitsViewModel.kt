/*
 * Drives a parental-controls screen that sets off-time ranges per content category for the
 * selected user, in weekday, weekend or all-week modes. Selecting a user reads its offTimeEnabled
 * flag and, only when it is on, fetches the user's content categories into userContentCategories.
 * Those are joined with the locale category list to build TimeLimitCategory items, and only
 * allowed ones are kept. Submitting sends category ids plus a DaysMode, closes the picker and
 * refetches categories on success. Building the list dereferences userContentCategories with !!,
 * so refreshSelection and setWeekdaysMode need a fetch to have succeeded first.
 */
package com.syrovik.samapp.ui.fragments.parental.timelimits

import androidx.lifecycle.MutableLiveData
import com.syrovik.samapp.core.data.repos.LocaleRepository
import com.syrovik.samapp.core.data.repos.UsersRepository2
import com.syrovik.samapp.utils.SingleLiveEvent
import com.syrovik.samapp.viewmodels.BaseUsersViewModel
import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.ParentalControlContentCategory
import com.syrovik.samtools.network.entities.ParentalControlUser
import com.syrovik.samtools.network.entities.ResponseBodyForLists
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListRequest.DaysMode
import com.syrovik.samtools.network.entities.requests.CategoryByDaysListWithOffTimeRequest
import com.syrovik.samtools.network.retrofit.RetrofitCallback

class ParentalTimeLimitsViewModel(
    usersRepository: UsersRepository2,
    private val preSetsRepository: LocaleRepository
) :
    BaseUsersViewModel(usersRepository) {

    /**
     * Holds the list last built by reloadShownCategories; resetPickerList, applyDaysFilter and the
     * all-categories toggle read it rather than rebuilding.
     */
    var shownCategoryList = MutableLiveData<List<TimeLimitCategory>>()
    /**
     * Categories to open in the picker; set to null after every submit, whether it succeeds or
     * fails.
     */
    var showPickerDialog = SingleLiveEvent<List<TimeLimitCategory>>()
    /**
     * Computed by updateSelectionState; setAllCategoriesCheckedText carries the shared range, or
     * an empty string when none is shown.
     */
    var setAllCategoriesChecked = SingleLiveEvent<Boolean>()
    var setAllCategoriesCheckedText = SingleLiveEvent<String>()
    var offTimeEnable = SingleLiveEvent<Boolean>()

    var showDeleteAllDialog = SingleLiveEvent<Boolean>()


    fun resetPickerList() {
        showPickerDialog.value = shownCategoryList.value
    }

    fun selectCategory(categorySelected: TimeLimitCategory) {
        showPickerDialog.value = listOf(categorySelected)
    }

    var userContentCategories = SingleLiveEvent<List<ParentalControlContentCategory>>()

    /**
     * Selects which range the selection checks compare: the first range for weekdays, the fifth
     * for weekend.
     */
    private var weekdaysMode = true

    /**
     * The offTimeEnable event is set on every selection, false included, while categories are
     * fetched only when the flag is true.
     */
    override fun onUserSelected(userId: Int) {
        super.onUserSelected(userId)
        setUserId(userId)
        offTimeEnable.value = usersRepository.getUser(userId)?.offTimeEnabled == true
        if (usersRepository.getUser(userId)?.offTimeEnabled == true) {
            fetchUserCategories(userId)
        }
    }

    private fun fetchUserCategories(userId: Int) {
        postLoading(true)
        usersRepository.fetchUserCategories(userId,
            object :
                RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
                override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
                    postLoading(false)
                    userContentCategories.value = result.results
                }

                override fun onError(error: String) {
                    postLoading(false)
                    postError(error)
                }
            })
    }

    /**
     * Returns true at the first item with off time in the given mode; an empty list gives false.
     */
    private fun anyItemChecked(listItemsFromUserData: List<TimeLimitCategory>, weekdaysMode: Boolean): Boolean {
        for (item in listItemsFromUserData) {
            if (item.hasOffTime(weekdaysMode)) return true
        }
        return false
    }

    /**
     * Lists of zero or one item count as matching; otherwise each range is compared to the first
     * item's, e.g. ranges A, A, B return false at the third item.
     */
    private fun allItemsMatch(listItemsFromUserData: List<TimeLimitCategory>, weekdaysMode: Boolean): Boolean {
        if (listItemsFromUserData.size < 2) {
            return true
        }

        for (item in listItemsFromUserData) {
            if (weekdaysMode) {
                if (item.getFirstOffTimeRange() != listItemsFromUserData[0].getFirstOffTimeRange())
                    return false
            } else {
                if (item.getFifthOffTimeRange() != listItemsFromUserData[0].getFifthOffTimeRange())
                    return false
            }
        }
        return true
    }

    private fun toCategoryIds(itemsList: List<TimeLimitCategory>): List<Int> {
        val ids = mutableListOf<Int>()
        for (item in itemsList) {
            ids.add(item.getCategoryId())
        }
        return ids
    }

    /**
     * allWeek takes precedence over weekdaysMode: (false, true) gives ALL_WEEK, (false, false)
     * gives WEEKEND.
     */
    private fun toDaysMode(weekdaysMode: Boolean, allWeek: Boolean): DaysMode {
        return if (allWeek) {
            DaysMode.ALL_WEEK
        } else {
            if (weekdaysMode) {
                DaysMode.WEEK_DAYS
            } else {
                DaysMode.WEEKEND
            }
        }
    }

    /**
     * Builds a new list on every read, in locale category order, pairing each locale category with
     * the policies filtered by its id. Returns an empty list when the locale list has no value,
     * and throws when userContentCategories has none.
     */
    private val listItemsFromUserData: List<TimeLimitCategory>
        get() {
            val morphedCategoryList = mutableListOf<TimeLimitCategory>()
            val userContentCategories = userContentCategories.value!!
            val listFromLocale = preSetsRepository.getCategories().value
            listFromLocale?.let {
                for (item in it) {
                    val otr = TimeLimitCategory(
                        item.displayName,
                        item.id,
                        TimeLimitPolicies.filterByCategoryId(userContentCategories, item.id)
                    )
                    if (otr.isAllowed()) {
                        morphedCategoryList.add(otr)
                    }
                }
            }

            return morphedCategoryList
        }

    private fun reloadShownCategories() {
        shownCategoryList.value = listItemsFromUserData
    }

    /**
     * Three outcomes: no item with off time gives checked true with empty text; some off time with
     * all ranges equal gives checked true with that range as text; differing ranges give checked
     * false with empty text. An empty list takes the first path.
     */
    private fun updateSelectionState(listItemsFromUserData: List<TimeLimitCategory>) {
        if (anyItemChecked(listItemsFromUserData, weekdaysMode)) {
            if (allItemsMatch(listItemsFromUserData, weekdaysMode)) {
                setAllCategoriesChecked.value = true
                if (weekdaysMode) {
                    // Index 0 exists here because anyItemChecked only returns true for a non-empty
                    // list.
                    setAllCategoriesCheckedText.value = listItemsFromUserData[0].getFirstOffTimeRange()
                } else {
                    setAllCategoriesCheckedText.value = listItemsFromUserData[0].getFifthOffTimeRange()
                }
            } else {
                setAllCategoriesCheckedText.value = ""
                setAllCategoriesChecked.value = false
            }
        } else {
            setAllCategoriesCheckedText.value = ""
            setAllCategoriesChecked.value = true
        }
    }

    /**
     * Resends the shown categories with null start and end for the chosen weekday or weekend mode,
     * never all week; does nothing before the list has been loaded.
     */
    fun applyDaysFilter(weekdaysMode: Boolean) {
        shownCategoryList.value?.let {
            submitCategoryTimeLimits(it, weekdaysMode, null, null, false)
        }
    }

    /**
     * Uses userId from the base class. On success it only refetches categories, so the shown list
     * and selection state change only when refreshSelection runs again.
     */
    fun submitCategoryTimeLimits(
        itemsList: List<TimeLimitCategory>,
        weekdaysMode: Boolean,
        start: String?,
        end: String?,
        allWeek: Boolean
    ) {
        val embedMode = toDaysMode(weekdaysMode, allWeek)
        val affectedCategoriesIds = toCategoryIds(itemsList)

        postLoading(true)

        val byDaysListRequest = CategoryByDaysListWithOffTimeRequest(
            affectedCategoriesIds,
            start,
            end,
            embedMode
        )

        usersRepository.createContentCategoryByDays2(
            userId,
            byDaysListRequest,
            object :
                RetrofitCallback.ResponseListener<ResponseBodyForLists<ParentalControlContentCategory>> {
                override fun onError(error: String) {
                    postLoading(false)
                    showPickerDialog.value = null
                    postError(error)
                }

                override fun onSuccess(result: ResponseBodyForLists<ParentalControlContentCategory>) {
                    postLoading(false)
                    showPickerDialog.value = null
                    fetchUserCategories(userId)
                }
            })
    }

    fun applyItemsSelection(itemsList: List<TimeLimitCategory>, weekdaysMode: Boolean, allWeek: Boolean) {
        submitCategoryTimeLimits(itemsList, weekdaysMode, null, null, allWeek)
    }

    fun isOffTimeSupported(): Boolean {
        return false
    }

    /**
     * Does nothing until setAllCategoriesChecked has a value. Turning on while checked, or off
     * while unchecked, asks to delete all. Turning off while checked clears the flag. Turning on
     * while unchecked opens the picker for all shown categories, or sets checked again if a shared
     * range is already shown.
     */
    fun handleAllCategoriesToggle(allCategories: Boolean) {
        val checked = setAllCategoriesChecked.value
        checked?.let {
            if (allCategories) {
                if (it) {
                    showDeleteAllDialog.value = true
                } else {
                    // no common time selected yet: open the picker for all shown categories
                    if (setAllCategoriesCheckedText.value.isNullOrEmpty()) {
                        showPickerDialog.value = shownCategoryList.value
                    } else {
                        setAllCategoriesChecked.value = true
                    }
                }
            } else {
                if (it) {
                    clearAllCategoriesChecked()
                } else {
                    showDeleteAllDialog.value = true
                }
            }
        }
    }

    /**
     * The flag is written to the cached user before the request, and offTimeEnable changes only
     * after success; switching on also triggers a category fetch.
     */
    fun updateOffTime(checked: Boolean) {
        findUser(userId)?.let {
            it.offTimeEnabled = checked

            postLoading(true)

            usersRepository.updateUser(it, object : RetrofitCallback.ResponseListener<ParentalControlUser> {
                override fun onSuccess(result: ParentalControlUser) {
                    offTimeEnable.value = checked
                    postLoading(false)
                    if (checked)
                        fetchUserCategories(userId)
                }

                override fun onError(error: String) {
                    postLoading(false)
                    postError(error)
                }
            })
        }
    }

    /**
     * The list getter runs twice here, so the shown list and the selection state come from two
     * separate builds of the same data.
     */
    fun refreshSelection() {
        reloadShownCategories()
        updateSelectionState(listItemsFromUserData)
    }

    /**
     * Stores the mode and recomputes the selection state without reloading the shown list.
     */
    fun setWeekdaysMode(weekdaysMode: Boolean) {
        this.weekdaysMode = weekdaysMode
        updateSelectionState(listItemsFromUserData)
    }


    fun clearAllCategoriesChecked() {
        setAllCategoriesChecked.value = false
    }
}
