/*
 * Returns a newly constructed CachedDataSource on every invocation.
 */
package com.syrovik.samtools.di

import connectivity.CachedDataSource

object StorageProvider : () -> CachedDataSource {
    override fun invoke(): CachedDataSource {
        return CachedDataSource()
    }
}
