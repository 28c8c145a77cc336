/*
 * Gson maps the register and login replies; Data holds the access token and its type, the code
 * string and the user as a ProfileResponse.Data.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * codeVerified is the OTP code sent to the mobile, not a flag.
 */
data class RegisterLoginResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * All four fields are nullable, so each one needs a null check before use.
     */
    data class Data(
        @SerializedName("access_token")
        var accessToken: String?,
        @SerializedName("token_type")
        var tokenType: String?,
        @SerializedName("code_verified")
        var codeVerified: String?,
        @SerializedName("user")
        var user: ProfileResponse.Data?
    )
}
