/*
 * Gson maps the create-order reply onto the common data, message and success envelope; Data
 * carries the new order's id, its total as text and a payment URL.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * paymentUrl is only filled for online payment.
     */
    data class Data(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("payment_url")
        var paymentUrl: String?,
        @SerializedName("total")
        var total: String?
    )
}
