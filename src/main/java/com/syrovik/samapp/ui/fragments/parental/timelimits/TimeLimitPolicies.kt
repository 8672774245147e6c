/*
 * Static helpers over lists of ParentalControlContentCategory. One decides whether a category
 * counts as allowed, and the other picks out the entries that belong to a given category id.
 * TimeLimitCategory calls hasNonMasterPolicy from its init block to set its allowed flag.
 */
package com.syrovik.samapp.ui.fragments.parental.timelimits

import com.syrovik.samtools.network.entities.ParentalControlContentCategory

import java.util.ArrayList

class TimeLimitPolicies {
    companion object {
        // True unless there are at least 7 entries and all of them have master policy 1
        fun hasNonMasterPolicy(contentCategory: List<ParentalControlContentCategory>): Boolean {
            // An empty list gives true. With seven or more entries, the first entry whose
            // masterPolicy is not 1 ends the scan.
            if (contentCategory.size >= 7) {
                for (category in contentCategory) {
                    if (category.masterPolicy != 1) {
                        return true
                    }
                }
                return false
            }

            return true
        }


        fun filterByCategoryId(
            contentCategories: List<ParentalControlContentCategory>,
            id: Int
        ): List<ParentalControlContentCategory> {
            val list: MutableList<ParentalControlContentCategory> = ArrayList()
            for (category in contentCategories) {
                // Entries with a null categoryId never match. Matches keep their input order in a
                // new list, and the input list is not changed.
                if (category.categoryId != null && id == category.categoryId) {
                    list.add(category)
                }
            }
            return list
        }
    }
}
