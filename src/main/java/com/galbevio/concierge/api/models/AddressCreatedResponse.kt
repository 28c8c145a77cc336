/*
 * Wraps the created Address with a message and success flag; absent JSON keys stay null.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class AddressCreatedResponse(
    @SerializedName("data")
    var data: Address?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
