/*
 * Reports a GenericResponse call's result to onFinish by HTTP status alone, without reading the
 * body.
 */
package com.galbevio.concierge.repository

import com.galbevio.concierge.api.models.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordCallback(
    private val onFinish: (Boolean, String?) -> Unit
) : Callback<GenericResponse> {

    override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
        if(response.isSuccessful){
            // Success passes an empty string rather than null as the message.
            onFinish(true, "")
        } else {
            // The raw error body text is passed on unparsed.
            onFinish(false, response.errorBody()?.string())
        }
    }

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        onFinish(false, "unknown")
    }
}
