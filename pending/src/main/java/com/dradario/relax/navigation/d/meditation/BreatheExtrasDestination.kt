/*
 * Describes navigation from the meditate home screen to the breathe screen, passing params.value
 * and the source title, or an empty string when source is null.
 */
package com.dradario.relax.navigation.d.meditation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import com.dradario.relax.common.navigation.BreathParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragmentDirections
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.util.extensions.emptyString

/**
 * extras has no default and comes after the defaulted direction, so callers must pass it by name
 * to keep the built direction; null is accepted.
 */
internal class BreatheExtrasDestination(
    controller: NavController,
    params: BreathParams,
    destination: ScreenType = ScreenType.BREATHE_SCREEN,
    override val direction: NavDirections = MeditateFragmentDirections.breatheAction(
        params.value,
        params.source?.title ?: String.emptyString()
    ),
    override val extras: FragmentNavigator.Extras?
) : NavDestination(controller)
