// Stand-in for the OtpView library (com.mukesh): a digit field that reports the code when itemCount digits are typed.
package com.mukesh

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A numeric field capped at itemCount digits that reports the code once it is full; unlike the
 * library, it draws no digit boxes and reads none of the library's XML attributes.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var otpCompletionListener: OnOtpCompletionListener? = null

    var itemCount = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == itemCount) otpCompletionListener?.onOtpCompleted(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        otpCompletionListener = listener
    }
}
