/*
 * Fixes how each activity-history category looks: every constant links one ZenActivityType to an
 * icon drawable, a title string and a title text color. All of these are given as resource ids
 * from the app's resource holders. ProfileHistoryItem embeds one constant, so a history row
 * carries its look by reference to this enum.
 */
package com.dradario.relax.profilefeature.domain.entity

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.dimen.Colors
import com.dradario.relax.dimen.Drawables
import com.dradario.relax.dimen.StringResources

/**
 * Each id is a plain Int resolved later against the app's resources, so the enum holds no loaded
 * text or colors.
 */
enum class ProfileHistoryItemAttrs(
    @param:StringRes val itemType: ZenActivityType,
    @param:ColorRes val iconResId: Int,
    val titleText: Int,
    val titleTextColor: Int
) {
    MEDITATE(
        itemType = ZenActivityType.MEDITATION,
        iconResId = Drawables.ic_meditate,
        titleText = StringResources.activity_history_meditate,
        titleTextColor = Colors.activity_history_text_color_0
    ),
    MUSIC(
        itemType = ZenActivityType.MUSIC,
        iconResId = Drawables.ic_music,
        titleText = StringResources.activity_history_music,
        titleTextColor = Colors.activity_history_text_color_1
    ),
    SCENES(
        itemType = ZenActivityType.SCENE,
        iconResId = Drawables.ic_scenes,
        titleText = StringResources.activity_history_scenes,
        titleTextColor = Colors.activity_history_text_color_2
    ),
    GAMES(
        itemType = ZenActivityType.GAME,
        iconResId = Drawables.ic_games,
        titleText = StringResources.activity_history_games,
        titleTextColor = Colors.activity_history_text_color_3
    ),
    BREATH(
        itemType = ZenActivityType.BREATH,
        iconResId = Drawables.ic_breath,
        titleText = StringResources.activity_history_breath,
        titleTextColor = Colors.activity_history_text_color_4
    ),
    /**
     * This entry maps the STORY activity type, so a lookup by activity type must match STORY to
     * reach it.
     */
    BOOKS(
        itemType = ZenActivityType.STORY,
        iconResId = Drawables.ic_books,
        titleText = StringResources.activity_history_books,
        titleTextColor = Colors.activity_history_text_color_5
    ),
}
