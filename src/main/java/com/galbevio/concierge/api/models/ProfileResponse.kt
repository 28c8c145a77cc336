/*
 * Gson maps the profile reply into the envelope; its Data describes one user and is reused as
 * RegisterLoginResponse's user.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * is_verified lands in the nullable verified property; isVerified() below gives the non-null
     * reading of it.
     */
    data class Data(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("email")
        var email: String?,
        @SerializedName("calling_code")
        var callingCode: String?,
        @SerializedName("mobile")
        var mobile: String?,
        @SerializedName("is_verified")
        var verified: Boolean?
    ) {
        /**
         * A missing flag counts as not verified.
         */
        fun isVerified(): Boolean = verified == true
    }
}
