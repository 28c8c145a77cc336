/*
 * Describes the JSON body of an orders listing so Gson can deserialize it. A success flag and
 * message wrap a list of orders, and each order nests its delivery address with city and country,
 * its status and its line items. Every property is a nullable var, so a missing key or a JSON null
 * becomes null, and the list itself may hold null entries. Prices and totals are kept as strings,
 * so callers must parse them before doing arithmetic.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * Properties are matched to JSON keys by SerializedName, so renaming a Kotlin property does not
 * change which key it reads.
 */
data class MyOrdersResponse(
    @SerializedName("data")
    var `data`: List<Order?>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * Any? fields such as notes take whatever JSON shape arrives; Gson turns numbers into Double
     * and objects into maps, so casts must allow for that.
     */
    data class Order(
        @SerializedName("address")
        var address: Address?,
        @SerializedName("created_at")
        var createdAt: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("is_rated")
        var isRated: Boolean?,
        @SerializedName("notes")
        var notes: Any?,
        @SerializedName("order_status")
        var orderStatus: OrderStatus?,
        @SerializedName("products")
        var products: List<Product?>?,
        @SerializedName("rate")
        var rate: Int?,
        @SerializedName("shipping")
        var shipping: String?,
        @SerializedName("subtotal")
        var subtotal: String?,
        @SerializedName("total")
        var total: String?,
        @SerializedName("transaction")
        var transaction: String?
    ) {
        /**
         * State is carried both as the state text and as the numeric stateId; email, mobile and
         * username are untyped like notes.
         */
        data class Address(
            @SerializedName("additions")
            var additions: String?,
            @SerializedName("block")
            var block: String?,
            @SerializedName("building")
            var building: String?,
            @SerializedName("city")
            var city: City?,
            @SerializedName("country")
            var country: Country?,
            @SerializedName("email")
            var email: Any?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("mobile")
            var mobile: Any?,
            @SerializedName("state")
            var state: String?,
            @SerializedName("state_id")
            var stateId: Int?,
            @SerializedName("street")
            var street: String?,
            @SerializedName("username")
            var username: Any?
        ) {
            data class City(
                @SerializedName("id")
                var id: Int?,
                @SerializedName("title")
                var title: String?
            )

            data class Country(
                @SerializedName("id")
                var id: Int?,
                @SerializedName("title")
                var title: String?
            )
        }

        /**
         * code is untyped, so a numeric status such as 2 arrives as the Double 2.0 and will not
         * equal the Int 2.
         */
        data class OrderStatus(
            @SerializedName("code")
            var code: Any?,
            @SerializedName("title")
            var title: String?
        )

        /**
         * total is stored apart from qty and sellingPrice, all as strings, and nothing here checks
         * that total equals qty times sellingPrice.
         */
        data class Product(
            @SerializedName("image")
            var image: String?,
            @SerializedName("qty")
            var qty: Int?,
            @SerializedName("selling_price")
            var sellingPrice: String?,
            @SerializedName("sku")
            var sku: String?,
            @SerializedName("title")
            var title: String?,
            @SerializedName("total")
            var total: String?
        )
    }
}
