package com.syrovik.samapp.ui.fragments.parental.services.add

import com.syrovik.samtools.network.entities.ParentalService

/**
 * A service of the catalogue the user has no rule for yet, as the add-services list shows it;
 * selected ones are blocked when the list is saved.
 */
class AddServiceItem(val service: ParentalService) {
    var selected = false
        set(value) {
            field = value
            service.setShouldBlock(value)
        }

    val isSelected get() = selected

    val name: String get() = service.name

    val imageUrl: String? get() = service.iconUrl
}
