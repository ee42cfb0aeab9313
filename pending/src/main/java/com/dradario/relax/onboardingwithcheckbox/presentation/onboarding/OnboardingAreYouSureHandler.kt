/*
 * Returns a callback that, on true, sets up the pager and shows the free-trial text, and on either
 * value refreshes the next button.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import android.view.View
import android.widget.TextView
import com.dradario.relax.dimens5.OnboardingViewIds

internal fun OnboardingFragment.onOpenAreYouSureHandler(root: View): (Boolean) -> Unit = {
        if (it) {
            setupPager(root)
            requireView().findViewById<TextView>(OnboardingViewIds.tv_subscription_with_a_free_trial_period).visibility = View.VISIBLE

        }
        onNextButtonRefresh(root)
    }
