/*
 * Pairs a NavDirections with a hidden flag; DefaultNavigation implements it.
 */
package com.dradario.relax.navigation.destinations;

import androidx.navigation.NavDirections;

public interface NavigationTarget {
   boolean isHidden();

   NavDirections getDirection();
}
