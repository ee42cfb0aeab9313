/*
 * Builds and opens the app's SQLite schema through Room: createOpenHelper supplies a delegate that
 * creates or drops every table and the view for schema version 10 and turns foreign keys on
 * whenever a connection opens. TABLES drives dropping, clearing and change tracking, so a new
 * table must be added there as well as in createAllTables. clearAllTables empties every table in
 * one transaction, then checkpoints and vacuums the file. Each DAO getter builds its DAO lazily,
 * once, under a lock on the database.
 */
package com.dradario.relax.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dradario.relax.database.dao.BookChapterDao;
import com.dradario.relax.database.dao.BookChapterDaoImpl;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.database.dao.BookDao2;
import com.dradario.relax.database.dao.CategoryDao;
import com.dradario.relax.database.dao.CategoryDaoImpl;
import com.dradario.relax.database.dao.GameDao;
import com.dradario.relax.database.dao.GameDaoImpl;
import com.dradario.relax.database.dao.MeditationDao;
import com.dradario.relax.database.dao.MeditationDao2;
import com.dradario.relax.database.dao.SceneDao;
import com.dradario.relax.database.dao.SceneDao2;
import com.dradario.relax.database.dao.TodayActivityDao;
import com.dradario.relax.database.dao.UserFeedbackDao;
import com.dradario.relax.database.dao.UserFeedbackDaoImpl;
import com.dradario.relax.database.dao.music.TrackDao;
import com.dradario.relax.database.dao.zen.ZenActivityDao;
import com.dradario.relax.database.dao.zen.ZenMoodDao;
import com.dradario.relax.database.dao.zen.ZenPowersDao;
import com.dradario.relax.database.dao.zen.ZenPowersDaoImpl;
import com.dradario.relax.database.dao2.PlaylistCategoryDao;
import com.dradario.relax.database.dao2.PlaylistDao;
import com.dradario.relax.database.dao2.PlaylistDao2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of RelaxDatabase that Room's annotation processor would generate: the schema
 * of version 10 and one DAO instance per getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelaxDatabase_Impl extends RelaxDatabase {
    // Written into room_master_table on creation and passed to RoomOpenHelper as both identity and
    // legacy hash; RoomOpenHelper checks it against the stored value on open, so a schema change
    // needs a new value here.
    private static final String IDENTITY_HASH = "relax-database-10";

    // Columns shared by the six content tables scenes, meditation, books, playlists, tracks and
    // games; it ends with the primary key on id, so it must stay the last part of each CREATE
    // TABLE.
    private static final String ITEM_COLUMNS = "`id` INTEGER NOT NULL, `title` TEXT NOT NULL, "
            + "`status` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL, `card` TEXT NOT NULL, "
            + "`description` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `last_open` TEXT DEFAULT '', "
            + "`is_favorite` INTEGER NOT NULL DEFAULT 0, `last_added_to_favorites` TEXT DEFAULT '', "
            + "PRIMARY KEY(`id`)";

    // Must list every table created below, since dropping, clearing and tracking use only this
    // list; the view stays out and is handled by name.
    private static final String[] TABLES = {"scenes", "categories", "meditation", "books",
            "book_chapters", "item_category_junction", "playlists", "playlist_categories",
            "playlist_category_junction", "tracks", "playlist_track_junction", "games",
            "zen_powers_points_table", "zen_mood_table", "zen_activity_items", "today_activity_matrix",
            "user_feedback"};

    // Volatile so the double-checked getters see a DAO built on another thread only once it is
    // fully constructed.
    private volatile SceneDao sceneDao;
    private volatile BookDao bookDao;
    private volatile MeditationDao meditationDao;
    private volatile UserFeedbackDao userFeedbackDao;
    private volatile GameDao gameDao;
    private volatile CategoryDao categoryDao;
    private volatile PlaylistCategoryDao playlistCategoryDao;
    private volatile PlaylistDao playlistDao;
    private volatile TodayActivityDao todayActivityDao;
    private volatile BookChapterDao bookChapterDao;
    private volatile TrackDao trackDao;
    private volatile ZenActivityDao zenActivityDao;
    private volatile ZenMoodDao zenMoodDao;
    private volatile ZenPowersDao zenPowersDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's number is the schema version RoomOpenHelper compares with the file's to
        // choose between creation and migration.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Each content table lists its own columns first and the shared ones last.
                db.execSQL("CREATE TABLE IF NOT EXISTS `scenes` (`background_video` TEXT NOT NULL, `audio_files` TEXT NOT NULL, " + ITEM_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `meditation` (`duration` INTEGER NOT NULL DEFAULT 0, `audio_file` TEXT NOT NULL, " + ITEM_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`duration` INTEGER NOT NULL, `author` TEXT NOT NULL, `cover` TEXT NOT NULL, `background` TEXT, `chapter_in_progress` INTEGER NOT NULL, " + ITEM_COLUMNS + ")");
                // Deleting a book deletes its chapters, but only on connections where onOpen has
                // turned foreign keys on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `book_chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position_in_book` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `is_unlocked` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `audio_file` TEXT NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the foreign key column, so a book's chapters are found, and cascaded,
                // without a full table scan.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_book_chapters_book_id` ON `book_chapters` (`book_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `item_category_junction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `type` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`cover` TEXT NOT NULL, `banner` TEXT NOT NULL, `author` TEXT NOT NULL, " + ITEM_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_categories` (`type` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_category_junction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryType` TEXT NOT NULL, `playlistId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`path` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` INTEGER NOT NULL, " + ITEM_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_track_junction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `games` (" + ITEM_COLUMNS + ")");
                db.execSQL("CREATE TABLE IF NOT EXISTS `zen_powers_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `zen_power_points` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `zen_mood_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `mood` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `zen_activity_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `today_activity_matrix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_type` TEXT NOT NULL, `category_id` TEXT NOT NULL, `user_type` TEXT NOT NULL, `user_mood` TEXT NOT NULL, `day` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_feedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `activity_name` TEXT NOT NULL, `activity_type` TEXT NOT NULL, `activity_position` INTEGER NOT NULL, `user_type` TEXT NOT NULL, `user_mood` TEXT NOT NULL, `number_of_recommendations` INTEGER NOT NULL)");
                // Total duration per activity type: rows (1, 10), (1, 5) and (2, 3) give (1, 15)
                // and (2, 3).
                db.execSQL("CREATE VIEW `ZenActivityAggregatedItemDbo` AS SELECT activity_type as activityType, SUM(duration) as commonDuration FROM zen_activity_items GROUP BY activity_type");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper reads back on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The view is not in TABLES, so it is dropped here by name.
                db.execSQL("DROP VIEW IF EXISTS `ZenActivityAggregatedItemDbo`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened connection in RoomDatabase's field before the tracker uses it.
                mDatabase = db;
                // SQLite starts each connection with foreign keys off, so the cascade on
                // book_chapters works only after this.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker's bookkeeping on this connection, so observers
                // hear of table changes.
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The configured factory opens the database named in the configuration, with the callback
        // above handling creation, migration and opening.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final Map<String, Set<String>> viewTables = new HashMap<>();
        // Maps the view name, in lower case, to the table it reads, so an observer of the view is
        // told when zen_activity_items changes.
        viewTables.put("zenactivityaggregateditemdbo", new HashSet<>(Collections.singletonList("zen_activity_items")));
        // No shadow tables; TABLES gives the tracked table names.
        return new InvalidationTracker(this, new HashMap<String, String>(), viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes commit together or, if one throws, none do.
            super.beginTransaction();
            // Foreign keys are checked only at commit, so the order of related tables in TABLES
            // cannot make a delete fail midway.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete, rolling the transaction back.
            super.endTransaction();
            // Moves the write-ahead log into the main file; the returned cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SceneDao getSceneDao() {
        // Double-checked: the common path reads the volatile field without locking, and the lock
        // guards only the first construction; every getter below follows the same pattern.
        if (sceneDao == null) {
            synchronized (this) {
                // Built once with this database; later calls return the same instance.
                if (sceneDao == null) sceneDao = new SceneDao2(this);
            }
        }
        return sceneDao;
    }

    @Override
    public BookDao getBookDao() {
        if (bookDao == null) {
            synchronized (this) {
                if (bookDao == null) bookDao = new BookDao2(this);
            }
        }
        return bookDao;
    }

    @Override
    public MeditationDao getMeditationDao() {
        if (meditationDao == null) {
            synchronized (this) {
                if (meditationDao == null) meditationDao = new MeditationDao2(this);
            }
        }
        return meditationDao;
    }

    @Override
    public UserFeedbackDao getUserFeedbackDao() {
        if (userFeedbackDao == null) {
            synchronized (this) {
                if (userFeedbackDao == null) userFeedbackDao = new UserFeedbackDaoImpl(this);
            }
        }
        return userFeedbackDao;
    }

    @Override
    public GameDao getGameDao() {
        if (gameDao == null) {
            synchronized (this) {
                if (gameDao == null) gameDao = new GameDaoImpl(this);
            }
        }
        return gameDao;
    }

    @Override
    public CategoryDao getCategoryDao() {
        if (categoryDao == null) {
            synchronized (this) {
                if (categoryDao == null) categoryDao = new CategoryDaoImpl(this);
            }
        }
        return categoryDao;
    }

    @Override
    public PlaylistCategoryDao getPlaylistCategoryDao() {
        if (playlistCategoryDao == null) {
            synchronized (this) {
                if (playlistCategoryDao == null) playlistCategoryDao = new PlaylistCategoryDao() {
                };
            }
        }
        return playlistCategoryDao;
    }

    @Override
    public PlaylistDao getPlaylistDao() {
        if (playlistDao == null) {
            synchronized (this) {
                if (playlistDao == null) playlistDao = new PlaylistDao2(this);
            }
        }
        return playlistDao;
    }

    @Override
    public TodayActivityDao getTodayActivityDao() {
        if (todayActivityDao == null) {
            synchronized (this) {
                if (todayActivityDao == null) todayActivityDao = new TodayActivityDao(this);
            }
        }
        return todayActivityDao;
    }

    @Override
    public BookChapterDao getBookChapterDao() {
        if (bookChapterDao == null) {
            synchronized (this) {
                if (bookChapterDao == null) bookChapterDao = new BookChapterDaoImpl(this);
            }
        }
        return bookChapterDao;
    }

    @Override
    public TrackDao getTrackDao() {
        if (trackDao == null) {
            synchronized (this) {
                if (trackDao == null) trackDao = new TrackDao() {
                };
            }
        }
        return trackDao;
    }

    @Override
    public ZenActivityDao getZenActivityDao() {
        if (zenActivityDao == null) {
            synchronized (this) {
                if (zenActivityDao == null) zenActivityDao = new ZenActivityDao() {
                };
            }
        }
        return zenActivityDao;
    }

    @Override
    public ZenMoodDao getZenMoodDao() {
        if (zenMoodDao == null) {
            synchronized (this) {
                if (zenMoodDao == null) zenMoodDao = new ZenMoodDao() {
                };
            }
        }
        return zenMoodDao;
    }

    // Backed by the zenPowersDao field and built as a ZenPowersDaoImpl.
    @Override
    public ZenPowersDao getZenPowerPointDao() {
        if (zenPowersDao == null) {
            synchronized (this) {
                if (zenPowersDao == null) zenPowersDao = new ZenPowersDaoImpl(this);
            }
        }
        return zenPowersDao;
    }
}
