/*
 * Gson maps the favourites reply, with data a nullable list of Product.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class FavoritesResponse(
    @SerializedName("data")
    var data: List<Product>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
