/*
 * Builds a navigation target from the activity completion screen to the today screen. The
 * constructor fixes its NavDirections once, from the flag bits in i, and passes the controller up
 * to NavDestination. getDirection returns that stored value, or null when the 4 bit was clear.
 */
package com.dradario.relax.navigation.d.activitycompletion;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionFragmentDirections;

public final class ToTodayScreen extends NavDestination {

    private final NavDirections direction;

    public ToTodayScreen(NavController controller, ScreenType destination, NavDirections direction, int i) {
        super(controller);
        // Bits 2 and 4 of i select the default destination and direction.
        ScreenType screenType = (i & 2) != 0 ? ScreenType.TODAY_SCREEN : null;
        ActivityCompletionFragmentDirections.Companion companion = ActivityCompletionFragmentDirections.Companion;
        // With i = 6 both checks pass, and the direction is the Companion's to-today action,
        // called with null and 1 as they stand. With i = 2 it stays null.
        NavDirections navDirections = (i & 4) != 0
                ? ActivityCompletionFragmentDirections.Companion.actionToTodayFragment(companion, null, 1)
                : null;
        this.direction = navDirections;
    }

    // Overridden

    @Override
    public NavDirections getDirection() {
        // Returns null for any instance built without the 4 bit.
        return direction;
    }
}
