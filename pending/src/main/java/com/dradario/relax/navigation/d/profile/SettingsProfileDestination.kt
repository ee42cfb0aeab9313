/*
 * Builds the route from the settings screen to the profile screen. It carries the source's title
 * as the only action argument and keeps optional fragment extras for the base destination.
 */
package com.dradario.relax.navigation.d.profile

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragmentDirections

class SettingsProfileDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.PROFILE,
    override val extras: FragmentNavigator.Extras?,
    params: SourceParams,
    override val direction: NavDirections = SettingsFragmentDirections
        .actionToProfile(params.title)
) : NavDestination(controller)
