/*
 * Builds directions from the create-account promo screen to email auth, carrying the title taken
 * from the given SourceParams, and hands them to NavDestination along with the controller.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragmentDirections

/**
 * params has no default and comes before direction because direction's default reads params.title;
 * callers must pass params even when they supply direction.
 */
class EmailAuthWithSource(
    controller: NavController,
    destination: ScreenType = ScreenType.EMAIL_AUTH,
    params: SourceParams,
    direction: NavDirections = CreateAccountPromoFragmentDirections.toPromoEmailAuth(params.title)
) : NavDestination(controller) {
    /**
     * With the default, params.title is read once, when this object is constructed.
     */
    override val direction: NavDirections = direction
}
