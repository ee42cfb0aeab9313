/*
 * Builds directions from the create-account screen to email auth, passing the title from
 * SourceParams, and exposes them to NavDestination together with the controller.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragmentDirections

/**
 * params must precede direction so the default can use params.title; it stays required even if a
 * custom direction is given.
 */
class EmailAuthWithTitle(
    controller: NavController,
    destination: ScreenType = ScreenType.EMAIL_AUTH,
    params: SourceParams,
    direction: NavDirections = CreateAccountFragmentDirections.toEmailAuth(params.title)
) : NavDestination(controller) {
    /**
     * Fixed at construction, so the title cannot change for an existing instance.
     */
    override val direction: NavDirections = direction
}
