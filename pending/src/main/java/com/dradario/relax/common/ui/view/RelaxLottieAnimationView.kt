/*
 * Extends LottieAnimationView so that on every attach to a window the base attach handling runs
 * first and then `n()` is called.
 */
package com.dradario.relax.common.ui.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class RelaxLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        n()
    }

}
