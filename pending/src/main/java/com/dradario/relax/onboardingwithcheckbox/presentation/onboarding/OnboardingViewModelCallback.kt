/*
 * Returns a callback that reports a switch-button click to the view model.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

internal fun OnboardingFragment.onViewModelCallback(): () -> Unit = {
            viewModel.onSwitchButtonClicked()
        }
