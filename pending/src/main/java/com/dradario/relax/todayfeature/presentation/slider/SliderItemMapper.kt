/*
 * Turns one optional item into a TodayActivityModel for a slot in today's activity row, and a null
 * item becomes a placeholder slot. The item's runtime type decides the model's type, text and
 * resource id. The list ids come from categoryOf. The done-today and next-for-action flags come
 * from the bits of the today mask at the slot index.
 */
package com.dradario.relax.todayfeature.presentation.slider

import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.dimens4.ResourceIds
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.model.TrackProgress
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.res.scenes.model.SceneItem
import com.dradario.relax.todayfeature.domain.entity.TodayActivityModel
import com.dradario.relax.todayfeature.domain.entity.TodayActivityType
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType
import com.dradario.relax.util.extensions.emptyString
import java.util.Locale

/**
 * index is both the ids' source and the bit read from today. It must be below the mask's padded
 * binary length, at least three, or todayList[index] throws.
 */
fun Identifiable?.toSliderItem(index: Int, today: Int): TodayActivityModel {
    val type = when (this) {
        null -> TodayActivityType.placeholder
        is PlaylistItem -> TodayActivityType.music
        is PlayItem -> if (this is PlayItem.MusicLightsItem) {
            TodayActivityType.musicLights
        } else {
            TodayActivityType.game
        }
        is SceneItem -> TodayActivityType.scene
        is MeditationItem -> TodayActivityType.meditation
        is Book -> TodayActivityType.book
        is TrackProgress -> TodayActivityType.breathe
        else -> throw IllegalArgumentException("Unknown item")
    }

    // Breath and game slots carry no text. They carry a string resource id in resId instead.
    val text = when (this) {
        null -> String.emptyString()
        is BaseItem -> title
        is PlaylistItem -> title
        is TrackProgress -> String.emptyString()
        is PlayItem -> String.emptyString()
        else -> throw IllegalArgumentException("Unknown item")
    }

    val iconRes: Int? = when (this) {
        null -> ResourceIds.today_today_activities_item_unavailable
        is TrackProgress -> ResourceIds.today_recent_item_breath
        is PlayItem -> titleRes
        else -> null
    }

    // One flag per position, read from the bits of today, lowest bit first
    val todayList = String.format(Locale.getDefault(), "%3s", Integer.toBinaryString(today))
        .replace(" ", "0")
        .reversed()
        .toList()
        .map { digit -> digit.toString().toInt() }

    // An empty slot gets -1 for both its category and item ids. position is always 0.
    val iIds = ListItem(
        categoryId = this?.let { categoryOf(it).id } ?: -1,
        categoryTypeId = TodayActionItemType.ACTIVITY.categoryId,
        itemId = this?.id ?: -1,
        position = 0,
        source = index
    )

    // A slot is unavailable only when its item is premium and not unlocked, or not selected for a
    // PlayItem. Empty slots count as available.
    val available = when (this) {
        is BaseItem -> isUnlocked || status != BaseItem.Status.PREMIUM
        is PlaylistItem -> isUnlocked || status != BaseItem.Status.PREMIUM
        is PlayItem -> isSelected || status != BaseItem.Status.PREMIUM
        else -> true
    }

    // Example: today = 5 gives binary 101, which reversed is 1,0,1. Slots 0 and 2 are done and
    // slot 1 is not.
    val doneToday = todayList[index] == 1
    // In that example slot 1 is the first 0, so only it is next. With today = 7, indexOf returns
    // -1 and no slot is next.
    val nextForAction = index == todayList.indexOf(0)

    return TodayActivityModel(
        itemIds = iIds,
        text = text,
        resId = iconRes,
        type = type,
        isAvailable = available,
        isDoneToday = doneToday,
        isNextForAction = nextForAction,
        isEnabled = true,
        hasItem = this != null
    )
}
