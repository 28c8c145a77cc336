package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * Categories nest through subCategories, so walking the tree recurses; a leaf may have none, and
 * products may hold null entries.
 */
data class Category(
    @SerializedName("adverts")
    var adverts: List<Any?>?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("products")
    var products: List<Product?>?,
    @SerializedName("products_count")
    var productsCount: Int?,
    @SerializedName("sub_categories")
    var subCategories: List<Category>?,
    @SerializedName("title")
    var title: String?
)
