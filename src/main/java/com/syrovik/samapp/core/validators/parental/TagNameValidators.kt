/*
 * Checks a tag name against two rules: it must not be empty and must not contain unsafe
 * characters. Each check returns Result.Success(Unit) on a pass, or on a fail a failure built from
 * an ErrorDetail with its own code.
 */
package com.syrovik.samapp.core.validators.parental

import com.syrovik.samapp.core.utils.Result
import com.syrovik.samapp.core.utils.fromFailure
import errors.ErrorDetail
import kotlin.reflect.KFunction1
import unnamed.containsUnsafeChars

/**
 * The empty check comes first in the list, so a caller that stops at the first failure reports
 * 3006 for an empty name.
 */
fun tagNameValidators(): List<KFunction1<String, Result<Unit>>> =
    listOf(::nonEmptyTagNameValidator, ::nonDangerCharactersTagNameValidator)

fun nonEmptyTagNameValidator(name: String): Result<Unit> =
    if (name.isNotEmpty()) Result.Success(Unit) else
        object: ErrorDetail{
            override val code: Int = 3006
            override val description: String = "Tag name cannot be empty"
        }.fromFailure()

fun nonDangerCharactersTagNameValidator(name: String): Result<Unit> =
    if(!name.containsUnsafeChars()) Result.Success(Unit) else
        object: ErrorDetail {
            override val code = 3007
            override val description = "Tag name cannot contain special characters"
        }.fromFailure()
