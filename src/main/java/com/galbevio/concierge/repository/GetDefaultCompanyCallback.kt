/*
 * Delivers a DeliveryCompanyResponse call's outcome to a three-argument onFinish: a success flag,
 * the parsed body on a 2xx status, and a message.
 */
package com.galbevio.concierge.repository

import com.galbevio.concierge.api.models.DeliveryCompanyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetDefaultCompanyCallback(
    private val onFinish: (Boolean, DeliveryCompanyResponse?, String?) -> Unit
) : Callback<DeliveryCompanyResponse> {

    override fun onResponse(
        call: Call<DeliveryCompanyResponse>,
        response: Response<DeliveryCompanyResponse>
    ) {
        if(response.isSuccessful) {
            // The message is an empty string here, and the body may still be null.
            onFinish(true, response.body(), "")
        } else {
            // Failures give a null body with the raw error body text. When the call fails without
            // a response, the text is "unknown".
            onFinish(false, null, response.errorBody()?.string())
        }
    }

    override fun onFailure(call: Call<DeliveryCompanyResponse>, t: Throwable) {
        onFinish(false, null, "unknown")
    }
}
