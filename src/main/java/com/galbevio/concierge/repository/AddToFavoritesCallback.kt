/*
 * Reports a GenericResponse call's result to onFinish by HTTP status alone, without reading the
 * body's success flag.
 */
package com.galbevio.concierge.repository

import com.galbevio.concierge.api.models.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddToFavoritesCallback(
    private val onFinish: (Boolean, String?) -> Unit
) : Callback<GenericResponse> {

    override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
        if(response.isSuccessful) {
            onFinish(true, null)
        } else {
            // The raw error body text is passed on unparsed as the message, or null when there is
            // no error body.
            onFinish(false, response.errorBody()?.string())
        }
    }

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        // Transport failures report "unknown".
        onFinish(false, "unknown")
    }
}
