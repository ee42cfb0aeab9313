/*
 * Navigation target typed as MAIN whose direction is an action id without arguments;
 * NavDestination runs the navigate call and catches rejected directions.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType

class SplashDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.MAIN,
    override val direction: NavDirections = ActionOnlyNavDirections(
        R.id.action_fragment_splash_to_graph_main
    )
) : NavDestination(controller)
