/*
 * Pairs a NavController with the fixed action from account details to change password, and exposes
 * that action as the NavDirections the NavDestination base class reads.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * The controller is handed straight to the NavDestination constructor.
 */
class AccountDetailsToChangePassword(
    controller: NavController,
    destination: ScreenType = ScreenType.CHANGE_PASSWORD,
    direction: NavDirections = ActionOnlyNavDirections(R.id.action_fragment_account_details_to_fragment_change_password)
) : NavDestination(controller) {
    /**
     * Set once from the constructor argument, so a caller can pass other NavDirections in place of
     * the default, which carries no arguments.
     */
    override val direction: NavDirections = direction
}
