/*
 * Navigation target for the notification alert popup screen type. Its ActionOnlyNavDirections
 * reaches the action id with no arguments, and NavDestination makes the navigate call.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType

class NotificationAlertDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.NOTIFICATION_ALERT_POPUP,
    override val direction: NavDirections = ActionOnlyNavDirections(
        R.id.global_to_notification_alert
    )
) : NavDestination(controller)
