package com.galbevio.concierge.repository

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.galbevio.concierge.api.models.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports (succeeded, message) to the caller. The message is null on success and comes from the
 * server otherwise.
 */
class ChangePasswordCallback(
    private val onFinish: (Boolean, String?) -> Unit
) : Callback<GenericResponse> {

    override fun onResponse(call: Call<GenericResponse>, response: Response<GenericResponse>) {
        // A 2xx reply still counts as failure when the body's success flag is false or missing.
        if (response.isSuccessful) {
            if (response.body()?.success == true) {
                onFinish(true, null)
            } else {
                onFinish(false, response.body()?.message)
            }
        } else {
            // Error bodies are parsed as GenericResponse so their message reaches the caller. One
            // that is not JSON, such as a proxy's error page, reports "unknown".
            onFinish(
                false,
                try {
                    (Gson().fromJson(
                        response.errorBody()!!.charStream(),
                        object : TypeToken<GenericResponse>() {}.type
                    ) as GenericResponse?)?.message
                } catch (e: JsonParseException) {
                    "unknown"
                })
        }
    }

    override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
        onFinish(false, "unknown")
    }
}
