/*
 * Models a JSON response for Gson. A success flag and message wrap a Data payload of slider
 * entries, advert groups and categories, and each category carries products with their options,
 * variations, offer and vendor. Gson fills each property from the key in its @SerializedName, so
 * Kotlin names can differ from wire names such as products_count. Every property is a nullable
 * var, so a missing key or JSON null gives null, and callers must null-check at each level. Every
 * nested type implements Serializable, which Java serialization of the whole tree needs.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing links data to success or message, so data can be null whatever the flag says.
 */
data class HomeResponse(
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) : Serializable {
    /**
     * A missing list comes back null, not empty, so code that walks these lists must handle both
     * null and empty.
     */
    data class Data(
        @SerializedName("advertsGroups")
        var advertsGroups: List<AdvertsGroup>?,
        @SerializedName("categories")
        var categories: List<Category>?,
        @SerializedName("slider")
        var slider: List<Slider>?
    ) : Serializable {
        /**
         * Adverts keep their JSON order. The sort value is only carried here and is not applied to
         * that order.
         */
        data class AdvertsGroup(
            @SerializedName("adverts")
            var adverts: List<Advert>?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("sort")
            var sort: Int?,
            @SerializedName("title")
            var title: String?
        ) : Serializable {
            /**
             * This Advert differs from the category and product Advert types only in link being
             * Any?. Gson then keeps whatever JSON type arrives: a number as Double, a string as
             * String, and an object as a map. For example, "link": 5 reads back as 5.0, not 5.
             */
            data class Advert(
                @SerializedName("id")
                var id: Int?,
                @SerializedName("image")
                var image: String?,
                @SerializedName("link")
                var link: Any?,
                @SerializedName("sort")
                var sort: Int?,
                @SerializedName("target")
                var target: String?
            ) : Serializable
        }

        /**
         * productsCount is read separately from the products list, so the two can disagree.
         * Nothing here derives one from the other.
         */
        data class Category(
            @SerializedName("adverts")
            var adverts: List<Advert>?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("image")
            var image: String?,
            @SerializedName("products")
            var products: List<Product>?,
            @SerializedName("products_count")
            var productsCount: Int?,
            @SerializedName("title")
            var title: String?
        ) : Serializable {
            /**
             * Inside Category, the unqualified Advert resolves to this class, so these adverts
             * have an Int link, unlike the Any? link of group adverts.
             */
            data class Advert(
                @SerializedName("id")
                var id: Int?,
                @SerializedName("image")
                var image: String?,
                @SerializedName("link")
                var link: Int?,
                @SerializedName("sort")
                var sort: Int?,
                @SerializedName("target")
                var target: String?
            ) : Serializable

            /**
             * price is a String and originPrice is Any?, so both need parsing or a type check
             * before any arithmetic. Equality compares every field, including nested lists, and
             * every field is a var, so changing a Product that is used as a map key or set member
             * breaks lookups.
             */
            data class Product(
                @SerializedName("adverts")
                var adverts: List<Advert>?,
                @SerializedName("description")
                var description: String?,
                @SerializedName("dimensions")
                var dimensions: Dimensions?,
                @SerializedName("id")
                var id: Int?,
                @SerializedName("image")
                var image: String?,
                @SerializedName("images")
                var images: List<Image>?,
                @SerializedName("offer")
                var offer: Offer?,
                @SerializedName("origin_price")
                var originPrice: Any?,
                @SerializedName("price")
                var `price`: String?,
                @SerializedName("products_options")
                var productsOptions: List<ProductsOption>?,
                @SerializedName("qty")
                var qty: Int?,
                @SerializedName("short_description")
                var shortDescription: String?,
                @SerializedName("sku")
                var sku: String?,
                @SerializedName("tags")
                var tags: List<Tag>?,
                @SerializedName("title")
                var title: String?,
                @SerializedName("variations_values")
                var variationsValues: List<VariationsValue>?,
                @SerializedName("vendor")
                var vendor: Vendor?
            ) : Serializable {
                /**
                 * offerPrice and percentage must be parsed from strings, while
                 * offerPercentagePrice already arrives as a Double.
                 */
                data class Offer(
                    @SerializedName("offer_price")
                    var offerPrice: String?,
                    @SerializedName("percentage")
                    var percentage: String?,
                    @SerializedName("offer_percentage_price")
                    var offerPercentagePrice: Double?
                ) : Serializable

                /**
                 * Product.adverts resolves to this nested type. If it were removed, the same
                 * reference would resolve to Category.Advert with no compile error, because the
                 * enclosing class's nested types are in scope.
                 */
                data class Advert(
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("image")
                    var image: String?,
                    @SerializedName("link")
                    var link: Int?,
                    @SerializedName("sort")
                    var sort: Int?,
                    @SerializedName("target")
                    var target: String?
                ) : Serializable

                /**
                 * All four measures are strings. VariationsValue declares its own Dimensions with
                 * Any? fields, and its dimensions property resolves to that one, not this.
                 */
                data class Dimensions(
                    @SerializedName("height")
                    var height: String?,
                    @SerializedName("length")
                    var length: String?,
                    @SerializedName("weight")
                    var weight: String?,
                    @SerializedName("width")
                    var width: String?
                ) : Serializable

                /**
                 * Gallery entries, kept apart from the single image string on Product.
                 */
                data class Image(
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("image")
                    var image: String?
                ) : Serializable

                /**
                 * optionId and id are separate numbers. Only optionValues links this option to its
                 * selectable values.
                 */
                data class ProductsOption(
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("option_id")
                    var optionId: Int?,
                    @SerializedName("option_values")
                    var optionValues: List<OptionValue>?,
                    @SerializedName("title")
                    var title: String?
                ) : Serializable {
                    /**
                     * This has the same three fields as Variation, but equality checks the class,
                     * so an OptionValue never equals a Variation, even when all values match.
                     */
                    data class OptionValue(
                        @SerializedName("id")
                        var id: Int?,
                        @SerializedName("option_value")
                        var optionValue: String?,
                        @SerializedName("option_value_id")
                        var optionValueId: Int?
                    ) : Serializable
                }

                /**
                 * A plain id and title pair with no link back to the product.
                 */
                data class Tag(
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("title")
                    var title: String?
                ) : Serializable

                /**
                 * offer is Any? here, unlike Product.offer, which is typed Offer. Gson therefore
                 * returns a variation's offer as a generic map, list or primitive, and it has to
                 * be read without a type.
                 */
                data class VariationsValue(
                    @SerializedName("dimensions")
                    var dimensions: Dimensions?,
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("image")
                    var image: String?,
                    @SerializedName("offer")
                    var offer: Any?,
                    @SerializedName("price")
                    var `price`: String?,
                    @SerializedName("qty")
                    var qty: Int?,
                    @SerializedName("sku")
                    var sku: String?,
                    @SerializedName("variations")
                    var variations: List<Variation>?
                ) : Serializable {
                    /**
                     * With Any? fields, a numeric dimension reads back as Double and a quoted one
                     * as String. Both forms must be handled when displaying or comparing.
                     */
                    data class Dimensions(
                        @SerializedName("height")
                        var height: Any?,
                        @SerializedName("length")
                        var length: Any?,
                        @SerializedName("weight")
                        var weight: Any?,
                        @SerializedName("width")
                        var width: Any?
                    ) : Serializable

                    /**
                     * Each entry names one option value chosen for this variation, by id and
                     * option value id.
                     */
                    data class Variation(
                        @SerializedName("id")
                        var id: Int?,
                        @SerializedName("option_value")
                        var optionValue: String?,
                        @SerializedName("option_value_id")
                        var optionValueId: Int?
                    ) : Serializable
                }

                /**
                 * openingStatus is nested and nullable on its own, so a vendor can arrive with no
                 * status.
                 */
                data class Vendor(
                    @SerializedName("id")
                    var id: Int?,
                    @SerializedName("image")
                    var image: String?,
                    @SerializedName("opening_status")
                    var openingStatus: OpeningStatus?,
                    @SerializedName("title")
                    var title: String?
                ) : Serializable {
                    /**
                     * acceptingOrders is kept as a raw Int and status as a raw String. Nothing
                     * here turns either into a boolean or checks that they agree.
                     */
                    data class OpeningStatus(
                        @SerializedName("accepting_orders")
                        var acceptingOrders: Int?,
                        @SerializedName("id")
                        var id: Int?,
                        @SerializedName("status")
                        var status: String?
                    ) : Serializable
                }
            }
        }

        /**
         * link is a String here, while advert links are Int or Any?, so link handling cannot be
         * shared without a conversion.
         */
        data class Slider(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("image")
            var image: String?,
            @SerializedName("link")
            var link: String?
        ) : Serializable
    }
}
