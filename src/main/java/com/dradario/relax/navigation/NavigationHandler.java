/*
 * Extends Navigator with init, reset and dispose calls, per-item selection by id, and a Flow of
 * loading state.
 */
package com.dradario.relax.navigation;

import com.dradario.relax.common.navigation.Navigator;

import kotlinx.coroutines.flow.Flow;

public interface NavigationHandler extends Navigator {
   Flow<Boolean> observeLoading();

   void reset();

   void init();

   void setSelected(int itemId, boolean selected);

   void dispose();
}
