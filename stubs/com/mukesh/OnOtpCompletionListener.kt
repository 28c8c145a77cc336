// Stand-in for the OtpView library (com.mukesh): told the code once all its digits are typed.
package com.mukesh

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
