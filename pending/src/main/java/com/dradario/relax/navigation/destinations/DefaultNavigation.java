/*
 * Fallback NavigationTarget that is never hidden. Its direction is always the shared
 * NoActionDirections instance, so callers get action id -1 and empty arguments rather than null.
 */
package com.dradario.relax.navigation.destinations;

import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.ScreenType;

public final class DefaultNavigation implements NavigationTarget {
   private final NoActionDirections directions;

   @Override
   public boolean isHidden() {
      return false;
   }

   @Override
   public NavDirections getDirection() {
      return this.directions;
   }

   public DefaultNavigation() {
      ScreenType destination = ScreenType.UNKNOWN;
      this.directions = NoActionDirections.INSTANCE;
   }
}
