/*
 * Declares the Room database that holds the content tables (scenes, categories, meditations, books
 * and chapters, playlists and tracks, games, zen activity data, today activities and user
 * feedback) plus one view, and exposes one DAO per area through abstract getters. Room generates
 * the concrete subclass and the getter bodies. Callers obtain a built instance and then fetch DAOs
 * from it, so every DAO works on the same underlying SQLite database and can join the same
 * transactions.
 */
package com.dradario.relax.database

import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.RoomDatabase
import com.dradario.relax.database.content.GameEntity
import com.dradario.relax.database.content.MeditationEntity
import com.dradario.relax.database.content.SceneEntity
import com.dradario.relax.database.content.TodayActivityDbo
import com.dradario.relax.database.content.UserFeedbackEntity
import com.dradario.relax.database.content.book.BookChapterEntity
import com.dradario.relax.database.content.book.BookEntity
import com.dradario.relax.database.dao.BookChapterDao
import com.dradario.relax.database.dao.BookDao
import com.dradario.relax.database.dao.CategoryDao
import com.dradario.relax.database.dao.GameDao
import com.dradario.relax.database.dao.MeditationDao
import com.dradario.relax.database.dao.SceneDao
import com.dradario.relax.database.dao.TodayActivityDao
import com.dradario.relax.database.dao.UserFeedbackDao
import com.dradario.relax.database.dao2.PlaylistCategoryDao
import com.dradario.relax.database.dao2.PlaylistDao
import com.dradario.relax.database.dao.music.TrackDao
import com.dradario.relax.database.dao.zen.ZenActivityDao
import com.dradario.relax.database.dao.zen.ZenMoodDao
import com.dradario.relax.database.dao.zen.ZenPowersDao
import com.dradario.relax.database.entity.base.CategoryDbo
import com.dradario.relax.database.entity.base.ItemCategoryJunction
import com.dradario.relax.database.entity.music.PlaylistCategoryDbo
import com.dradario.relax.database.entity.music.PlaylistCategoryJunction
import com.dradario.relax.database.entity.music.PlaylistDbo
import com.dradario.relax.database.entity.music.PlaylistTrackJunction
import com.dradario.relax.database.entity.music.TrackDbo
import com.dradario.relax.database.entity.zenactivity.ZenActivityAggregatedItemDbo
import com.dradario.relax.database.entity.zenactivity.ZenActivityItemDbo
import com.dradario.relax.database.entity.zenactivity.ZenMoodDbo
import com.dradario.relax.database.entity.zenactivity.ZenPowerPointDbo

/**
 * Each class in entities becomes a table, and ZenActivityAggregatedItemDbo becomes a SQL view.
 * Changing any of them requires raising version (now 10) and supplying a migration or fallback
 * where the database is built; otherwise Room refuses to open an existing file whose schema no
 * longer matches. With exportSchema = false, no schema JSON is written for comparing versions.
 */
@Database(
    entities = [
        SceneEntity::class,
        CategoryDbo::class,
        MeditationEntity::class,
        BookEntity::class,
        BookChapterEntity::class,
        ItemCategoryJunction::class,
        PlaylistDbo::class,
        PlaylistCategoryDbo::class,
        PlaylistCategoryJunction::class,
        TrackDbo::class,
        PlaylistTrackJunction::class,
        GameEntity::class,
        ZenPowerPointDbo::class,
        ZenMoodDbo::class,
        ZenActivityItemDbo::class,
        TodayActivityDbo::class,
        UserFeedbackEntity::class
    ],
    views = [ZenActivityAggregatedItemDbo::class],
    version = 10,
    exportSchema = false
)
@VisibleForTesting
abstract class RelaxDatabase : RoomDatabase() {

    /**
     * Room implements each of these getters, and each returns a DAO bound to this database
     * instance.
     */
    abstract fun getSceneDao(): SceneDao

    abstract fun getBookDao(): BookDao

    abstract fun getMeditationDao(): MeditationDao

    abstract fun getUserFeedbackDao(): UserFeedbackDao

    abstract fun getGameDao(): GameDao

    abstract fun getCategoryDao(): CategoryDao

    abstract fun getPlaylistCategoryDao(): PlaylistCategoryDao

    abstract fun getPlaylistDao(): PlaylistDao

    abstract fun getTodayActivityDao(): TodayActivityDao

    abstract fun getBookChapterDao(): BookChapterDao

    abstract fun getTrackDao(): TrackDao

    abstract fun getZenActivityDao(): ZenActivityDao

    abstract fun getZenMoodDao(): ZenMoodDao

    abstract fun getZenPowerPointDao(): ZenPowersDao

}
