/*
 * Handles back-enable changes by running one of two start-tab use cases in the app scope. It then
 * selects the resulting tab's resource id through the navigation handler.
 */
package com.dradario.relax.navigation.destinations

import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.BackPressHandler
import com.dradario.relax.consent.GetStartTabDataUseCase
import com.dradario.relax.consent.StartTabUseCase
import com.dradario.relax.navigation.NavigationHandler
import com.dradario.relax.util.app.appScope
import dagger.Lazy

class StartScreenNavigator(
    private val screenNavigatorManager: Lazy<NavigationHandler>,
    private val getStartScreenNumberUseCase: GetStartTabDataUseCase,
    private val getStartScreenNumberFromConfigUseCase: StartTabUseCase
) : BackPressHandler {

    override fun setBackEnabled(enabled: Boolean) {
        // A value of true runs StartTabUseCase and false runs GetStartTabDataUseCase. Both results
        // are read through resId.
        val command = if (enabled) {
            getStartScreenNumberFromConfigUseCase
        } else {
            getStartScreenNumberUseCase
        }
        // Selects the tab resolved by the chosen use case
        command.execute(appScope) {
            // Lazy.get runs only inside the callback, so the handler is first obtained when a
            // result arrives.
            screenNavigatorManager.get().setSelected(it.resId, true)
        }
    }
}
