/*
 * Maps one address object from JSON through Gson, binding each property to the key in its
 * @SerializedName; every field is nullable, so an absent key stays null.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * Email, mobile and username are typed Any?, so Gson stores whatever JSON type arrives there, and
 * callers must check that type before use.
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
    @SerializedName("avenue")
    var avenue: String?,
    @SerializedName("floor")
    var floor: String?,
    @SerializedName("flat")
    var flat: String?,
    @SerializedName("automated_number")
    var automatedNumber: String?,
    @SerializedName("username")
    var username: Any?
) {
    /**
     * City and Country read only id and title; Gson ignores any other keys in those objects.
     */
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
