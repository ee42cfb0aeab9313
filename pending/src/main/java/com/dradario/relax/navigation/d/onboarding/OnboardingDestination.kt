/*
 * Defines the onboarding screen as a navigation target: its direction is an argument-free action
 * id by default. A caller can supply any other NavDirections in its place.
 */
package com.dradario.relax.navigation.d.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * Only the controller goes to the base NavDestination.
 */
class OnboardingDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.ONBOARDING_SCREEN,
    override val direction: NavDirections = ActionOnlyNavDirections(R.id.global_onboardingFragment)
) : NavDestination(controller)
