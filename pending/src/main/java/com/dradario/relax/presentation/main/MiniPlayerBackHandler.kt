/*
 * Acts on a back press through the navigator holder hook. If the mini player's favorite flag is
 * true, it clears the flag and does nothing else. Otherwise it exits the app only when the screen
 * navigator cannot go back.
 */
package com.dradario.relax.presentation.main

import com.dradario.relax.common.navigation.ExitNavigator
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel

class MiniPlayerBackHandler(
    private val miniPlayerViewModel: MiniPlayerViewModel,
    private val exitApplicationHandler: ExitNavigator
) : NavigatorHolder {
    override fun setNavigator(screenNavigator: Navigator) {
        when {
            // postValue applies the change later on the main thread, so a call arriving right
            // after may still read true.
            miniPlayerViewModel.isFavoriteLiveData.value == true -> miniPlayerViewModel.isFavoriteLiveData.postValue(false)
            !screenNavigator.canGoBack() -> exitApplicationHandler.exit()
        }
    }
}
