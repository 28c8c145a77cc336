/*
 * Reports whether a call returning a raw ResponseBody succeeded, judged only by HTTP status. The
 * success body is never read.
 */
package com.galbevio.concierge.repository

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsCallback(
    private val onFinish: (Boolean, String?) -> Unit
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if(response.isSuccessful) {
            onFinish(true, null)
        } else {
            // Failed statuses pass the error body text as the message, and transport failures pass
            // "unknown".
            onFinish(false, response.errorBody()?.string())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onFinish(false, "unknown")
    }
}
