/*
 * Navigation target for the activity completion popup screen type. Its ActionOnlyNavDirections
 * navigates to the action id with no arguments, and NavDestination makes the actual navigate call.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType

class ActivityCompletionPopupDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.ACTIVITY_COMPLETION_POPUP_SCREEN,
    override val direction: NavDirections = ActionOnlyNavDirections(
        R.id.global_to_fragment_activity_completion_popup
    )
) : NavDestination(controller)
