/*
 * Plays a splash animation in which two logo halves slide in from opposite screen edges, pass a
 * little beyond their resting place and settle, then after a further one-second pause moves to the
 * home screen. Everything starts in onActivityCreated: the toolbar is put into its splash state,
 * the animator set is built and started, and its end callback starts an Rx timer whose emission is
 * posted back to the fragment's view to run the navigation.
 */
package com.galbevio.concierge.ui.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentSplashBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.AnimatorUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FragmentSplash : BaseFragment<FragmentSplashBinding>() {

    override fun layout(): Int = R.layout.fragment_splash

    override fun onActivityCreated() {

        mainViewModel.toolbarData.handleSplash()
        
        val logoAnimator = AnimatorSet()
        logoAnimator.duration = 900

        // Left half of the logo
        val slideInHalf1Animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.logoHalf1,
                AnimatorUtils.translationX(-requireActivity().resources.displayMetrics.widthPixels.toFloat(), 10f),
                AnimatorUtils.alpha(0f, 1f)
        ).setDuration(500)
        // Picks up at the 10 offset where the left half's slide stops and brings it back to 0,
        // giving a small overshoot before it comes to rest.
        val settleHalf1Animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.logoHalf1,
                AnimatorUtils.translationX(10f, 0f)
        ).setDuration(50)

        // Right half of the logo
        val slideInHalf2Animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.logoHalf2,
                AnimatorUtils.translationX(requireActivity().resources.displayMetrics.widthPixels.toFloat(), -10f),
                AnimatorUtils.alpha(0f, 1f)
        ).setDuration(500)
        // Mirror of the left half: the right half ends its slide at -10 and this moves it back to
        // 0.
        val settleHalf2Animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.logoHalf2,
                AnimatorUtils.translationX(-10f, 0f)
        ).setDuration(50)

        // Both slides begin at the same moment; each settle is chained only to its own half's
        // slide, so the two halves stay in step.
        logoAnimator.playTogether(slideInHalf1Animator , slideInHalf2Animator )
        logoAnimator.play(settleHalf1Animator).after(slideInHalf1Animator)
        logoAnimator.play(settleHalf2Animator).after(slideInHalf2Animator)

        logoAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Fires once the whole set has finished, which includes both settle stages, so
            // navigation never starts mid-animation.
            override fun onAnimationEnd(animation: Animator?) {
                // The timer emits once after one second, and the subscriber then runs on the main
                // thread.
                Observable
                        .timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // If the fragment's view is gone by the time the timer fires, the safe
                            // call skips the post and no navigation happens.
                            view?.post {
                                // Uses the action-only direction to home, which passes no
                                // arguments.
                                findNavController().navigate(FragmentSplashDirections
                                        .actionFragmentSplashToFragmentHome())
                            }
                        }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        // Nothing moves until this call; the listener is attached first so the end callback cannot
        // be missed.
        logoAnimator.start()

    }

}
