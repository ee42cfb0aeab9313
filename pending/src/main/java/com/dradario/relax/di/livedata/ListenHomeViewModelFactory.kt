/*
 * Builds the Listen home ViewModel for injection. Each get() resolves four providers: analytics,
 * toolbar opacity LiveData, the email login navigator and a NavigatorHolder. It passes them by
 * name to LiveDataModule.provideListenHomeViewModel. The result is null-checked before it is
 * returned, so a null from the module becomes an exception rather than a null ViewModel.
 */
package com.dradario.relax.di.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData
import com.dradario.relax.listenfeature.presentation.analytics.ListenTabAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ListenHomeViewModelFactory(
    private val module: LiveDataModule,
    private val analyticsProvider: Provider<ListenTabAnalytics>,
    private val toolbarOpacityLiveDataProvider: Provider<MutableLiveData<ToolbarOpacityData>>,
    private val emailLoginWebNavigatorProvider: Provider<EmailLoginNavigator>,
    private val mainBackPressHandlerProvider: Provider<NavigatorHolder>
) : Factory<ViewModel> {

    /**
     * Every provider is read anew on each call. Whether two calls share instances depends on how
     * each Provider is bound.
     */
    override fun get(): ViewModel {
        val analytics = analyticsProvider.get()
        val toolbarOpacityLiveData = toolbarOpacityLiveDataProvider.get()
        val emailLoginWebNavigator = emailLoginWebNavigatorProvider.get()
        // The NavigatorHolder is passed as the module's mainBackPressHandler argument.
        val mainBackPressHandler = mainBackPressHandlerProvider.get()
        return Preconditions.checkNotNull(
            module.provideListenHomeViewModel(
                listenHomeAnalytics = analytics,
                toolbarOpacityLiveData = toolbarOpacityLiveData,
                emailLoginWebNavigator = emailLoginWebNavigator,
                mainBackPressHandler = mainBackPressHandler
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
