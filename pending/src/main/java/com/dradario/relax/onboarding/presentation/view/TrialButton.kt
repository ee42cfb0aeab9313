/*
 * Inflates the trial button layout into this frame and makes the frame clickable and focusable, so
 * it takes taps and focus like a button.
 */
package com.dradario.relax.onboarding.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dradario.relax.onboarding.OnboardingResources.Layouts

internal class TrialButton @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		inflate(context, Layouts.onboarding_trial_button, this)

		isClickable = true
		isFocusable = true
	}
}
