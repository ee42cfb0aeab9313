package com.dradario.relax.database.dao2

import androidx.room.Dao

/**
 * DAO of the playlist categories; its queries come with the code that reads them.
 */
@Dao
abstract class PlaylistCategoryDao
