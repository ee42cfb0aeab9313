/*
 * Holds the action from profile to create account, with the controller forwarded to NavDestination
 * for use alongside it.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * Every instance gets its own ActionOnlyNavDirections unless the caller supplies one.
 */
class ProfileToCreateAccount(
    controller: NavController,
    destination: ScreenType = ScreenType.CREATE_ACCOUNT,
    direction: NavDirections = ActionOnlyNavDirections(R.id.action_fragment_profile_to_fragment_create_account)
) : NavDestination(controller) {
    /**
     * Read by the base class; no arguments accompany the default action.
     */
    override val direction: NavDirections = direction
}
