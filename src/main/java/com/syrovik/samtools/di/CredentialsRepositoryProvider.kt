/*
 * Yields a new CredentialsRepository on every invocation, each built on the same
 * SharedPreferenceUtils held by this provider.
 */
package com.syrovik.samtools.di

import com.syrovik.samtools.Misc.SharedPreferenceUtils
import com.syrovik.samtools.repositories.credentials.CredentialsRepository

/**
 * Being a data class, two providers are equal when their SharedPreferenceUtils are equal.
 */
data class CredentialsRepositoryProvider(private val sharedPreferenceUtils: SharedPreferenceUtils) :
    () -> CredentialsRepository {
    override fun invoke(): CredentialsRepository = CredentialsRepository(sharedPreferenceUtils)
}
