/*
 * Fixes a NavDirections once in the constructor for getDirection. Bit 8 of config makes
 * SceneNavDirections.actionToScenePlayer build it from params' item ids (x/y position, item id,
 * category id) and the title of params' source. Without that bit the direction is null.
 */
package com.dradario.relax.navigation.destinations.player;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;
import com.dradario.relax.scenesfeature.presentation.SceneNavDirections;

public final class ScenePlayerScenesDestination extends NavDestination {
   private final NavDirections direction;

   @Override
   public NavDirections getDirection() {
      return this.direction;
   }

   public ScenePlayerScenesDestination(ListNavigateParams params, NavController navController, ScreenType destination, NavDirections direction, int config) {
      super(navController);
      // Only bit 8 of config builds a direction; the passed one is not used.
      NavDirections defaultDirection = null;
      // Example: config 9 gives 9 & 8 = 8 and builds; config 1 gives 0. params and its source are
      // read only here, so they must be non-null when bit 8 is set.
      if ((config & 8) != 0) {
         int itemId = params.getItemIds().getItemId();
         int categoryId = params.getItemIds().getCategoryId();
         // Arguments go in the order positionX, positionY, itemId, categoryId, source title, and
         // no category type id is passed.
         defaultDirection = SceneNavDirections.actionToScenePlayer(params.getItemIds().getPositionX(), params.getItemIds().getPositionY(), itemId, categoryId, params.getSource().getTitle());
      }
      this.direction = defaultDirection;
   }
}
