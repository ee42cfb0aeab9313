/*
 * Returns a callback that passes each button style it receives to updateCloseIcon.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature

internal fun OnboardingFragment.onButtonStyle(): (OnboardingWithCheckboxFeature.ButtonStyle) -> Unit = { updateCloseIcon(it) }
