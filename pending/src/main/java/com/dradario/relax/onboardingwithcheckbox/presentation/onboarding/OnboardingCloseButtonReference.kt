/*
 * Binds the viewModel read at call time to onCloseButtonClick as a callback.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

internal fun OnboardingFragment.onCloseButtonClickReference(): () -> Unit = viewModel::onCloseButtonClick
