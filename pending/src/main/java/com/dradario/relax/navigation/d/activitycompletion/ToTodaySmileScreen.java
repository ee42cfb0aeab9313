/*
 * Builds a navigation target from the activity completion screen to the smile today screen. The
 * constructor fixes its NavDirections once, from the flag bits in i, and passes the controller up
 * to NavDestination. getDirection returns that stored value unchanged.
 */
package com.dradario.relax.navigation.d.activitycompletion;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.analyst.SourceParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionFragmentDirections;

public final class ToTodaySmileScreen extends NavDestination {

    private final NavDirections direction;

    public ToTodaySmileScreen(NavController controller, ScreenType destination, NavDirections direction, int i) {
        super(controller);
        // Bits 2 and 4 of i select the default destination and direction.
        ScreenType screenType = (i & 2) != 0 ? ScreenType.TODAY_SMILE_SCREEN : null;
        // The action is built only when the 4 bit is set, from the title of SourceParams.UNDEFINED
        // plus null and 2 as they stand. With i = 2 it stays null.
        NavDirections navDirections = (i & 4) != 0
                ? ActivityCompletionFragmentDirections.Companion.actionToTodaySmile(
                ActivityCompletionFragmentDirections.Companion, SourceParams.UNDEFINED.getTitle(), null, 2)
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
