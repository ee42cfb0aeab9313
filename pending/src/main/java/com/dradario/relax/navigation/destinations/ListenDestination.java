/*
 * Fixes the NavDirections returned by getDirection when the object is built. Bit 8 of config makes
 * it collect category id, item id, category type id and positionX/positionY from params' item ids
 * and hand them to ListenFragmentDirections.toSubscription. Without that bit the stored direction
 * is null.
 */
package com.dradario.relax.navigation.destinations;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.listenfeature.presentation.ListenFragmentDirections;

public final class ListenDestination extends NavDestination {
   private final NavDirections direction;

   @Override
   public NavDirections getDirection() {
      return this.direction;
   }

   public ListenDestination(ListNavigateParams params, NavController navController, ScreenType destination, NavDirections direction, int config) {
      super(navController);
      // Only bit 8 of config builds a direction; the passed one is not used.
      NavDirections defaultDirection = null;
      // Example: config 8 or 10 passes this test (both & 8 give 8), config 2 does not. Only this
      // branch touches params, so a null params is tolerated when the bit is clear.
      if ((config & 8) != 0) {
         int categoryId = params.getItemIds().getCategoryId();
         int itemId = params.getItemIds().getItemId();
         int positionX = params.getItemIds().getPositionX();
         int positionY = params.getItemIds().getPositionY();
         defaultDirection = ListenFragmentDirections.toSubscription(categoryId, itemId, params.getItemIds().getCategoryTypeId(), positionX, positionY);
      }
      this.direction = defaultDirection;
   }
}
