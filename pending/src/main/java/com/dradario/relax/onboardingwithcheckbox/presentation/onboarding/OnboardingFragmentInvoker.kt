/*
 * Wraps the given fragment's navigateBack in a no-argument callback.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

internal fun invoker(fragment: OnboardingFragment): () -> Unit = { fragment.navigateBack() }
