/*
 * Defines a closed catalog of play activities as a sealed class. Its data-class subclasses fix
 * every resource id, tag, sound key and optional music file in their superclass call, leaving only
 * the item id as a constructor parameter. The companion keeps one shared instance of each, so
 * changes to selected, status, timestamp, favorite or position on those instances are seen by
 * every caller that reads them. The three private backing fields are reachable only through the
 * overridden interface properties.
 */
package com.dradario.relax.playfeature.domain.entity

import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.TimedItem
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.dimens.DrawableIds
import com.dradario.relax.dimens.StringResources
import com.dradario.relax.util.emptyString

/**
 * Subclasses are data classes with only itemId in their constructors, so equals, hashCode and
 * toString use itemId alone. copy() builds a fresh object whose selected, status and private
 * fields start again at false, FREE and 0.
 */
sealed class PlayItem(
        override val id: Int,
        val titleRes: Int,
        val name: String,
        val descriptionRes: Int,
        val iconRes: Int,
        val tag: String,
        val visible: Boolean,
        val musicFile: String?,
        val soundKey: String,
        var selected: Boolean,
        var status: BaseItem.Status,
        private var lastPlayed: Long = 0L,
        private var downloaded: Boolean = false,
        private var duration: Long = 0L
) : AudioItem,
        TimedItem,
        ListItem {

    companion object {
        val musicLights: MusicLights = MusicLights()
        val bubbleWrap: BubbleWrap = BubbleWrap()
        val inkAndSmoke: IncAndSmoke = IncAndSmoke()
        val calmingWater: CalmingWater = CalmingWater()
        val comingSoon: ComingSoon = ComingSoon()
        /**
         * Holds the five shared instances in a fixed order; comingSoon is included even though its
         * visible flag is false.
         */
        val all: Array<PlayItem> = arrayOf(musicLights, bubbleWrap, inkAndSmoke, calmingWater, comingSoon)

        /**
         * Matches the exact string: "calming_water" returns 4, while "music_lights", an empty
         * string or any unmatched value falls through to musicLights' id 3; no branch yields
         * comingSoon's id.
         */
        fun resolveItemId(categoryId: String): Int {
            return when (categoryId) {
                "bubble_wrap" -> bubbleWrap.itemId
                "ink_and_smoke" -> inkAndSmoke.itemId
                "calming_water" -> calmingWater.itemId
                else -> musicLights.itemId
            }
        }
    }

    /**
     * Stored in lastPlayed, which starts at 0 for every instance.
     */
    override var timestamp: Long
        get() = lastPlayed
        set(value) { lastPlayed = value }

    /**
     * Reads and writes the private downloaded flag, false by default.
     */
    override var favorite: Boolean
        get() = downloaded
        set(value) { downloaded = value }

    /**
     * Backed by the private duration field, 0 by default.
     */
    override var position: Long
        get() = duration
        set(value) { duration = value }


    data class MusicLights(val itemId: Int = 3) : PlayItem(
            id = itemId,
            titleRes = StringResources.play_music_lights_title,
            name = "MusicLights",
            descriptionRes = StringResources.play_music_lights_description,
            iconRes = DrawableIds.game_card_music_lights,
            tag = "music_lights",
            visible = true,
            musicFile = null,
            soundKey = "music_lights",
            selected = false,
            status = BaseItem.Status.FREE
    )

    data class BubbleWrap(val itemId: Int = 2) : PlayItem(
            id = itemId,
            titleRes = StringResources.play_bubble_wrap_title,
            name = "BubbleWrap",
            descriptionRes = StringResources.play_bubble_wrap_description,
            iconRes = DrawableIds.game_card_bubble_wrap,
            tag = "bubble_wrap",
            visible = true,
            musicFile = null,
            soundKey = "bubble_wrap",
            selected = false,
            status = BaseItem.Status.FREE
    )

    /**
     * The only entry with a non-null musicFile, a relative audio path.
     */
    data class IncAndSmoke(val itemId: Int = 1) : PlayItem(
            id = itemId,
            titleRes = StringResources.play_ink_and_smoke_title,
            name = "InkAndSmoke",
            descriptionRes = StringResources.play_ink_and_smoke_description,
            iconRes = DrawableIds.game_card_ink_and_smoke,
            tag = "ink&smoke",
            visible = true,
            musicFile = "ink_and_smoke/inkandsmokemusic.aac",
            soundKey = "ink_smoke",
            selected = false,
            status = BaseItem.Status.FREE
    )

    data class CalmingWater(val itemId: Int = 4) : PlayItem(
            id = itemId,
            titleRes = StringResources.play_calming_water_title,
            name = "CalmingWater",
            descriptionRes = StringResources.play_calming_water_description,
            iconRes = DrawableIds.game_card_calming_water,
            tag = "calming_water",
            visible = true,
            musicFile = null,
            soundKey = "calming_water",
            selected = false,
            status = BaseItem.Status.FREE
    )

    /**
     * itemId is private here, so unlike the other subclasses its value is readable only through
     * id; this entry is hidden and has an empty tag and sound key.
     */
    data class ComingSoon(private val itemId: Int = 0) : PlayItem(
            id = itemId,
            titleRes = StringResources.play_coming_soon_title,
            name = "ComingSoon",
            descriptionRes = StringResources.play_coming_soon_description,
            iconRes = DrawableIds.bg_play_coming_soon,
            tag = String.emptyString(),
            visible = false,
            musicFile = null,
            soundKey = String.emptyString(),
            selected = false,
            status = BaseItem.Status.FREE
    )
}
