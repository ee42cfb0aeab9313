/*
 * A FrameLayout that inflates a trial-option layout into itself and exposes its switch and title
 * through setters. The switch starts checked and ignores touches, so its state changes only
 * through setChecked, while the frame itself takes clicks and focus. Each setter looks up its
 * child by id again instead of caching it.
 */
package com.dradario.relax.onboardingcommon.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Switch
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.dradario.relax.trialres.TrialLayoutIds
import com.dradario.relax.trialres.TrialViewIds

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and XML
 * inflation use.
 */
class TrialButton @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, TrialLayoutIds.onboarding_trial_button, this)
        isClickable = true
        isFocusable = true

        // The switch only mirrors the state; clicks are handled by the whole button
        findViewById<Switch>(TrialViewIds.switch_trial).isChecked = true
        findViewById<Switch>(TrialViewIds.switch_trial).isClickable = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setChecked(value: Boolean) {
        // When the value differs from the current state, a listener set through
        // setOnCheckedChangeListener is notified.
        findViewById<Switch>(TrialViewIds.switch_trial).isChecked = value
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener?) {
        findViewById<Switch>(TrialViewIds.switch_trial).setOnCheckedChangeListener(l)
    }

    fun setText(@StringRes text: Int) {
        findViewById<AppCompatTextView>(TrialViewIds.title_trial).setText(text)
    }

    fun setText(text: String) {
        findViewById<AppCompatTextView>(TrialViewIds.title_trial).text = text
    }

}
