package com.syrovik.samtools.network.entities

import com.google.gson.annotations.SerializedName

/**
 * A page of a list the REST API returns: the items in results, the total in count.
 */
class ResponseBodyForLists<T> {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("next")
    var next: Any? = null

    @SerializedName("previous")
    var previous: Any? = null

    @SerializedName("results")
    var results: List<T>? = null
}
