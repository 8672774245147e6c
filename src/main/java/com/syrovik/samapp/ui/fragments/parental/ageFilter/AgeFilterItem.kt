/*
 * Wraps one Category for the age filter, keeping the content categories whose categoryId matches
 * its id and a policy value where 1 means blocked. Construction collects the matches first and
 * then sets isAllowed from them. After that, isAllowed can be toggled, which changes only the
 * stored policy.
 */
package com.syrovik.samapp.ui.fragments.parental.ageFilter

import com.syrovik.samtools.network.entities.Category
import com.syrovik.samtools.network.entities.ParentalControlContentCategory

class AgeFilterItem(
    val category: Category,
    contentCategories: List<ParentalControlContentCategory>,
) {

    private var contentCategory: MutableList<ParentalControlContentCategory>? = null
    private var masterPolicy: Int = 0

    val id: Int
        get() = category.id

    val name: String
        get() = category.displayName

    var isAllowed: Boolean
        get() = masterPolicy != 1
        set(value) {
            // The getter treats any value other than 1 as allowed, so the setter only ever stores
            // 0 or 1.
            masterPolicy = if (value) 0
            else 1
        }

    /**
     * Collection must run first, because the product logic dereferences contentCategory with !!
     * and would throw on its initial null.
     */
    init {
        collectMatchingCategories(contentCategories)
        isAllowed = isAllowedByProductLogic()
    }

    private fun collectMatchingCategories(list: List<ParentalControlContentCategory>) {
        contentCategory = mutableListOf()
        list.forEach { category ->
            if (this.category.getId() == category.categoryId) {
                contentCategory!!.add(category)
            }
        }
    }

    // With 7 or more content categories, the filter counts as blocked only when every one of them is blocked
    private fun isAllowedByProductLogic(): Boolean {
        // Example: 7 matches that all have policy 1 give blocked. 6 matches that are all blocked,
        // or 7 with one at 0, stay allowed.
        if (contentCategory!!.size >= 7 &&
            contentCategory!!.all {
                it.masterPolicy == 1
            }
        ) {
            return false
        }
        return true
    }
}
