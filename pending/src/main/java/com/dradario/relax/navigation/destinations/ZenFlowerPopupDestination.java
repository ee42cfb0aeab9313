/*
 * Holds one NavDirections fixed at construction. When bit 4 of config is set, it is obtained from
 * AppNavDirections.Companion.toFragmentZenFlower$default with false as the explicit argument.
 * Otherwise getDirection returns null.
 */
package com.dradario.relax.navigation.destinations;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.AppNavDirections;
import com.dradario.relax.common.navigation.ScreenType;

public final class ZenFlowerPopupDestination extends NavDestination {
   private final NavDirections direction;

   @Override
   public NavDirections getDirection() {
      return this.direction;
   }

   public ZenFlowerPopupDestination(NavController navController, ScreenType destination, NavDirections direction, int config) {
      super(navController);
      // Only bit 4 of config builds a direction; the passed one is not used.
      NavDirections defaultDirection = null;
      // Example: config 4 or 12 passes (each & 4 gives 4), while config 8 gives 8 & 4 = 0 and
      // leaves the direction null.
      if ((config & 4) != 0) {
         defaultDirection = AppNavDirections.Companion.toFragmentZenFlower$default(AppNavDirections.Companion, false, 1);
      }
      this.direction = defaultDirection;
   }
}
