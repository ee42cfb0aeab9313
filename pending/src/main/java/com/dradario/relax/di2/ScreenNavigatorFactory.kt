/*
 * Exposes the Navigator from its provider under the NavigationHandler type, without building
 * anything new.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.navigation.NavigationHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ScreenNavigatorFactory(
        private val module: ReminderModule,
        private val screenNavigatorProvider: Provider<Navigator>
) : Factory<NavigationHandler> {
    /**
     * The as cast throws ClassCastException when the provided Navigator is not a
     * NavigationHandler, so this binding works only with such a Navigator.
     */
    override fun get(): NavigationHandler {
        val screenNavigator = screenNavigatorProvider.get()
        return Preconditions.checkNotNull(screenNavigator as NavigationHandler, "Cannot return null from a non-@Nullable @Provides method")
    }
}
