/*
 * Gson reads a category's product listing through three nested levels: data, then products, then
 * one page's items together with the Meta paging counters.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class ProductsByCategoryResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    data class Data(
        @SerializedName("products")
        var products: Products?
    ) {
        /**
         * One page of products; meta tells the page position.
         */
        data class Products(
            @SerializedName("data")
            var data: List<Product>?,
            @SerializedName("meta")
            var meta: Meta?
        ) {
            /**
             * Each counter is a nullable Int read from a snake_case key, so a reply without meta
             * leaves them null and they must be checked before currentPage is compared with
             * lastPage.
             */
            data class Meta(
                @SerializedName("current_page")
                var currentPage: Int?,
                @SerializedName("last_page")
                var lastPage: Int?,
                @SerializedName("per_page")
                var perPage: Int?,
                @SerializedName("total")
                var total: Int?
            )
        }
    }
}
