/*
 * Describes the JSON shape of a cart reply as a tree of nested data classes that Gson fills by
 * reflection, with each @SerializedName tying a property to its JSON key. Parsing starts at
 * CartResponse and moves into Data, which splits into the item list and the condition list. A
 * condition may carry a coupon, and that coupon's vendors hold their own link record and
 * translations. No class has logic, and every property is a nullable var, so a missing key or JSON
 * null leaves null and callers must check each level.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * Envelope for the reply: success and message sit beside the payload, so data may be null or
 * partial and callers should check both. Because the properties are vars in a data class, equals
 * and hashCode follow their current values, so mutating an instance stored in a hash-based
 * collection makes it unfindable there.
 */
data class CartResponse(
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * Cart totals and contents arrive as separate keys, and nothing here keeps them consistent, so
     * count 3 with two items is accepted as is. subTotal, total and couponValue are strings.
     * Gson's string adapter also accepts a bare JSON number and keeps its text, so 12.5 and "12.5"
     * both become "12.5".
     */
    data class Data(
        @SerializedName("conditions")
        var conditions: List<Condition?>?,
        @SerializedName("count")
        var count: Int?,
        @SerializedName("coupon_value")
        var couponValue: String?,
        @SerializedName("items")
        var items: List<Item?>?,
        @SerializedName("subTotal")
        var subTotal: String?,
        @SerializedName("total")
        var total: String?
    ) {
        /**
         * One adjustment to the cart. value is the only amount in this tree typed Double, and
         * type, target and name are free strings with no checking here. order is an Int, so a
         * fractional JSON number there makes Gson fail the whole parse rather than round.
         */
        data class Condition(
                @SerializedName("attributes")
                var attributes: Attributes?,
                @SerializedName("name")
                var name: String?,
                @SerializedName("order")
                var order: Int?,
                @SerializedName("target")
                var target: String?,
                @SerializedName("type")
                var type: String?,
                @SerializedName("value")
                var value: Double?
        ) {
            /**
             * Extra data attached to a condition. addressId and stateId are strings even if
             * numbers are sent, and coupon is null when the condition carries no coupon object.
             */
            data class Attributes(
                    @SerializedName("address_id")
                    var addressId: String?,
                    @SerializedName("coupon")
                    var coupon: Coupon?,
                    @SerializedName("state_id")
                    var stateId: String?
            ) {
                /**
                 * Full coupon record. Fields typed Any? take whatever JSON appears: Gson turns a
                 * number into a Double, an object into a map and an array into a list, so a
                 * discountValue of 5 reads back as 5.0 and must be cast before use. Dates such as
                 * startAt and expiredAt stay unparsed strings, and nothing here compares them to
                 * the current time.
                 */
                data class Coupon(
                        @SerializedName("categories")
                        var categories: List<Any?>?,
                        @SerializedName("code")
                        var code: String?,
                        @SerializedName("created_at")
                        var createdAt: String?,
                        @SerializedName("custom_type")
                        var customType: Any?,
                        @SerializedName("deleted_at")
                        var deletedAt: Any?,
                        @SerializedName("discount_percentage")
                        var discountPercentage: Int?,
                        @SerializedName("discount_type")
                        var discountType: String?,
                        @SerializedName("discount_value")
                        var discountValue: Any?,
                        @SerializedName("expired_at")
                        var expiredAt: String?,
                        @SerializedName("flag")
                        var flag: String?,
                        @SerializedName("id")
                        var id: Int?,
                        @SerializedName("max_discount_percentage_value")
                        var maxDiscountPercentageValue: Any?,
                        @SerializedName("max_users")
                        var maxUsers: Any?,
                        @SerializedName("products")
                        var products: List<Any?>?,
                        @SerializedName("start_at")
                        var startAt: String?,
                        @SerializedName("status")
                        var status: Int?,
                        @SerializedName("title")
                        var title: String?,
                        @SerializedName("translations")
                        var translations: List<Translation?>?,
                        @SerializedName("updated_at")
                        var updatedAt: String?,
                        @SerializedName("user_max_uses")
                        var userMaxUses: Any?,
                        @SerializedName("users")
                        var users: List<Any?>?,
                        @SerializedName("vendors")
                        var vendors: List<Vendor?>?
                ) {
                    // Localized coupon title keyed by locale. This is Coupon.Translation, a type
                    // distinct from Vendor.Translation below, even though some field names match.
                    data class Translation(
                            @SerializedName("coupon_id")
                            var couponId: Int?,
                            @SerializedName("created_at")
                            var createdAt: String?,
                            @SerializedName("id")
                            var id: Int?,
                            @SerializedName("locale")
                            var locale: String?,
                            @SerializedName("title")
                            var title: String?,
                            @SerializedName("updated_at")
                            var updatedAt: String?
                    )

                    // Inside this class, Translation resolves to the nested Vendor.Translation
                    // rather than the coupon's because the inner scope shadows the outer one, so
                    // moving or renaming either class changes what translations holds. Flags such
                    // as isTrusted and receivePrescription are Ints, so a JSON true there fails to
                    // parse.
                    data class Vendor(
                            @SerializedName("commission")
                            var commission: Int?,
                            @SerializedName("created_at")
                            var createdAt: String?,
                            @SerializedName("deleted_at")
                            var deletedAt: Any?,
                            @SerializedName("description")
                            var description: Any?,
                            @SerializedName("fixed_commission")
                            var fixedCommission: Any?,
                            @SerializedName("fixed_delivery")
                            var fixedDelivery: String?,
                            @SerializedName("id")
                            var id: Int?,
                            @SerializedName("image")
                            var image: String?,
                            @SerializedName("is_trusted")
                            var isTrusted: Int?,
                            @SerializedName("order_limit")
                            var orderLimit: String?,
                            @SerializedName("pivot")
                            var pivot: Pivot?,
                            @SerializedName("receive_prescription")
                            var receivePrescription: Int?,
                            @SerializedName("receive_question")
                            var receiveQuestion: Int?,
                            @SerializedName("seo_description")
                            var seoDescription: Any?,
                            @SerializedName("seo_keywords")
                            var seoKeywords: Any?,
                            @SerializedName("slug")
                            var slug: String?,
                            @SerializedName("sorting")
                            var sorting: Int?,
                            @SerializedName("status")
                            var status: Int?,
                            @SerializedName("supplier_code_myfatorah")
                            var supplierCodeMyfatorah: Any?,
                            @SerializedName("title")
                            var title: String?,
                            @SerializedName("translations")
                            var translations: List<Translation?>?,
                            @SerializedName("updated_at")
                            var updatedAt: String?,
                            @SerializedName("vendor_email")
                            var vendorEmail: Any?,
                            @SerializedName("vendor_status_id")
                            var vendorStatusId: Int?
                    ) {
                        // Pairs couponId with vendorId, repeating ids the enclosing objects may
                        // also hold. Nothing here checks that they match.
                        data class Pivot(
                                @SerializedName("coupon_id")
                                var couponId: Int?,
                                @SerializedName("created_at")
                                var createdAt: String?,
                                @SerializedName("updated_at")
                                var updatedAt: String?,
                                @SerializedName("vendor_id")
                                var vendorId: Int?
                        )

                        // seoKeywords is a String while description and seoDescription are Any?,
                        // so these need different handling when read.
                        data class Translation(
                                @SerializedName("created_at")
                                var createdAt: String?,
                                @SerializedName("description")
                                var description: Any?,
                                @SerializedName("id")
                                var id: Int?,
                                @SerializedName("locale")
                                var locale: String?,
                                @SerializedName("seo_description")
                                var seoDescription: Any?,
                                @SerializedName("seo_keywords")
                                var seoKeywords: String?,
                                @SerializedName("slug")
                                var slug: String?,
                                @SerializedName("title")
                                var title: String?,
                                @SerializedName("updated_at")
                                var updatedAt: String?,
                                @SerializedName("vendor_id")
                                var vendorId: Int?
                        )
                    }
                }
            }
        }

        /**
         * One cart line. price is a string like the totals, and nothing here bounds qty by
         * remainingQty. A line total must be computed by the caller, e.g. price "2.5" with qty 4
         * gives 10.0 only after parsing. addons and notes are Any?, so their JSON shape decides
         * whether each arrives as a string, list or map.
         */
        data class Item(
                @SerializedName("addons")
                var addons: Any?,
                @SerializedName("id")
                var id: String?,
                @SerializedName("image")
                var image: String?,
                @SerializedName("notes")
                var notes: Any?,
                @SerializedName("price")
                var price: String?,
                @SerializedName("product_options")
                var productOptions: List<ProductOption?>?,
                @SerializedName("product_type")
                var productType: String?,
                @SerializedName("qty")
                var qty: Int?,
                @SerializedName("remaining_qty")
                var remainingQty: Int?,
                @SerializedName("title")
                var title: String?
        ) {
            /**
             * Pairs its own id and title with a nested optionValue, and any of these may be null.
             */
            data class ProductOption(
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("option_value")
                    var optionValue: OptionValue?,
                    @SerializedName("title")
                    var title: String?
            ) {
                /**
                 * The innermost class of this branch. As in every class here, equality compares
                 * all properties, so two values with the same id but different titles are unequal.
                 */
                data class OptionValue(
                        @SerializedName("id")
                        var id: Int?,
                        @SerializedName("title")
                        var title: String?
                )
            }
        }
    }
}
