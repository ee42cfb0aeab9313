/*
 * Builds a navigation target to the smoke game. The constructor stores a NavDirections made by
 * AppNavDirections once and passes the controller to NavDestination. getDirection returns that
 * stored value.
 */
package com.dradario.relax.navigation.d.games;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.AppNavDirections;
import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;

public final class ToSmokeGame extends NavDestination {

    private final NavDirections direction;

    public ToSmokeGame(ListNavigateParams params, NavController controller,
                       ScreenType destination, NavDirections direction, int i) {
        super(controller);
        // Bits 4 and 8 of i select the default destination and direction.
        ScreenType screenType = (i & 4) != 0 ? ScreenType.SMOKE_GAME : null;
        // Only the source title is read from params. With i = 12 it is read and the action is
        // built. With i = 4, params is untouched and the direction is null.
        NavDirections navDirections = (i & 8) != 0
                ? AppNavDirections.Companion.SmokeConstructor(params.getSource().getTitle()) : null;
        this.direction = navDirections;
    }

    // Overridden

    @Override
    public NavDirections getDirection() {
        // Null when built without the 8 bit.
        return direction;
    }
}
