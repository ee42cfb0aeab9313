/*
 * Returns a callback that shows a purchase error toast for each throwable.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import com.dradario.relax.common.binding.showPurchaseErrorToast

internal fun OnboardingFragment.onErrorHandler(): (Throwable) -> Unit = { th -> showPurchaseErrorToast(th) }
