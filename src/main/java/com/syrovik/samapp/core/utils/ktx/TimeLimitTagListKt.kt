/*
 * Tag helpers for TimeLimitObject lists; each matches tags by exact equality and returns a new
 * list.
 */
package com.syrovik.samapp.core.utils.ktx

import com.syrovik.samtools.network.entities.TimeLimitObject

fun List<TimeLimitObject>.updateEnabledByTag(tag: String, enable: Boolean): List<TimeLimitObject> =
    map {
        // Only matching entries are copied; the others keep their instance.
        if (it.tag == tag) it.copy(isEnabled = enable) else it
    }

fun List<TimeLimitObject>.filterByTag(tag: String): List<TimeLimitObject> = filter {
    it.tag == tag
}

fun List<TimeLimitObject>.excludeByTag(tag: String): List<TimeLimitObject> = filter {
    it.tag != tag
}
