/*
 * Bundles the controller with the action from settings to reminders settings, exposed through
 * direction for the NavDestination base class.
 */
package com.dradario.relax.navigation.destinations.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * Only the controller is passed up to NavDestination; the action is held in the override below.
 */
class SettingsToRemindersSettings(
    controller: NavController,
    destination: ScreenType = ScreenType.REMINDERS_SETTINGS,
    direction: NavDirections = ActionOnlyNavDirections(R.id.action_fragment_settings_to_fragment_reminders_settings)
) : NavDestination(controller) {
    /**
     * Built from the constructor argument, so each instance keeps the same directions for its
     * whole life.
     */
    override val direction: NavDirections = direction
}
