/*
 * Bundles a NavController with the action from create account to settings, which the
 * NavDestination base class reads through direction.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * Only the controller reaches the base class; the directions are exposed through the override
 * below.
 */
class CreateAccountToSettings(
    controller: NavController,
    destination: ScreenType = ScreenType.SETTINGS,
    direction: NavDirections = ActionOnlyNavDirections(R.id.action_crate_account_to_fragment_settings)
) : NavDestination(controller) {
    /**
     * The default ActionOnlyNavDirections has an empty argument bundle, so settings gets no values
     * from this step.
     */
    override val direction: NavDirections = direction
}
