/*
 * Shows a bottom sheet where the user types a code sent to phoneNumber, with a resend button that
 * is locked behind a 60-second countdown. Once the view exists, a completed code goes to
 * verifyCode, the countdown starts, and a first code is requested only when initSend is set. A
 * successful verification sets verified, calls onDoneClicked and dismisses the sheet. onDismiss
 * then reads verified and fromRegister to decide whether to navigate home.
 */
package com.galbevio.concierge.ui.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.mukesh.OnOtpCompletionListener
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.SheetVerifyNumberBinding
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.viewmodels.MainViewModel
import java.util.concurrent.TimeUnit

class SheetVerifyNumber(
    val phoneNumber: String,
    var code: String?,
    var mainViewModel: MainViewModel, var
    initSend: Boolean, var fromRegister: Boolean,
    var onDoneClicked: (String) -> Unit
) : BottomSheetDialogFragment() {
    lateinit var binding: SheetVerifyNumberBinding
    private var auth: FirebaseAuth? = null
    private var timer: CountDownTimer? = null
    /**
     * Set only by a successful verifyCode, so a sheet closed by swiping or back press stays
     * unverified.
     */
    private var verified = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.sheet_verify_number, container, false)
        return this.binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.binding.number = phoneNumber
        // A completed code is verified
        binding.otpView.setOtpCompletionListener(OnOtpCompletionListener { code ->
            verifyCode(code)
        })


        // The countdown starts before the first send, so resend is disabled at once, even when
        // initSend is false.
        initResend()
        if (initSend) sendMessage()
    }

    fun initResend() {
        // disable resend button
        disableResend()
        // Runs 60000 ms in total and ticks every 1000 ms; the timer field holds it so
        // onDestroyView can stop it.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 59600 ms left shows as 59.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                this@SheetVerifyNumber.binding.timer.text = seconds.toString()
            }

            override fun onFinish() {
                this@SheetVerifyNumber.binding.timer.text = "00"
                // enable resend button
                enableResend()
                // The click listener is attached only after the countdown first finishes. Each
                // click sends again and restarts the countdown, which disables the button until
                // the next finish.
                this@SheetVerifyNumber.binding.resendBTN.setOnClickListener {
                    sendMessage()
                    initResend()
                }

            }

        }.start()
    }


    internal fun sendMessage() {
        mainViewModel.resendCode(phoneNumber) { success, data ->
            mainViewModel.codeLoadingState.loadedState()
            if (success) {
                // Overwrites the stored code with the server's value, or null when the response
                // carries none.
                code = data?.data?.codeVerified
            } else {
                ViewUtils.toast(activity, R.string.check_connection_try_again)
            }

        }
    }

    /**
     * The server checks the typed code; a wrong one is refused there.
     */
    private fun verifyCode(code: String) {
        mainViewModel.verified(phoneNumber, code) { success, data ->
            mainViewModel.codeLoadingState.loadedState()
            if (success) {
                verified = true
                // Runs before dismiss, so the caller's callback happens before onDismiss checks
                // verified.
                onDoneClicked("")
                dismiss()
            } else {
                ViewUtils.toast(activity, R.string.wrong_code)
            }
        }
    }

    override fun onDestroyView() {
        // Stops pending ticks, which would otherwise write to the binding after its views are
        // gone.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet without a verified code leaves the user on the form.
        if (fromRegister && verified) {
            ViewUtils.toast(requireActivity(), R.string.register_success)
            // Registration finished, go to the home screen
            findNavController().navigate(R.id.action_global_fragmentHome)
        }
    }


    private fun disableResend() {
        this.binding.resendBTN.isEnabled = false
        this.binding.resendBTN.isClickable = false
        this.binding.resendBTN.alpha = 0.5F
    }

    internal fun enableResend() {
        this.binding.resendBTN.isEnabled = true
        this.binding.resendBTN.isClickable = true
        this.binding.resendBTN.alpha = 1F
    }
}
