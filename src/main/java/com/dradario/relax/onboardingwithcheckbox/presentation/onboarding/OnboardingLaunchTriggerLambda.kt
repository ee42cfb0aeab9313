/*
 * Wraps launcher in a new callback that only calls it.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

internal fun launchTriggerLammda(launcher: () -> Unit): () -> Unit = {
            launcher()
        }
