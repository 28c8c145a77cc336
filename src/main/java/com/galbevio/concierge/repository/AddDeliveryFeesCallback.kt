/*
 * Turns the outcome of a Retrofit call returning GenericResponse into one onFinish(success,
 * message) call. The message comes from the body on a 2xx status, or from the parsed error body
 * otherwise.
 */
package com.galbevio.concierge.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galbevio.concierge.api.models.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddDeliveryFeesCallback(
    private val onFinish: (Boolean, String?) -> Unit
) : Callback<GenericResponse> {

    override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
        if (response.isSuccessful) {
            // A 2xx status alone is not success: the body's success flag picks true with no
            // message, or false with the body's message.
            if (response.body()?.success!!) {
                onFinish(true, null)
            } else {
                onFinish(false, response.body()?.message)
            }
        } else {
            // The error body is parsed with Gson as GenericResponse so its message reaches the
            // caller.
            onFinish(
                false,
                (Gson().fromJson(
                    response.errorBody()!!.charStream(),
                    object : TypeToken<GenericResponse>() {}.type
                ) as GenericResponse?)?.message)
        }
    }

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        // Transport failures report a null message.
        onFinish(false, null)
    }
}
