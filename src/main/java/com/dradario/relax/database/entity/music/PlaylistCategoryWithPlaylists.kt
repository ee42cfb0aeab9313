package com.dradario.relax.database.entity.music

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A playlist section with its playlists, linked through playlist_category_junction by type.
 */
class PlaylistCategoryWithPlaylists(
    @Embedded
    val category: PlaylistCategoryDbo,
    @Relation(
        parentColumn = "type",
        entityColumn = "id",
        associateBy = Junction(
            value = PlaylistCategoryJunction::class,
            parentColumn = "categoryType",
            entityColumn = "playlistId"
        ),
        entity = PlaylistDbo::class
    )
    val playlists: List<PlaylistDbo>
)
