/*
 * NavDirections that stands for no action: the action id is -1 and the arguments are an empty
 * Bundle. The private constructor makes INSTANCE the only instance.
 */
package com.dradario.relax.navigation.destinations;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class NoActionDirections implements NavDirections {
   /**
    * One Bundle is returned by every getArguments call, so anything a caller puts into it is seen
    * by all later callers.
    */
   private static final Bundle EMPTY_ARGUMENTS = new Bundle();
   public static final com.dradario.relax.navigation.destinations.NoActionDirections INSTANCE = new com.dradario.relax.navigation.destinations.NoActionDirections();

   @Override
   public int getActionId() {
      return -1;
   }

   @Override
   public Bundle getArguments() {
      return EMPTY_ARGUMENTS;
   }

   private NoActionDirections() {
   }
}
