/*
 * Hands the scene categories use case and the shared list dependencies to BaseListViewModel, and
 * fixes the category type to SCENES. This class adds only scene-specific behaviour: a login check
 * on entry, opening the player for a selected item, and registering its navigator for back
 * presses.
 */
package com.dradario.relax.scenesfeature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.res.domain.entity.SceneItem
import com.dradario.relax.res.scenes.domain.usecase.SceneCategoriesUseCase
import com.dradario.relax.util.extensions.navigateWithDefaults
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class ScenesViewModel(
    sceneCategoriesUseCase: SceneCategoriesUseCase,
    openSubscriptionScreenUseCase: NavigateToListUseCase,
    contentUnlockLiveData: MutableLiveData<ListItem>,
    itemLoadingDelegate: ItemLoadingDelegate,
    feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
    private val emailLoginWebNavigator: EmailLoginNavigator,
    private val mainBackPressHandler: NavigatorHolder
) : BaseListViewModel<SceneItem>(
    sceneCategoriesUseCase,
    openSubscriptionScreenUseCase,
    contentUnlockLiveData,
    itemLoadingDelegate,
    feedbackChatParamsStore
) {

    override val categoryType = CategoryType.SCENES

    override fun onEnter() {
        super.onEnter()
        // The base entry logic runs first. The login check then runs in viewModelScope, so it is
        // cancelled when this view model is cleared.
        emailLoginWebNavigator.checkLoginAndNavigate(viewModelScope, screenNavigator)
    }

    override fun onItemSelected(idCoordinates: ListItem) {
        // Every selected item opens the scene player with CATALOG as its source. The whole
        // ListItem is passed along in ListNavigateParams.
        screenNavigator.navigateWithDefaults(
            screen = ScreenType.SCENE_PLAYER,
            params = ListNavigateParams(idCoordinates, SourceParams.CATALOG)
        )
    }

    override fun onBackPressed() {
        // This does not navigate back itself. It stores this screen's navigator in the shared
        // holder, so code that later reads the holder acts on this screen.
        mainBackPressHandler.navigator = screenNavigator
    }

}
