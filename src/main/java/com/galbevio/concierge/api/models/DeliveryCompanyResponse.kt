package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class DeliveryCompanyResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * deliveryCharge is null for a state the company does not deliver to.
     */
    data class Data(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("delivery_charge")
        var deliveryCharge: String?
    )
}
