package com.dradario.relax.core.domain.entity

/**
 * Ids are matched by findById, so each must stay unique; reordering entries keeps ids stable.
 */
enum class CategoryType(val id: Int) {

    SCENES(0),
    MEDITATIONS(1),
    BOOK(2),
    BOOK_CHAPTERS(3),
    PLAYLISTS(4),
    GAME(5),
    BREATH(6);

    companion object {
        // Falls back to SCENES when no type has the given id
        fun findById(id: Int): CategoryType = values().find { it.id == id } ?: SCENES
    }
}
