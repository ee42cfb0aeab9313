/*
 * Drives two looping hint effects on one view: a reversing 0-to-1 animation whose frames shift the
 * hint arrows through HintArrowUpdateListener, and a three-second shimmer on the profile hint
 * text. start and setupShimmer each build their own animator, and stop cancels both. Because stop
 * only checks the arrow animator, setupShimmer must have run whenever start has.
 */
package com.dradario.relax.todayfeature.presentation.slider

import android.animation.ValueAnimator
import android.view.View
import com.dradario.relax.common.ui.view.slidertext.ShimmerAnimator
import com.dradario.relax.dimens4.ViewIds
import kotlin.jvm.internal.Ref

class ArrowHintAnimator {

    private lateinit var shimmer: ShimmerAnimator
    private lateinit var arrowAnimator: ValueAnimator

    fun stop() {
        // Returns quietly if start was never called, so stop is harmless before start.
        if (!::arrowAnimator.isInitialized) return
        arrowAnimator.apply {
            removeAllUpdateListeners()
            cancel()
        }
        shimmer.cancel()
    }

    fun start(view: View) {
        arrowAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 1000
            // The FloatRef starts at 0, the animator's first value, so the first frame's change is
            // measured from the arrows' starting place.
            addUpdateListener(HintArrowUpdateListener(view, Ref.FloatRef().apply { element = 0f }))
            start()
        }


    }

    fun setupShimmer(view: View) {
        shimmer = ShimmerAnimator().apply {
            duration = 3000
            start(view.findViewById(ViewIds.tv_today_profile_hint))
        }

    }
}
