/*
 * Provides BackPressHandler as a StartScreenNavigator built from a NavigationHandler, a
 * GetStartTabDataUseCase and a StartTabUseCase.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.navigation.BackPressHandler
import com.dradario.relax.consent.GetStartTabDataUseCase
import com.dradario.relax.consent.StartTabUseCase
import com.dradario.relax.navigation.NavigationHandler
import com.dradario.relax.navigation.destinations.StartScreenNavigator
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ScreenNavigatorLazyFactory(
    private val navigationModule: ReminderModule,
    private val screenNavigatorManagerProvider: Provider<NavigationHandler>,
    private val getStartScreenNumberUseCaseProvider: Provider<GetStartTabDataUseCase>,
    private val getStartScreenNumberFromConfigUseCaseProvider: Provider<StartTabUseCase>
) : Factory<BackPressHandler> {
    /**
     * DoubleCheck.lazy wraps the provider in a Lazy, so the NavigationHandler is not requested
     * while the navigator is built but on the Lazy's first get(); that first result is then cached
     * for the Lazy's lifetime. Passing screenNavigatorManagerProvider.get() here instead would
     * resolve the handler eagerly.
     */
    override fun get(): BackPressHandler = Preconditions.checkNotNull(StartScreenNavigator(
            DoubleCheck.lazy(screenNavigatorManagerProvider),
            getStartScreenNumberUseCaseProvider.get(),
            getStartScreenNumberFromConfigUseCaseProvider.get()
        ),
            /* cannot be returned from a non-@Nullable @Provides method */
            "Cannot return null from a non-@Nullable @Provides method")
}
