/*
 * Builds the NavDirections for this destination once, at construction. When bit 8 of config is
 * set, it reads the category id, item id, category type id and x/y position from params' item ids
 * and passes them to BookChaptersFragmentDirections.toSubscription. When the bit is clear,
 * getDirection returns null.
 */
package com.dradario.relax.navigation.destinations;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragmentDirections;
import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;

public final class BooksChaptersDestination extends NavDestination {
   private final NavDirections direction;

   @Override
   public NavDirections getDirection() {
      return this.direction;
   }

   public BooksChaptersDestination(ListNavigateParams params, NavController navController, ScreenType destination, NavDirections direction, int config) {
      super(navController);
      // Only bit 8 of config builds a direction; the passed one is not used.
      NavDirections defaultDirection = null;
      // Example: config 12 gives 12 & 8 = 8, so a direction is built, while config 4 gives 0 and
      // it stays null. params is only read inside this branch, so it may be null when the bit is
      // clear.
      if ((config & 8) != 0) {
         int categoryId = params.getItemIds().getCategoryId();
         int itemId = params.getItemIds().getItemId();
         int positionX = params.getItemIds().getPositionX();
         int positionY = params.getItemIds().getPositionY();
         defaultDirection = BookChaptersFragmentDirections.toSubscription(categoryId, itemId, params.getItemIds().getCategoryTypeId(), positionX, positionY);
      }
      this.direction = defaultDirection;
   }
}
