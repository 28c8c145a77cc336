package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * parentId is not part of the JSON: the options list sets it to the option group the value was
 * picked from. It is transient, so stored favourites do not keep it.
 */
data class OptionValue(
    @SerializedName("id") var id: Int?,
    @SerializedName("option_value") var optionValue: String?,
    @SerializedName("option_value_id") var optionValueId: Int?
) {
    @Transient
    var parentId: Int? = null
}
