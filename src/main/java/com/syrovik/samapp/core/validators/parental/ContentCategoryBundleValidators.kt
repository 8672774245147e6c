/*
 * Checks a ContentCategoryBundle through suspend functions that each return Result<Unit>. Two of
 * them read only the bundle: start must differ from end, and at least one day must be chosen.
 * createValidator and updateValidator build checks that load the user's rules from
 * ContentCategoryRepository and refuse a tag already in use. List.validate runs such checks in
 * order and stops at the first failure, and ParentalValidators.validate forwards to it.
 */
package com.syrovik.samapp.core.validators.parental

import com.syrovik.samapp.core.data.ContentCategoryBundle
import com.syrovik.samapp.core.data.repos.parental.content_category.ContentCategoryRepository
import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.flatMap
import com.syrovik.samapp.core.utils.fromFailure
import com.syrovik.samapp.core.utils.ktx.hasTagTimeLimits
import com.syrovik.samapp.core.utils.success
import errors.ErrorDetail

/** Why a rule was refused before anything was sent. */
private class ValidationError(override val code: Int, override val description: String) : ErrorDetail

/**
 * Every check reports its refusal through this, each with its own code.
 */
private fun refuse(code: Int, description: String): Result<Unit> = ValidationError(code, description).fromFailure()

suspend fun differentStartAndEndTimesValidators(bundle: ContentCategoryBundle): Result<Unit> =
    if (bundle.start != bundle.end) Unit.success() else refuse(3001, "Start and end time cannot be the same")

suspend fun nonEmptyDayListValidator(bundle: ContentCategoryBundle): Result<Unit> =
    if (bundle.days.isNotEmpty()) Unit.success() else refuse(3002, "Select at least one day")

/** A new rule's tag must not name another rule of the child. */
fun createValidator(userId: Int, contentCategoryRepository: ContentCategoryRepository): suspend (ContentCategoryBundle) -> Result<Unit> =
    { bundle -> uniqueTag(userId, bundle.tag, contentCategoryRepository) }

/** A renamed rule's new tag must not name another rule of the child. */
fun updateValidator(userId: Int, originalBundleTag: String, contentCategoryRepository: ContentCategoryRepository): suspend (ContentCategoryBundle) -> Result<Unit> =
    { bundle -> if (bundle.tag == originalBundleTag) Unit.success() else uniqueTag(userId, bundle.tag, contentCategoryRepository) }

/**
 * Loads the user's rules and refuses when hasTagTimeLimits reports the tag among them.
 */
private suspend fun uniqueTag(userId: Int, tag: String, repository: ContentCategoryRepository): Result<Unit> =
    repository.loadUserContentCategory(userId).flatMap { categories ->
        if (categories.hasTagTimeLimits(tag)) refuse(3003, "A rule named $tag already exists") else Unit.success()
    }

/** The first refusal, or success when every validator passes. */
suspend fun List<suspend (ContentCategoryBundle) -> Result<Unit>>.validate(bundle: ContentCategoryBundle): Result<Unit> {
    // Checks run in list order and the first failure ends the loop, so later checks, such as a
    // repository lookup, are not called.
    for (validator in this) {
        val result = validator(bundle)
        if (result is Result.Failure) return result
    }
    // An empty list also ends here, as success.
    return Unit.success()
}

object ParentalValidators {
    suspend fun validate(validators: List<suspend (ContentCategoryBundle) -> Result<Unit>>, bundle: ContentCategoryBundle) =
        validators.validate(bundle)
}
