/*
 * Gson maps the product-details reply; its Data pairs one product with a list of related products,
 * both nullable.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class ProductDetailsResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    data class Data(
        @SerializedName("product")
        var product: Product?,
        @SerializedName("related_products")
        var relatedProducts: List<Product>?
    )
}
