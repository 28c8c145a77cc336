/*
 * Gson maps search suggestions; unlike the other replies, the list sits under "suggestions" rather
 * than "data", and its entries may themselves be null.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

data class SearchSuggestionsResponse(
    @SerializedName("suggestions")
    var suggestions: List<Suggestion?>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    data class Suggestion(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("title")
        var title: String?
    )
}
