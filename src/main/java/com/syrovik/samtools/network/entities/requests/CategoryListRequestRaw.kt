/*
 * Gson request body that writes the category list under the "content_category_list" key.
 */
package com.syrovik.samtools.network.entities.requests

import com.google.gson.annotations.SerializedName

internal class CategoryListRequestRaw(@SerializedName("content_category_list") private val contentItems: List<ParentalControlContentCategoryForRequests>)
