package com.syrovik.samapp.core.validators.parental

import com.syrovik.samapp.core.utils.SamResult
import com.syrovik.samapp.core.utils.fromFailure
import errors.SamError
import kotlin.reflect.KFunction1
import unnamed.containsDangerCharacters

/**
 * Each validator takes the tag name and returns Success(Unit) or a failure with its own error
 * code: 3006 for empty, 3007 for special characters.
 */
fun tagNameValidators(): List<KFunction1<String, SamResult<Unit>>> =
    listOf(::nonEmptyTagNameValidator, ::nonDangerCharactersTagNameValidator)

/**
 * Only the empty string fails here. A name made only of spaces passes.
 */
fun nonEmptyTagNameValidator(name: String): SamResult<Unit> =
    if (name.isNotEmpty()) SamResult.Success(Unit) else
        fromFailure(object: SamError{
            override val code: Int = 3006
            override val message: String = "Tag name cannot be empty"
        })

fun nonDangerCharactersTagNameValidator(name: String): SamResult<Unit> =
    if(!containsDangerCharacters(name)) SamResult.Success(Unit) else
        fromFailure(object: SamError {
            override val code = 3007
            override val message = "Tag name cannot contain special characters"
        })
