/*
 * Defines the subscription promo step of onboarding as a navigation target: its default direction
 * carries only an action id and no arguments. A caller may pass its own NavDirections instead.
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
class OnboardingPromoDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.ONBOARDING_PROMO_SCREEN,
    override val direction: NavDirections = ActionOnlyNavDirections(R.id.global_subscriptionPromoFragment)
) : NavDestination(controller)
