/*
 * Builds a navigation target from the meditate screen to the meditation player. The constructor
 * derives a NavDirections once from the ids and source in params and passes the controller up to
 * NavDestination. getDirection returns that stored value.
 */
package com.dradario.relax.navigation.d.meditation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragmentDirections;
import com.dradario.relax.navigation.destinations.NavDestination;

public final class ToMeditationPlayer extends NavDestination {

    private final NavDirections navDirection;

    public ToMeditationPlayer(ListNavigateParams params, NavController controller,
                              ScreenType destination, NavDirections navDirection, int i) {
        super(controller);

        // Bits 4 and 8 of i select the default destination and direction.
        ScreenType screenType = (i & 4) != 0 ?
                ScreenType.MEDITATION_PLAYER : null;

        // Content, group, item and category ids are read from params.getItemIds() in that order,
        // followed by the source title. So params must be non-null when the 8 bit is set. For i =
        // 4 this is null and params is not read.
        NavDirections direction = (i & 8) != 0 ?
                MeditateFragmentDirections.meditationPlayerAction(params.getItemIds().getContentId(), params.getItemIds().getGroupId(),
                        params.getItemIds().getItemId(), params.getItemIds().getCategoryId(), params.getSource().getTitle()) : null;

        this.navDirection = direction;
    }

    @Override
    public NavDirections getDirection() {
        // Null whenever the 8 bit was clear at construction.
        return navDirection;
    }

}
