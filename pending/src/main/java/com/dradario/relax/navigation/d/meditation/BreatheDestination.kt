/*
 * Describes navigation from the Today screen to the breathe screen as a NavDestination, using the
 * given NavController.
 */
package com.dradario.relax.navigation.d.meditation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.common.navigation.BreathParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.todayfeature.presentation.TodayFragmentDirections
import com.dradario.relax.util.extensions.emptyString

/**
 * The first direction argument is the constant -1, not a value from params; a null source gives an
 * empty title string instead of null.
 */
internal class BreatheDestination(
    controller: NavController,
    params: BreathParams,
    destination: ScreenType = ScreenType.BREATHE_SCREEN,
    override val direction: NavDirections = TodayFragmentDirections.toBreathe(
        -1,
        params.source?.title ?: String.emptyString()
    )
) : NavDestination(controller)
