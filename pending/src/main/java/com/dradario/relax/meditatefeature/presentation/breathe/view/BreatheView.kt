/*
 * Inflates the breathe layout into itself, loads the blue preset animation into the lotus view and
 * holds it at its midpoint, then makes the whole frame focusable and clickable.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.ui.view.crossfade.CrossFadeLottieView
import com.dradario.relax.meditatefeature.domain.model.ColorPreset
import com.dradario.relax.resources5.AppResourceIds
import com.dradario.relax.resources5.LayoutRes

class BreatheView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    View.inflate(context, LayoutRes.view_breathe, this)
    (findViewById<CrossFadeLottieView>(AppResourceIds.lav_breathe_lotus)
      .getView(true) as LottieAnimationView).apply {
      setAnimation(ColorPreset.BLUE.animationFile)
      // Shows the frame halfway through; this view starts no playback.
      progress = 0.5f
    }

    isFocusable = true
    isFocusableInTouchMode = true
    // A clickable view consumes taps, so they do not reach views beneath it.
    isClickable = true
  }
}
