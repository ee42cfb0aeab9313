/*
 * Turns a favorite or unfavorite toggle on an audio item into one analytics event named "like" or
 * "unlike". Its parameters carry a category name from FavoriteType, the title of the change source
 * and a display title. Two separate when checks resolve the display title and the category, and
 * each takes the first branch whose type matches the item.
 */
package com.dradario.relax.presentation.delegates.favorites

import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.model.TrackProgress
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.scenes.domain.model.SceneItem
import com.dradario.relax.utils.extensions.emptyString
import analytics.core.Analyst

class ZenFavoritesAnalyticsHelper(private val analyst: Analyst) : AnalyticsHelper {

    override fun onFavoriteStatusChanged(
        item: AudioItem,
        isFavorite: Boolean,
        source: FavoriteStatusDelegate.FavoriteStatusChangeSource
    ) {
        val action = if (isFavorite) "like" else "unlike"
        // BaseItem is checked first, so a PlayItem or PlaylistItem that is also a BaseItem reports
        // its BaseItem title. Unmatched types fall back to String.emptyString instead of failing.
        val title = when (item) {
            is BaseItem -> {
                item.title
            }
            is PlayItem -> {
                item.tag
            }
            is PlaylistItem -> {
                item.title
            }
            else -> {
                String.emptyString
            }
        }

        // Unlike the title lookup, an unmatched type throws here, so logEvent is not reached and
        // no event is sent. A new favoritable item type needs a branch in this check.
        val type = when (item) {
            is SceneItem -> {
                FavoriteType.SCENE
            }
            is MeditationItem -> {
                FavoriteType.MEDITATION
            }
            is Book -> {
                FavoriteType.BOOK
            }
            is PlayItem -> {
                FavoriteType.GAME
            }
            is TrackProgress -> {
                FavoriteType.BREATH
            }
            is PlaylistItem -> {
                FavoriteType.PLAYLIST
            }
            else -> {
                throw UnsupportedOperationException("Unknown Favorite item type")
            }
        }

        // The action string is the event name itself, not a parameter. All three parameters are
        // always present.
        analyst.logEvent(
            action,
            mapOf(
                "type" to type.title,
                "source" to source.title,
                "title" to title
            )
        )
    }

    /**
     * The title is the string sent as the "type" parameter and can differ from the constant name.
     * For example, BOOK is logged as "story" and BREATH as "breathing".
     */
    @Suppress("MagicNumber")
    enum class FavoriteType(val title: String) {
        MEDITATION("meditation"),
        SCENE("scene"),
        BOOK("story"),
        GAME("game"),
        BREATH("breathing"),
        PLAYLIST("playlist")
    }
}
