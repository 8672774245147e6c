/*
 * Builds a new BaseUrlRepository on every invocation, backed by the shared
 * SharedPreferenceUtils.instance.
 */
package com.syrovik.samtools.di

import baseurl.BaseUrlRepository
import com.syrovik.samtools.Misc.SharedPreferenceUtils

object ServiceClientProvider : () -> BaseUrlRepository {
    override fun invoke(): BaseUrlRepository = BaseUrlRepository(SharedPreferenceUtils.instance)
}
