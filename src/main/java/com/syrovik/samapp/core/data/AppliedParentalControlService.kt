package com.syrovik.samapp.core.data

import com.syrovik.samtools.network.entities.ParentalService

/** A catalogue service with what a child's rules do to it: no rule (IGNORED), allowed or blocked. */
class AppliedParentalControlService(
    val service: ParentalService,
    val isApplied: Boolean,
    val state: ParentalControlState,
) {
    enum class ParentalControlState { IGNORED, ALLOWED, BLOCKED }
}
