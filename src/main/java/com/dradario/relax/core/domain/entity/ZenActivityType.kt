/*
 * Lists activity categories, each pairing a numeric type id with a title, and maps stored ids back
 * to entries.
 */
package com.dradario.relax.core.domain.entity

import com.dradario.relax.core.utils.empty

enum class ZenActivityType(val typeId: Int, val title: String) {
    GAME(0, "games"),
    SCENE(1, "scenes"),
    BREATH(2, "breathe"),
    MEDITATION(3, "meditation"),
    STORY(4, "audiobooks"),
    MUSIC(5, "music"),
    UNDEFINED(6, String.empty());

    companion object {
        /**
         * Any unmatched id throws instead of returning UNDEFINED.
         */
        fun fromTypeId(id: Int) = values().firstOrNull { it.typeId == id } ?: throw UnsupportedOperationException()
    }
}
