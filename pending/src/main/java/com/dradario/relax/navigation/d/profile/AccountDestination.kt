/*
 * Builds the route to the profile screen from the create-account promo screen. The source's title
 * is the single action argument, and optional fragment extras are kept for the base destination.
 */
package com.dradario.relax.navigation.d.profile

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragmentDirections

class AccountDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.PROFILE,
    override val extras: FragmentNavigator.Extras?,
    params: SourceParams,
    override val direction: NavDirections = CreateAccountPromoFragmentDirections
        .toPromoFragmentProfile(params.title)
) : NavDestination(controller)
