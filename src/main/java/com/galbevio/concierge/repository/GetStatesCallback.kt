/*
 * Passes a StatesResponse call's result to onFinish as a success flag and the body, with no
 * message.
 */
package com.galbevio.concierge.repository

import com.galbevio.concierge.api.models.StatesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetStatesCallback(
    private val onFinish: (Boolean, StatesResponse?) -> Unit
) : Callback<StatesResponse> {

    override fun onResponse(call: Call<StatesResponse>, response: Response<StatesResponse>) {
        if(response.isSuccessful) {
            onFinish(true, response.body())
        } else {
            // Non-2xx statuses and transport failures look the same to the caller: false and null.
            onFinish(false, null)
        }
    }

    override fun onFailure(call: Call<StatesResponse>, t: Throwable) {
        onFinish(false, null)
    }
}
