/*
 * Gson maps the resend-code reply; its Data holds only a code_verified string, read the same way
 * as in RegisterLoginResponse.Data.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class ResendCodeResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    data class Data(
        @SerializedName("code_verified")
        var codeVerified: String?
    )
}
