/*
 * Builds a navigation target from the today screen to book chapters. When i's 8 bit is set, it
 * turns the item ids and source carried in params into a NavDirections. The constructor passes the
 * controller to NavDestination and stores the result once, and getDirection returns it.
 */
package com.dradario.relax.navigation.d.books;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;
import com.dradario.relax.todayfeature.presentation.TodayFragmentDirections;

public final class ToBookChaptersFromToday extends NavDestination {

    private final NavDirections direction;

    public ToBookChaptersFromToday(ListNavigateParams params, NavController controller,
                                   ScreenType destination, NavDirections direction, int i) {
        super(controller);
        // Bits 4 and 8 of i select the default destination and direction.
        ScreenType screenType = (i & 4) != 0 ? ScreenType.BOOK_CHAPTERS : null;
        // Item id, category id and position come from params.getItemIds(), then the source title
        // from params.getSource(). So params must be non-null when the 8 bit is set. With i = 4,
        // params is untouched and this stays null.
        NavDirections navDirections = (i & 8) != 0
                ? TodayFragmentDirections.bookChaptersAction(params.getItemIds().getItemId(),
                params.getItemIds().getCategoryId(), params.getItemIds().getPosition(), params.getSource().getTitle())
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
