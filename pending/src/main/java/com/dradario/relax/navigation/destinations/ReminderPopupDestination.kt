/*
 * Navigation target for the reminder popup. Its direction carries the reminder type, background
 * type and source title from ReminderParams. params must stay declared before direction, because
 * that default value reads it when the object is built.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.AppNavDirections
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.timefeature.presentation.reminder.ReminderParams

class ReminderPopupDestination(
    params: ReminderParams,
    controller: NavController,
    destination: ScreenType = ScreenType.REMINDER_POPUP,
    override val direction: NavDirections = AppNavDirections.toFragmentReminderPopup(
        params.reminderType,
        params.backgroundType,
        params.source.title
    )
) : NavDestination(controller)
