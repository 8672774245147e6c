package com.syrovik.samapp.ui.fragments.parental.services.add

import com.syrovik.samtools.network.entities.ParentalService

/** A catalogue service the child has no rule for yet, as the add-services list shows it; selected to be added. */
class AddServiceItem(val service: ParentalService) {
    val name: String get() = service.name
    val imageUrl: String? get() = service.iconUrl
    var selected: Boolean = false
}
