/*
 * Checks a proposed device name with two validators, each returning success with Unit or a failure
 * that carries a description and a numeric code. validators() lists them as function references,
 * so a caller can run each one against the same name.
 */
package com.syrovik.samapp.core.usecase.networkmap

import com.syrovik.samapp.core.utils.Result as SamResult
import com.syrovik.samapp.core.utils.fromFailure
import containsDangerousCharacters
import errors.ErrorDetail as SamError
import kotlin.reflect.KFunction1

/**
 * The empty-name check, code 3001, comes before the special-character check, code 3002.
 */
fun validators(): List<KFunction1<String, SamResult<Unit>>> =
    listOf(::nonEmptyDeviceNameValidator, ::nonDangerCharactersDeviceNameValidator)

fun nonDangerCharactersDeviceNameValidator(name: String): SamResult<Unit> =
    if (!containsDangerousCharacters(name)) {
        SamResult.Success(Unit)
    } else {
        object : SamError {
            override val description: String = "Device name cannot contain special characters"
            override val code: Int = 3002
        }.fromFailure()
    }

fun nonEmptyDeviceNameValidator(name: String): SamResult<Unit> = if (name.isNotEmpty()) {
    SamResult.Success(Unit)
} else {
    object : SamError {
        override val description: String = "Device name cannot be empty"
        override val code: Int = 3001
    }.fromFailure()
}
