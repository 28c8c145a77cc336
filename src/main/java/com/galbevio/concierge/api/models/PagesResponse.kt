package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagesResponse(
    @SerializedName("data")
    var data: List<Data>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * Serializable because a page is passed as a navigation argument. description holds HTML.
     */
    data class Data(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("description")
        var description: String?
    ) : Serializable
}
