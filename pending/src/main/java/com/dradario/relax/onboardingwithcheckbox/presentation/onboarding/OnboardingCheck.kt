/*
 * Decides what cancelling the checkbox does: a value already confirmed finishes onboarding as not
 * granted, and otherwise a use case picks the cancel dialog or that same finish.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import com.dradario.relax.common.mvvm.usecase.None

suspend fun OnboardingWithCheckboxViewModel.onCheckboxCancel() {
    if (confirmedValue == true) {
        finishOnboarding(grantedValue = false)
        return
    }
    when {
        onCancelScreenEnabledUseCase.await(None) -> showCancelDialog()
        else -> finishOnboarding(grantedValue = false)
    }
}
