package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * The common envelope with an untyped data, for replies whose payload is not read.
 */
data class GenericResponse(
    @SerializedName("data")
    var data: Any?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)
