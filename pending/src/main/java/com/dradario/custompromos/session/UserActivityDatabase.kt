/*
 * Room database that exposes the activity DAO through activityDao().
 */
package com.dradario.custompromos.session

import androidx.room.RoomDatabase

abstract class UserActivityDatabase : RoomDatabase() {

    abstract fun activityDao(): ActivityDao
}
