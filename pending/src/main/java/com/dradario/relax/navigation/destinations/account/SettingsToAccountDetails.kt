/*
 * Wraps the action from settings to account details together with the controller, which goes to
 * the NavDestination base class.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * The action id is fixed by default, so only the controller needs to be passed in normal use.
 */
class SettingsToAccountDetails(
    controller: NavController,
    destination: ScreenType = ScreenType.ACCOUNT_DETAILS,
    direction: NavDirections = ActionOnlyNavDirections(R.id.action_fragment_settings_to_fragment_account_details)
) : NavDestination(controller) {
    /**
     * Comes from the constructor, letting callers swap in other directions while keeping the same
     * controller.
     */
    override val direction: NavDirections = direction
}
