/*
 * Builds TodaySliderItemModel entries for the today slider from content items, and pairs item
 * types with CategoryType values. toSliderModel covers general BaseItem content. breathSliderItem,
 * gameSliderItem and musicSliderItem build entries for fixed categories, and every path that has
 * an item converts its status through toSliderStatus. categoryOf and matchesCategory hold the same
 * pairing of item types with categories. categoryOf throws on an unknown type, while
 * matchesCategory returns false.
 */
package com.dradario.relax.todayfeature.presentation.slider

import android.content.Context
import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.dimens4.ResourceIds
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.model.TrackProgress
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.res.scenes.model.SceneItem
import com.dradario.relax.todayfeature.domain.entity.TodaySliderItemModel
import com.dradario.relax.util.extensions.emptyString

fun toSliderModel(
    item: BaseItem,
    itemIds: ListItem,
    context: Context
): TodaySliderItemModel {
    // Scenes, books and meditations get a fixed localized label as their description.
    val strRes = when (item) {
        is SceneItem -> ResourceIds.today_recent_item_scene
        is Book -> ResourceIds.today_recent_item_book
        is MeditationItem -> ResourceIds.today_recent_item_meditation
        else -> null
    }

    // Any other BaseItem has a null strRes and keeps its own description.
    val description = strRes?.let(context::getString) ?: item.description

    // isDownloaded is filled from isVisible, and isSelected from isUnlocked.
    return TodaySliderItemModel(
        itemIds = itemIds,
        title = item.title,
        description = description,
        imageUrl = item.imageUrl,
        status = item.status.toSliderStatus(),
        isDownloaded = item.isVisible,
        isSelected = item.isUnlocked,
        duration = item.duration,
        isFavorite = item.isFavorite
    )
}

/**
 * Breath has no backing item. The entry is always free, downloaded and selected. It has only
 * categoryId set, with no itemId, an empty description and image, and a zero duration.
 */
fun breathSliderItem(context: Context): TodaySliderItemModel {
    return TodaySliderItemModel(
        itemIds = ListItem(categoryId = CategoryType.BREATH.id),
        title = context.getString(ResourceIds.today_recent_item_breath),
        description = String.emptyString(),
        imageUrl = String.emptyString(),
        status = TodaySliderItemModel.Status.FREE,
        isDownloaded = true,
        isSelected = true,
        duration = 0L
    )
}

/**
 * The title comes from the game's string resource and the description is a fixed game label. The
 * entry counts as downloaded, has no image and has a zero duration.
 */
fun gameSliderItem(
    item: PlayItem,
    context: Context
): TodaySliderItemModel {
    return TodaySliderItemModel(
        itemIds = ListItem(categoryId = CategoryType.GAME.id, itemId = item.id),
        title = context.getString(item.titleRes),
        description = context.getString(ResourceIds.today_recent_item_game),
        imageUrl = String.emptyString(),
        status = item.status.toSliderStatus(),
        isDownloaded = true,
        isSelected = item.isSelected,
        duration = 0L
    )
}

/**
 * Uses the playlist cover as the image and a fixed music label as the description. Selection
 * follows isUnlocked.
 */
fun musicSliderItem(
    item: PlaylistItem,
    context: Context
): TodaySliderItemModel {

    return TodaySliderItemModel(
        itemIds = ListItem(categoryId = CategoryType.PLAYLISTS.id, itemId = item.id),
        title = item.title,
        description = context.getString(ResourceIds.today_recent_item_music),
        imageUrl = item.coverUrl,
        status = item.status.toSliderStatus(),
        isDownloaded = item.isDownloaded,
        isSelected = item.isUnlocked,
        duration = 0L
    )
}

/**
 * The when covers all three statuses with no else branch, so a new BaseItem.Status will not
 * compile until it is mapped here.
 */
private fun BaseItem.Status.toSliderStatus() =
    when (this) {
        BaseItem.Status.FREE -> TodaySliderItemModel.Status.FREE
        BaseItem.Status.PREMIUM -> TodaySliderItemModel.Status.PREMIUM
        BaseItem.Status.ADS_LOCKED -> TodaySliderItemModel.Status.ADS_LOCKED
    }

/**
 * Checks run in order and the first match wins. For example, a TrackProgress maps to BREATH. Any
 * type not listed throws UnsupportedOperationException, and so does a null item.
 */
fun <T> categoryOf(item: T): CategoryType {
    return when (item) {
        is SceneItem -> CategoryType.SCENES
        is MeditationItem -> CategoryType.MEDITATIONS
        is Book -> CategoryType.BOOK
        is PlaylistItem -> CategoryType.PLAYLISTS
        is PlayItem -> CategoryType.GAME
        is TrackProgress -> CategoryType.BREATH
        else -> throw UnsupportedOperationException()
    }
}

/**
 * Reads categoryTypeId from the ids. Example: GAME's id with a PlayItem gives true, and with a
 * Book gives false. Unknown ids give false instead of throwing.
 */
fun <T> matchesCategory(ids: ListItem, item: T): Boolean {
    return ids.run {
        when (categoryTypeId) {
            CategoryType.BREATH.id -> item is TrackProgress
            CategoryType.GAME.id -> item is PlayItem
            CategoryType.PLAYLISTS.id -> item is PlaylistItem
            CategoryType.BOOK.id -> item is Book
            CategoryType.MEDITATIONS.id -> item is MeditationItem
            CategoryType.SCENES.id -> item is SceneItem
            // TODO: add music lights
            else -> false
        }
    }
}
