/*
 * Gson fills this from the JSON keys data, message and success: a nullable Address list, message
 * text and flag.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class MyAddressesResponse(
    @SerializedName("data")
    var data: List<Address>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
