package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/**
 * One object the REST API returns wrapped in results.
 */
class ResponseBodyForSingle<T>(@SerializedName("results") val results: T? = null)
