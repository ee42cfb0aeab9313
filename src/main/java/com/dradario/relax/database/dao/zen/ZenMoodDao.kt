package com.dradario.relax.database.dao.zen

import androidx.room.Dao

/**
 * DAO of the zen moods; its queries come with the code that reads them.
 */
@Dao
abstract class ZenMoodDao
