/*
 * Backs the listen home screen. It exposes an injected toolbar-opacity LiveData and a
 * selected-page holder, and checks email login on entry using the base class's screenNavigator. It
 * also forwards tab selections to analytics and, on back press, registers that same navigator with
 * the shared holder.
 */
package com.dradario.relax.listenfeature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData
import com.dradario.relax.listenfeature.presentation.analytics.ListenTabAnalytics

class ListenHomeViewModel(
    private val analytics: ListenTabAnalytics,
    private val toolbarOpacityLiveData: MutableLiveData<ToolbarOpacityData>,
    private val emailLoginWebNavigator: EmailLoginNavigator,
    private val mainBackPressHandler: NavigatorHolder
) : BaseViewModel() {

    val toolbarOpacity: MutableLiveData<ToolbarOpacityData>
        get() = toolbarOpacityLiveData
    val selectedPage = MutableLiveData<Int>()

    /**
     * Runs the login check in viewModelScope, so that work is cancelled when this view model is
     * cleared.
     */
    override fun onEnter() {
        emailLoginWebNavigator.checkLoginAndNavigate(viewModelScope, screenNavigator)
    }

    fun trackTabSelected(tab: ListenTab, isSelected: Boolean) {
        when (tab) {
            ListenTab.TAB_MUSIC -> analytics.trackMusicTab(isSelected)
            // The stories tab is reported to analytics as the books tab.
            ListenTab.TAB_STORIES -> analytics.trackBooksTab(isSelected)
        }
    }

    override fun onBackPressed() {
        mainBackPressHandler.setNavigator(screenNavigator)
    }

    enum class ListenTab(private val position: Int) {
        TAB_MUSIC(0),
        TAB_STORIES(1);

        companion object {
            /**
             * Throws NoSuchElementException for any position other than 0 or 1.
             */
            fun fromPosition(position: Int) = values().first { it.position == position }
        }
    }
}
