/*
 * Carries the top-level category list, where each Category may nest subcategories, plus a message
 * and success flag.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("data")
    var data: List<Category>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
