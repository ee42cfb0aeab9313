/*
 * Navigation target typed as MAIN whose direction is an argument-free action id; the controller
 * call and its failure handling are inherited from NavDestination.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType

class CreateAccountDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.MAIN,
    override val direction: NavDirections = ActionOnlyNavDirections(
        R.id.action_fragment_create_account_to_main_graph
    )
) : NavDestination(controller)
