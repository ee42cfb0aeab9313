package com.dradario.relax.database.dao.music

import androidx.room.Dao

/**
 * DAO of the tracks; its queries come with the code that reads them.
 */
@Dao
abstract class TrackDao
