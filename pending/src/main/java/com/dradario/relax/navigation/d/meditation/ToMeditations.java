/*
 * Builds a navigation target from the today screen to the meditation player action. The
 * constructor derives a NavDirections once from the ids and source in params and passes the
 * controller up to NavDestination. getDirection returns that stored value.
 */
package com.dradario.relax.navigation.d.meditation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;
import com.dradario.relax.todayfeature.presentation.TodayFragmentDirections;

public final class ToMeditations extends NavDestination {

    private final NavDirections direction;

    public ToMeditations(ListNavigateParams params, NavController controller,
                         ScreenType destination, NavDirections direction, int i) {
        super(controller);
        // Bits 4 and 8 of i select the default destination and direction.
        ScreenType screenType = (i & 4) != 0 ? ScreenType.MEDITATIONS : null;
        // Content, group, item and category ids come from params.getItemIds() in that order, then
        // the source title. So params must be non-null when the 8 bit is set. For i = 12 the
        // action is built; for i = 4 this is null and params is not read.
        NavDirections navDirections = (i & 8) != 0
                ? TodayFragmentDirections.toMeditationPlayer(params.getItemIds().getContentId(), params.getItemIds().getGroupId(),
                params.getItemIds().getItemId(), params.getItemIds().getCategoryId(), params.getSource().getTitle())
                : null;
        this.direction = navDirections;
    }

    // Overridden

    @Override
    public NavDirections getDirection() {
        // Null whenever the 8 bit was clear at construction.
        return direction;
    }
}
