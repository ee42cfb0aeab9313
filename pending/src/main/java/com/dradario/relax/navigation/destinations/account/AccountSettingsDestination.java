/*
 * Builds the NavDirections returned by getDirection once, when constructed. Bit 8 of config leads
 * to CreateAccountFragmentDirections.toEmailLogin, fed with params' email, its source's title and
 * its enabled flag. With that bit absent the direction is null.
 */
package com.dradario.relax.navigation.destinations.account;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.dradario.relax.common.navigation.EmailLoginParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.navigation.destinations.NavDestination;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragmentDirections;

public final class AccountSettingsDestination extends NavDestination {
   private final NavDirections direction;

   @Override
   public NavDirections getDirection() {
      return this.direction;
   }

   public AccountSettingsDestination(NavController navController, EmailLoginParams params, ScreenType destination, NavDirections direction, int config) {
      super(navController);
      // Only bit 8 of config builds a direction; the passed one is not used.
      NavDirections defaultDirection = null;
      // Example: config 12 gives 12 & 8 = 8 and builds; config 4 gives 0. Both params and its
      // source are dereferenced here, so they must be non-null whenever bit 8 is set.
      if ((config & 8) != 0) {
         defaultDirection = CreateAccountFragmentDirections.toEmailLogin(params.getEmail(), params.getSource().getTitle(), params.isEnabled());
      }
      this.direction = defaultDirection;
   }
}
