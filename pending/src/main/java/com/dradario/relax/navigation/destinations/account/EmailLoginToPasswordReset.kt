/*
 * Holds the action from email login to password reset and passes the controller to NavDestination,
 * which reads the action through direction.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * The default action sends no arguments, so the reset screen gets nothing from the login screen
 * here.
 */
class EmailLoginToPasswordReset(
    controller: NavController,
    destination: ScreenType = ScreenType.PASSWORD_RESET,
    direction: NavDirections = ActionOnlyNavDirections(R.id.action_fragment_email_login_to_password_reset)
) : NavDestination(controller) {
    /**
     * Overridable through the constructor; otherwise a new ActionOnlyNavDirections is made for
     * each instance.
     */
    override val direction: NavDirections = direction
}
