/*
 * Extension checks that compare a Plan value directly, matching the repository's own checks.
 */
package com.syrovik.samapp.core.data.repos

import com.syrovik.samapp.core.data.repos.PlanRepository.Plan

fun Plan.isCyber() = this == Plan.Cyber
fun Plan.isParental() = this == Plan.Parental
fun Plan.isPremium() = this == Plan.Premium
