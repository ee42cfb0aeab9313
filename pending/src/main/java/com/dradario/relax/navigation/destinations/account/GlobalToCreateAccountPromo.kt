/*
 * Wraps the controller with the action whose id is global_to_create_account_promo, exposed as
 * direction for the NavDestination base class.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * Only the controller is forwarded to NavDestination's constructor.
 */
class GlobalToCreateAccountPromo(
    controller: NavController,
    destination: ScreenType = ScreenType.CREATE_ACCOUNT_PROMO,
    direction: NavDirections = ActionOnlyNavDirections(R.id.global_to_create_account_promo)
) : NavDestination(controller) {
    /**
     * Initialised from the constructor parameter of the same name, which shadows nothing in the
     * base class.
     */
    override val direction: NavDirections = direction
}
