/*
 * Pairs one catalog service with the user's content services of the same name and derives whether
 * the category is allowed. The constructor filters the given list down to the matching entries,
 * then seeds isAllowed from them. Afterwards isAllowed can change without touching those entries.
 */
package com.syrovik.samapp.ui.fragments.parental.services

import com.syrovik.samtools.network.entities.ParentalControlContentService
import com.syrovik.samtools.network.entities.ParentalService

class ServiceCategory(
    val service: ParentalService,
    userContentServices: List<ParentalControlContentService>?
) {
    private var masterPolicy: Int = 0
    private var userContentServices: ArrayList<ParentalControlContentService>? = null

    val name: String
        get() = service.name

    /**
     * Backed by masterPolicy: 1 reads as not allowed and any other value as allowed; setting
     * writes 0 or 1.
     */
    var isAllowed: Boolean
        get() = masterPolicy != 1
        set(allowed) {
            masterPolicy = if (allowed) 0 else 1
        }

    init {
        collectUserContentServices(userContentServices)
        isAllowed = isAllowedByProductLogic()
    }

    private fun collectUserContentServices(allUserContentServices: List<ParentalControlContentService>?) {
        // A null input leaves an empty list, which makes the category allowed.
        userContentServices = ArrayList()
        if (allUserContentServices != null) {
            for (cs in allUserContentServices) {
                if (service.name == cs.serviceName) {
                    userContentServices!!.add(cs)
                }
            }
        }
    }

    private fun isAllowedByProductLogic(): Boolean {
        var result = true
        val total = userContentServices!!.size
        // with this many entries or more, the category is blocked when every entry has master policy 1
        val expectedMax = 7
        // Fewer entries always leave the category allowed. Example: seven entries all with
        // masterPolicy 1 give false, while six such entries, or seven with one 0, give true.
        if (total >= expectedMax) {
            var alreadySet = true
            for (cs in userContentServices!!) {
                if (cs.masterPolicy != 1) {
                    alreadySet = false
                    break
                }
            }
            result = !alreadySet
        }
        return result
    }
}
