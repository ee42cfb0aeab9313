/*
 * Fills its area with the progress background drawable and centers a single ProgressBar at its own
 * wrap-content size.
 */
package com.dradario.relax.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dradario.relax.common.CommonResources

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        background = ContextCompat.getDrawable(context, CommonResources.progress_background_color)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // CENTER keeps the bar in the middle however large this layout becomes.
        layoutParams.gravity = Gravity.CENTER

        val progressBar = ProgressBar(context)
        addView(progressBar, layoutParams)
    }
}
