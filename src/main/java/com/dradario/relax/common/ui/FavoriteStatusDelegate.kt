/*
 * Contract for sharing the favorite flags of audio items, keyed by id, between view models and the
 * UI through live data.
 */
package com.dradario.relax.common.ui

import androidx.lifecycle.MutableLiveData
import com.dradario.relax.common.domain.entity.AudioItem
import kotlinx.coroutines.CoroutineScope

interface FavoriteStatusDelegate<T : AudioItem> {

    fun putStatuses(items: Map<Int, T>)
    fun setFavorite(
        viewModelScope: CoroutineScope,
        id: Int,
        favorite: Boolean,
        source: FavoriteStatusChangeSource
    )

    val favoriteStatuses: MutableLiveData<MutableMap<Int, T>>

    /**
     * Names where a favorite change came from; each title is a fixed snake_case label.
     */
    enum class FavoriteStatusChangeSource(val title: String) {
        MEDITATION("meditation_player"), SCENE("scene_player"), CHAPTERS("chapters_screen"),
        STORY_PLAYER("story_player"), GAME("game_card"), BREATH("breath_screen"),
        PLAYLIST("playlist_screen"), MUSIC("music_player")
    }
}
