/*
 * Describes the JSON shape of a product record for Gson, which fills each property from the key
 * named in its SerializedName annotation. Nested classes model the product's images, tags,
 * dimensions, option groups, variants, offer and vendor, and a variant carries its own Dimensions
 * and Variation types. Every property is a nullable var, so a key missing from the payload leaves
 * null rather than failing, and callers must check each value.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * Prices arrive as strings, not numbers. The Kotlin property variations reads the JSON key
 * variations_values, and additionalInfo, typed List<Any>, receives Gson's generic maps, lists,
 * strings or doubles as its elements.
 */
data class Product(
    @SerializedName("additional_info") var additionalInfo: List<Any>?,
    @SerializedName("description") var description: String?,
    @SerializedName("dimensions") var dimensions: Dimensions?,
    @SerializedName("id") var id: Int?,
    @SerializedName("image") var image: String?,
    @SerializedName("images") var images: List<Images>?,
    @SerializedName("offer") var offer: Offer?,
    @SerializedName("origin_price") var originPrice: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("products_options") var productsOptions: List<ProductsOption>?,
    @SerializedName("qty") var qty: Int?,
    @SerializedName("short_description") var shortDescription: String?,
    @SerializedName("sku") var sku: String?,
    @SerializedName("tags") var tags: List<Tags>?,
    @SerializedName("title") var title: String?,
    @SerializedName("variations_values") var variations: List<VariationsValue>?,
    @SerializedName("vendor") var vendor: Vendor?
) {
    data class Images(
        @SerializedName("id") var id: Int?,
        @SerializedName("image") var image: String?
    )

    data class Tags(
        @SerializedName("id") var id: Int?,
        @SerializedName("title") var title: String?
    )

    data class Dimensions(
        @SerializedName("height") var height: String?,
        @SerializedName("length") var length: String?,
        @SerializedName("weight") var weight: String?,
        @SerializedName("width") var width: String?
    )

    /**
     * Groups option values under one option; optionValues holds OptionValue items.
     */
    data class ProductsOption(
        @SerializedName("id") var id: Int?,
        @SerializedName("option_id") var optionId: Int?,
        @SerializedName("option_values") var optionValues: List<OptionValue>?,
        @SerializedName("title") var title: String?
    )

    /**
     * One variant with its own price, stock count and SKU. Its offer is Any?, so Gson stores
     * whatever JSON type arrives there, unlike the typed Product.offer.
     */
    data class VariationsValue(
        @SerializedName("dimensions") var dimensions: Dimensions?,
        @SerializedName("id") var id: Int?,
        @SerializedName("image") var image: String?,
        @SerializedName("offer") var offer: Any?,
        @SerializedName("price") var price: String?,
        @SerializedName("qty") var qty: Int?,
        @SerializedName("sku") var sku: String?,
        @SerializedName("variations") var variations: List<Variation>?
    ) {
        /**
         * Has the same keys as Product.Dimensions but is a separate type, so values must be copied
         * field by field to move between the two.
         */
        data class Dimensions(
            @SerializedName("height") var height: String?,
            @SerializedName("length") var length: String?,
            @SerializedName("weight") var weight: String?,
            @SerializedName("width") var width: String?
        )

        data class Variation(
            @SerializedName("id") var id: Int?,
            @SerializedName("option_value") var optionValue: String?,
            @SerializedName("option_value_id") var optionValueId: Int?
        )
    }

    data class Offer(
        @SerializedName("offer_price") var offerPrice: String?,
        @SerializedName("percentage") var percentage: String?,
        @SerializedName("offer_percentage_price") var offerPercentagePrice: Double?
    )

    data class Vendor(
        @SerializedName("id") var id: Int?,
        @SerializedName("image") var image: String?,
        @SerializedName("opening_status") var openingStatus: OpeningStatus?,
        @SerializedName("title") var title: String?
    ) {
        /**
         * acceptingOrders is read as an Int, not a Boolean, so a JSON true or false under that key
         * fails to parse.
         */
        data class OpeningStatus(
            @SerializedName("accepting_orders") var acceptingOrders: Int?,
            @SerializedName("id") var id: Int?,
            @SerializedName("status") var status: String?
        )
    }
}
