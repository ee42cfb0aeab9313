/*
 * Implements SceneDao's scene storage on a Room database. Scene, category and item-to-category
 * junction rows are written through prepared insert, update and delete statements, and are read
 * back into SceneEntity, CategoryDbo and CategoryWithScenes objects through cursors. The
 * constructor builds every adapter and reusable statement once against the database it receives,
 * and the converter fields turn track lists, statuses, dates and category types into stored text
 * and back. Each public method hands its work to CoroutinesRoom.execute, or for upsertAll,
 * resetScenes and setFavoriteAt wraps the inherited body in withTransaction, and completes through
 * the trailing Continuation. getCategories reads categories first and then fills each one's scene
 * list through loadScenesByCategory.
 */
package com.dradario.relax.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradario.relax.database.converters.AudioFileListConverter;
import com.dradario.relax.database.converters.CategoryTypeConverter;
import com.dradario.relax.database.converters.DateConverter;
import com.dradario.relax.database.converters.StatusConverter;
import com.dradario.relax.database.entity.base.CategoryDbo;
import com.dradario.relax.database.entity.base.CategoryType;
import com.dradario.relax.database.entity.base.ItemCategoryJunction;
import com.dradario.relax.database.content.AudioTrack;
import com.dradario.relax.database.content.CategoryWithScenes;
import com.dradario.relax.database.content.SceneEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every overriding method returns Object and takes a Continuation last because it is the Java form
 * of a Kotlin suspend function. The returned Object is either the finished value or a suspension
 * marker, and a suspended call delivers its real result through that Continuation.
 */
@SuppressWarnings("unchecked")
public final class SceneDao2 extends com.dradario.relax.database.dao.SceneDao {
    /**
     * The single database that every adapter, shared statement and query is bound to. Every write
     * below begins and ends its transaction on this same instance, so writes issued from different
     * methods never interleave inside one transaction.
     */
    private final RoomDatabase database;

    /**
     * Writes all twelve scene columns with INSERT OR REPLACE. If a scene with the same id already
     * exists, SQLite deletes that row and inserts the new one whole, so every stored column,
     * including the favorite, unlock and date fields, takes the entity's current values.
     */
    private final EntityInsertionAdapter<SceneEntity> sceneInsertionAdapter;

    /**
     * The converter instances are created once and shared by the write adapters, the partial
     * updates and every read path. A value read back is therefore decoded by the same object that
     * encoded it.
     */
    private final AudioFileListConverter audioFilesConverter = new AudioFileListConverter();

    private final StatusConverter sceneStatusConverter = new StatusConverter();

    /**
     * Handles both last_open and last_added_to_favorites. It turns a Date into text on write and
     * text back into a Date on read. The two list queries sort on this stored text with SQLite's
     * datetime().
     */
    private final DateConverter dateConverter = new DateConverter();

    private final CategoryTypeConverter categoryTypeConverter = new CategoryTypeConverter();

    /**
     * Uses INSERT OR REPLACE, so inserting a category whose id already exists overwrites that
     * row's order, title and type instead of failing.
     */
    private final EntityInsertionAdapter<CategoryDbo> categoryInsertionAdapter;

    /**
     * Uses INSERT OR IGNORE, so a junction row that breaks a table constraint is skipped silently
     * and the rest of the batch is still written.
     */
    private final EntityInsertionAdapter<ItemCategoryJunction> junctionInsertionAdapter;

    /**
     * The deletion adapter and the update adapter both match a row only by its id, which comes
     * from getItemId. No other field of the entity takes part in finding the row.
     */
    private final EntityDeletionOrUpdateAdapter<SceneEntity> sceneDeletionAdapter;

    private final EntityDeletionOrUpdateAdapter<SceneEntity> sceneUpdateAdapter;

    /**
     * Each SharedSQLiteStatement field compiles its SQL once and lends that statement out through
     * acquire. A later acquire can reuse the compiled statement only after release, which is why
     * every method below releases in a finally block.
     */
    private final SharedSQLiteStatement deleteJunctionsByTypeStatement;

    private final SharedSQLiteStatement updateDownloadedStatement;

    private final SharedSQLiteStatement updateAudioFilesStatement;

    private final SharedSQLiteStatement updateUnlockedStatement;

    /**
     * Has no WHERE clause, so one execution clears is_unlocked on every row of scenes.
     */
    private final SharedSQLiteStatement lockAllScenesStatement;

    /**
     * Removes every row of scenes in one statement. The statement names no other table.
     */
    private final SharedSQLiteStatement deleteAllScenesStatement;

    private final SharedSQLiteStatement updateLastOpenStatement;

    private final SharedSQLiteStatement updateLastAddedStatement;

    private final SharedSQLiteStatement updateFavoriteStatement;

    /**
     * Builds all adapters and statements against __db but does not run or compile any SQL here.
     * Each createQuery is consulted only when its statement is first acquired, so the constructor
     * can run before the database is opened.
     */
    public SceneDao2(RoomDatabase __db) {
        this.database = __db;
        this.sceneInsertionAdapter = new EntityInsertionAdapter<SceneEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scenes` (`background_video`,`audio_files`,`id`,`title`,`status`,`is_unlocked`,`card`,`description`,`is_downloaded`,`last_open`,`is_favorite`,`last_added_to_favorites`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
                // Null text is bound with bindNull because Android's bindString rejects a null
                // argument. Every nullable text column below follows the same branch.
                if (value.getBackgroundVideo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBackgroundVideo());
                }
                // The whole track list is stored as one text value made by the converter. A null
                // result from the converter is stored as SQL NULL.
                final String _tmp = audioFilesConverter.fromAudioFileList(value.getAudioFiles());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // Parameter 3 is the id primary key. getItemId yields an int, which widens to the
                // long that bindLong expects.
                stmt.bindLong(3, value.getItemId());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                final String _tmp_1 = sceneStatusConverter.fromStatus(value.getStatus());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                // Booleans are stored as 1 or 0. The read paths treat any non-zero value as true,
                // so these two values map back exactly.
                final int _tmp_2 = value.isUnlocked() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                if (value.getCard() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCard());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                final int _tmp_3 = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                // The date fields are bound through the converter's text output. This is the text
                // that the datetime() ordering in getFavorites and getRecentlyOpened reads later.
                stmt.bindString(10, dateConverter.fromDate(value.getLastOpen()));
                final int _tmp_4 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(11, _tmp_4);
                stmt.bindString(12, dateConverter.fromDate(value.getLastAddedToFavorites()));
            }
        };
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryDbo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `categories` (`id`,`order_id`,`title`,`type`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryDbo value) {
                stmt.bindLong(1, value.getId());
                // order_id is stored as an integer. getCategories returns categories sorted by
                // this column.
                stmt.bindLong(2, value.getOrderId());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                // The category type is stored as the converter's text. getCategories returns only
                // rows whose stored type equals the text 'scene'.
                final String _tmp = categoryTypeConverter.fromCategoryType(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        this.junctionInsertionAdapter = new EntityInsertionAdapter<ItemCategoryJunction>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL. A junction whose id is still 0 is
                // therefore stored with a NULL id. For an integer primary key, SQLite then assigns
                // the next rowid itself.
                return "INSERT OR IGNORE INTO `item_category_junction` (`id`,`itemId`,`categoryId`,`type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemCategoryJunction value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getItemId());
                stmt.bindLong(3, value.getCategoryId());
                // The junction's type uses the same converter as the category type. A caller of
                // deleteJunctionByType must therefore pass the same text this converter produces
                // for the wanted type, or no rows will match.
                final String _tmp = categoryTypeConverter.fromCategoryType(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        this.sceneDeletionAdapter = new EntityDeletionOrUpdateAdapter<SceneEntity>(__db) {
            @Override
            public String createQuery() {
                // Deletes by primary key alone. The other fields of the passed SceneEntity play no
                // part in the delete.
                return "DELETE FROM `scenes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
                stmt.bindLong(1, value.getItemId());
            }
        };
        this.sceneUpdateAdapter = new EntityDeletionOrUpdateAdapter<SceneEntity>(__db) {
            @Override
            public String createQuery() {
                // The SET list includes id, bound to the same value as the WHERE id, so an update
                // keeps the row's key. OR REPLACE resolves a constraint conflict raised by the new
                // values by deleting the conflicting row rather than aborting.
                return "UPDATE OR REPLACE `scenes` SET `background_video` = ?,`audio_files` = ?,`id` = ?,`title` = ?,`status` = ?,`is_unlocked` = ?,`card` = ?,`description` = ?,`is_downloaded` = ?,`last_open` = ?,`is_favorite` = ?,`last_added_to_favorites` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
                if (value.getBackgroundVideo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBackgroundVideo());
                }
                final String _tmp = audioFilesConverter.fromAudioFileList(value.getAudioFiles());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, value.getItemId());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                final String _tmp_1 = sceneStatusConverter.fromStatus(value.getStatus());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final int _tmp_2 = value.isUnlocked() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                if (value.getCard() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCard());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                final int _tmp_3 = value.isDownloaded() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                stmt.bindString(10, dateConverter.fromDate(value.getLastOpen()));
                final int _tmp_4 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(11, _tmp_4);
                stmt.bindString(12, dateConverter.fromDate(value.getLastAddedToFavorites()));
                // Parameter 13 feeds the WHERE clause. It is read from the same getItemId as
                // parameter 3, so the row found is the row whose id is rewritten to itself.
                stmt.bindLong(13, value.getItemId());
            }
        };
        this.deleteJunctionsByTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM item_category_junction WHERE type = ?";
                return _query;
            }
        };
        // Sets only is_downloaded for one id. Parameter 1 is the 1 or 0 flag and parameter 2 is
        // the id.
        this.updateDownloadedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET is_downloaded=? WHERE id=?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET background_video=? WHERE id=?";
                return _query;
            }
        };
        this.updateAudioFilesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET audio_files=? WHERE id=?";
                return _query;
            }
        };
        // Sets only is_unlocked for one id. In contrast, lockAllScenesStatement clears this column
        // for every row.
        this.updateUnlockedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET is_unlocked=? WHERE id=?";
                return _query;
            }
        };
        this.lockAllScenesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET is_unlocked=0 ";
                return _query;
            }
        };
        this.deleteAllScenesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM scenes";
                return _query;
            }
        };
        // Writes only last_open for one id. getRecentlyOpened selects rows by this column and
        // sorts them by it.
        this.updateLastOpenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET last_open=? WHERE id=?";
                return _query;
            }
        };
        // Writes only last_added_to_favorites for one id. getFavorites sorts by this column.
        this.updateLastAddedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET last_added_to_favorites=? WHERE id=?";
                return _query;
            }
        };
        this.updateFavoriteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE scenes SET is_favorite=? WHERE id=?";
                return _query;
            }
        };
    }

    /**
     * Fills the lists held in _map, which is keyed by category id, with the scenes linked to each
     * category through item_category_junction. It returns nothing, so callers read the results
     * from the same list objects they put in the map. A category with no links keeps an empty
     * list. A scene linked to two requested categories is built twice, once for each list.
     */
    private void loadScenesByCategory(LongSparseArray<ArrayList<SceneEntity>> _map) {
        // Returning here keeps an empty map from producing an empty IN () clause.
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks so the IN clause stays within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk map holds the very same list objects as _map, so the recursive calls fill
            // the caller's lists directly. For example, with limit L and 2L+5 keys, the loop
            // recurses once when _tmpIndex reaches L and again at 2L. The tail call below then
            // handles the last 5 keys.
            LongSparseArray<ArrayList<SceneEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadScenesByCategory(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Handles the final partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and nothing is left to query.
            if (_tmpIndex > 0) {
                loadScenesByCategory(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _builder = StringUtil.newStringBuilder();
        _builder.append("SELECT `scenes`.`background_video` AS `background_video`,`scenes`.`audio_files` AS `audio_files`,`scenes`.`id` AS `id`,`scenes`.`title` AS `title`,`scenes`.`status` AS `status`,`scenes`.`is_unlocked` AS `is_unlocked`,`scenes`.`card` AS `card`,`scenes`.`description` AS `description`,`scenes`.`is_downloaded` AS `is_downloaded`,`scenes`.`last_open` AS `last_open`,`scenes`.`is_favorite` AS `is_favorite`,`scenes`.`last_added_to_favorites` AS `last_added_to_favorites`,_junction.`categoryId` FROM `item_category_junction` AS _junction INNER JOIN `scenes` ON (_junction.`itemId` = `scenes`.`id`) WHERE _junction.`categoryId` IN (");
        final int _inputSize = _map.size();
        // Appends one ? per key, separated by commas, so the IN list has exactly _inputSize
        // parameters. For example, three keys give (?,?,?).
        StringUtil.appendPlaceholders(_builder, _inputSize);
        _builder.append(")");
        final String _sql = _builder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes start at 1 and follow key order, the same order in which the placeholders
        // were counted. Key i therefore lands on parameter i+1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // No transaction is opened here. getCategories, the only caller in this file, already
        // holds one around both its category read and this scene read.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // categoryId is the column selected after the twelve scene columns
            final int _cursorIndexOfCategoryId = 12;
            // getColumnIndex returns -1 instead of throwing when a column is absent. Each field
            // below is set only when its column was found, and a skipped field keeps whatever the
            // new SceneEntity already holds.
            final int _cursorIndexOfBackgroundVideo = CursorUtil.getColumnIndex(_cursor, "background_video");
            final int _cursorIndexOfAudioFiles = CursorUtil.getColumnIndex(_cursor, "audio_files");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndex(_cursor, "is_unlocked");
            final int _cursorIndexOfCard = CursorUtil.getColumnIndex(_cursor, "card");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndex(_cursor, "is_downloaded");
            final int _cursorIndexOfLastOpen = CursorUtil.getColumnIndex(_cursor, "last_open");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(_cursor, "is_favorite");
            final int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndex(_cursor, "last_added_to_favorites");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                // Each row returns to its list through its categoryId. A key that is not in _map
                // gives null, and that row is skipped instead of failing.
                final ArrayList<SceneEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final SceneEntity _item_1;
                    _item_1 = new SceneEntity();
                    if (_cursorIndexOfBackgroundVideo != -1) {
                        _item_1.setBackgroundVideo(_cursor.getString(_cursorIndexOfBackgroundVideo));
                    }
                    if (_cursorIndexOfAudioFiles != -1) {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFiles);
                        // The stored track text is decoded by the same converter that encoded it
                        // in the insert and update adapters.
                        _item_1.setAudioFiles(audioFilesConverter.toAudioFileList(_tmp));
                    }
                    if (_cursorIndexOfId != -1) {
                        // The id column is read as an int, matching the int that setItemId and
                        // getItemId use throughout the file.
                        _item_1.setItemId(_cursor.getInt(_cursorIndexOfId));
                    }
                    if (_cursorIndexOfTitle != -1) {
                        _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
                    }
                    if (_cursorIndexOfStatus != -1) {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        _item_1.setStatus(sceneStatusConverter.toStatus(_tmp_1));
                    }
                    if (_cursorIndexOfIsUnlocked != -1) {
                        final boolean _tmp_2;
                        // Any non-zero stored value reads as true. The flag is applied through
                        // unlock(), the same method the other read paths use.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        _item_1.unlock(_tmp_2);
                    }
                    if (_cursorIndexOfCard != -1) {
                        _item_1.setCard(_cursor.getString(_cursorIndexOfCard));
                    }
                    if (_cursorIndexOfDescription != -1) {
                        _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
                    }
                    if (_cursorIndexOfIsDownloaded != -1) {
                        final boolean _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
                        _item_1.setDownloaded(_tmp_3);
                    }
                    if (_cursorIndexOfLastOpen != -1) {
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfLastOpen);
                        // Both stored date texts go back through dateConverter.toDate, mirroring
                        // fromDate on the write side.
                        _item_1.setLastOpen(dateConverter.toDate(_tmp_4));
                    }
                    if (_cursorIndexOfIsFavorite != -1) {
                        final boolean _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                        _item_1.setFavorite(_tmp_5);
                    }
                    if (_cursorIndexOfLastAddedToFavorites != -1) {
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _item_1.setLastAddedToFavorites(dateConverter.toDate(_tmp_6));
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Object insertCategories(final List<CategoryDbo> categories,
            Continuation<? super List<Long>> p1) {
        // inTransaction is true, and the body also opens its own transaction, so the whole list
        // commits or rolls back together. The returned list holds one rowid per input category, in
        // input order.
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    List<Long> _result = categoryInsertionAdapter.insertAndReturnIdsList(categories);
                    // This is reached only if every insert succeeded. If any insert throws, this
                    // call is skipped and endTransaction in finally rolls back all rows inserted
                    // by this call.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object insertOrReplace(final List<? extends SceneEntity> scenes,
            Continuation<? super Unit> p1) {
        // Writes every scene in one transaction. A scene whose id already exists is replaced
        // whole, as described for sceneInsertionAdapter.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    sceneInsertionAdapter.insert(scenes);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object insertJunctions(final List<ItemCategoryJunction> junctions,
            Continuation<? super Unit> p1) {
        // Junctions that hit a constraint are skipped by INSERT OR IGNORE instead of aborting, so
        // the transaction still commits the remaining rows.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    junctionInsertionAdapter.insert(junctions);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object delete(final List<? extends SceneEntity> scenes,
            Continuation<? super Unit> p1) {
        // Deletes by id only. An id with no matching row is passed over without error, and the
        // count of deleted rows from handleMultiple is not returned.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    sceneDeletionAdapter.handleMultiple(scenes);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteJunctionByType(final String type, Continuation<? super Unit> p1) {
        // Removes every junction row whose stored type text equals type, in one statement inside
        // its own transaction. Category and scene rows stay in place.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released after
                // endTransaction in the finally block. It is therefore returned even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = deleteJunctionsByTypeStatement.acquire();
                int _argIndex = 1;
                // A null type binds SQL NULL. Because the comparison type = NULL is never true in
                // SQL, no rows are deleted in that case.
                if (type == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, type);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteJunctionsByTypeStatement.release(_stmt);
                }
            }
        }, p1);
    }

    @Override
    public Object update(final List<? extends SceneEntity> scenes,
            Continuation<? super Unit> p1) {
        // Updates each scene by id inside one transaction. A scene with no matching row changes
        // nothing, and the count of updated rows is not returned.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    sceneUpdateAdapter.handleMultiple(scenes);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object upsertAll(final List<? extends SceneEntity> scenes,
            Continuation<? super Unit> p1) {
        // Runs the inherited upsertAll inside withTransaction. Calls that the inherited body makes
        // into this DAO join that transaction, so they commit or roll back as one unit.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p0) {
                return SceneDao2.super.upsertAll(scenes, p0);
            }
        }, p1);
    }

    @Override
    public Object resetScenes(Continuation<? super Unit> p0) {
        // Wraps the inherited resetScenes in withTransaction in the same way, so its DAO calls
        // take effect together or not at all.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p0) {
                return SceneDao2.super.resetScenes(p0);
            }
        }, p0);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> p0) {
        // Clears the scenes table through the shared DELETE statement and releases that statement
        // after the transaction ends, even when the delete throws.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllScenesStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllScenesStatement.release(_stmt);
                }
            }
        }, p0);
    }

    @Override
    public Object resetUnlocked(Continuation<? super Unit> p0) {
        // Runs lockAllScenesStatement, which sets is_unlocked to 0 on every scene, and releases
        // the statement after the transaction ends.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = lockAllScenesStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    lockAllScenesStatement.release(_stmt);
                }
            }
        }, p0);
    }

    @Override
    public Object getFavorites(Continuation<? super List<SceneEntity>> p0) {
        // Selects scenes with is_favorite = 1, newest last_added_to_favorites first. Text that
        // datetime() cannot parse yields NULL, and SQLite sorts NULL below every other value, so
        // those rows come last in descending order.
        final String _sql = "SELECT `scenes`.`background_video` AS `background_video`, `scenes`.`audio_files` AS `audio_files`, `scenes`.`id` AS `id`, `scenes`.`title` AS `title`, `scenes`.`status` AS `status`, `scenes`.`is_unlocked` AS `is_unlocked`, `scenes`.`card` AS `card`, `scenes`.`description` AS `description`, `scenes`.`is_downloaded` AS `is_downloaded`, `scenes`.`last_open` AS `last_open`, `scenes`.`is_favorite` AS `is_favorite`, `scenes`.`last_added_to_favorites` AS `last_added_to_favorites` FROM scenes WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC";
        // The query object is taken when the method is called, runs once inside the Callable, and
        // is released in finally right after its cursor closes. inTransaction is false, so the
        // read opens no transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<SceneEntity>>() {
            @Override
            public List<SceneEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws an exception if the result has no column of
                    // that name. loadScenesByCategory instead skips a missing column after a -1
                    // check.
                    final int _cursorIndexOfBackgroundVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "background_video");
                    final int _cursorIndexOfAudioFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_files");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                    final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
                    final int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "last_added_to_favorites");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SceneEntity _item;
                        final String _tmpBackgroundVideo;
                        _tmpBackgroundVideo = _cursor.getString(_cursorIndexOfBackgroundVideo);
                        final List<AudioTrack> _tmpAudioFiles;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFiles);
                        // Each column is read into a local before the entity is built. Audio,
                        // status and date text go back through the same converters used when
                        // writing.
                        _tmpAudioFiles = audioFilesConverter.toAudioFileList(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        final boolean _tmpIsUnlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmpIsUnlocked = _tmp_2 != 0;
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_3 != 0;
                        final Date _tmpLastOpen;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfLastOpen);
                        _tmpLastOpen = dateConverter.toDate(_tmp_4);
                        final boolean _tmpIsFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_5 != 0;
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_6);
                        _item = new SceneEntity();
                        _item.setBackgroundVideo(_tmpBackgroundVideo);
                        _item.setAudioFiles(_tmpAudioFiles);
                        _item.setItemId(_tmpId);
                        _item.setTitle(_tmpTitle);
                        _item.setStatus(sceneStatusConverter.toStatus(_tmp_1));
                        _item.unlock(_tmpIsUnlocked);
                        _item.setCard(_tmpCard);
                        _item.setDescription(_tmpDescription);
                        _item.setDownloaded(_tmpIsDownloaded);
                        _item.setLastOpen(_tmpLastOpen);
                        _item.setFavorite(_tmpIsFavorite);
                        _item.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p0);
    }

    @Override
    public Object getRecentlyOpened(Continuation<? super List<SceneEntity>> p0) {
        // Selects scenes whose last_open is neither NULL nor empty text, most recent first. A NULL
        // last_open fails the <> test, because any comparison with NULL is not true.
        final String _sql = "SELECT `scenes`.`background_video` AS `background_video`, `scenes`.`audio_files` AS `audio_files`, `scenes`.`id` AS `id`, `scenes`.`title` AS `title`, `scenes`.`status` AS `status`, `scenes`.`is_unlocked` AS `is_unlocked`, `scenes`.`card` AS `card`, `scenes`.`description` AS `description`, `scenes`.`is_downloaded` AS `is_downloaded`, `scenes`.`last_open` AS `last_open`, `scenes`.`is_favorite` AS `is_favorite`, `scenes`.`last_added_to_favorites` AS `last_added_to_favorites` FROM scenes WHERE last_open <> '' ORDER BY datetime(last_open) DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<SceneEntity>>() {
            @Override
            public List<SceneEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfBackgroundVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "background_video");
                    final int _cursorIndexOfAudioFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_files");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                    final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
                    final int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "last_added_to_favorites");
                    final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SceneEntity _item;
                        final String _tmpBackgroundVideo;
                        _tmpBackgroundVideo = _cursor.getString(_cursorIndexOfBackgroundVideo);
                        final List<AudioTrack> _tmpAudioFiles;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFiles);
                        _tmpAudioFiles = audioFilesConverter.toAudioFileList(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        final boolean _tmpIsUnlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmpIsUnlocked = _tmp_2 != 0;
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_3 != 0;
                        final Date _tmpLastOpen;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfLastOpen);
                        // setLastOpened stores its stamp through the same converter, so a stamped
                        // row decodes here into the Date it was written with.
                        _tmpLastOpen = dateConverter.toDate(_tmp_4);
                        final boolean _tmpIsFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_5 != 0;
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_6);
                        _item = new SceneEntity();
                        _item.setBackgroundVideo(_tmpBackgroundVideo);
                        _item.setAudioFiles(_tmpAudioFiles);
                        _item.setItemId(_tmpId);
                        _item.setTitle(_tmpTitle);
                        _item.setStatus(sceneStatusConverter.toStatus(_tmp_1));
                        _item.unlock(_tmpIsUnlocked);
                        _item.setCard(_tmpCard);
                        _item.setDescription(_tmpDescription);
                        _item.setDownloaded(_tmpIsDownloaded);
                        _item.setLastOpen(_tmpLastOpen);
                        _item.setFavorite(_tmpIsFavorite);
                        _item.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p0);
    }

    @Override
    public Object getCategories(Continuation<? super List<CategoryWithScenes>> p0) {
        // Returns only categories whose stored type is the text 'scene', ordered by order_id. Each
        // category comes with its linked scenes.
        final String _sql = "SELECT `categories`.`id` AS `id`, `categories`.`order_id` AS `order_id`, `categories`.`title` AS `title`, `categories`.`type` AS `type` FROM categories WHERE type='scene' ORDER BY order_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, true, new Callable<List<CategoryWithScenes>>() {
            @Override
            public List<CategoryWithScenes> call() throws Exception {
                // The category read and the scene read in loadScenesByCategory share one
                // transaction. This keeps a write between the two reads from pairing categories
                // with scene lists taken at a different moment.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        // Maps each category id to one empty list. The null check keeps a repeated
                        // id from replacing a list already stored, so each id gets a single list.
                        final LongSparseArray<ArrayList<SceneEntity>> _collectionId = new LongSparseArray<ArrayList<SceneEntity>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionId.get(_tmpKey) == null) {
                                _collectionId.put(_tmpKey, new ArrayList<SceneEntity>());
                            }
                        }
                        // Rewinds the cursor to before the first row, so the second loop's
                        // moveToNext starts again at row one. Without this, the second pass would
                        // see no rows.
                        _cursor.moveToPosition(-1);
                        // Fills every list in _collectionId before any result is built, so each
                        // CategoryWithScenes receives its complete list.
                        loadScenesByCategory(_collectionId);
                        final List<CategoryWithScenes> _result = new ArrayList<CategoryWithScenes>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final CategoryWithScenes _item;
                            final CategoryDbo _tmpCategory;
                            // A CategoryDbo is built unless all four columns are NULL. The WHERE
                            // type='scene' filter makes type non-null on every row here, so every
                            // row builds one.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType))) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final int _tmpOrderId;
                                _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                final CategoryType _tmpType;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfType);
                                _tmpType = categoryTypeConverter.toCategoryType(_tmp);
                                _tmpCategory = new CategoryDbo(_tmpId,_tmpOrderId,_tmpTitle,_tmpType);
                            }  else  {
                                _tmpCategory = null;
                            }
                            final ArrayList<SceneEntity> _tmpScenes;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpScenes = _collectionId.get(_tmpKey_1);
                            // Falls back to a new empty list if the id has no entry. The first
                            // pass added every id, so the lookup normally finds the list filled
                            // above.
                            _item = new CategoryWithScenes(_tmpCategory,_tmpScenes != null ? _tmpScenes : new ArrayList<>());
                            _result.add(_item);
                        }
                        // Marking the transaction successful ends it with a commit. Nothing here
                        // writes, so the commit changes no data.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, p0);
    }

    @Override
    public Object getById(final int id, Continuation<? super SceneEntity> p1) {
        // id is bound when the method is called, before the Callable runs. The query matches at
        // most the rows with that id, and only the first is read.
        final String _sql = "SELECT `scenes`.`background_video` AS `background_video`, `scenes`.`audio_files` AS `audio_files`, `scenes`.`id` AS `id`, `scenes`.`title` AS `title`, `scenes`.`status` AS `status`, `scenes`.`is_unlocked` AS `is_unlocked`, `scenes`.`card` AS `card`, `scenes`.`description` AS `description`, `scenes`.`is_downloaded` AS `is_downloaded`, `scenes`.`last_open` AS `last_open`, `scenes`.`is_favorite` AS `is_favorite`, `scenes`.`last_added_to_favorites` AS `last_added_to_favorites` FROM scenes WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(database, false, new Callable<SceneEntity>() {
            @Override
            public SceneEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfBackgroundVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "background_video");
                    final int _cursorIndexOfAudioFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_files");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                    final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
                    final int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "last_added_to_favorites");
                    final SceneEntity _result;
                    // moveToFirst returns false on an empty result, which leads to the null
                    // returned when no scene has this id.
                    if (_cursor.moveToFirst()) {
                        final String _tmpBackgroundVideo;
                        _tmpBackgroundVideo = _cursor.getString(_cursorIndexOfBackgroundVideo);
                        final List<AudioTrack> _tmpAudioFiles;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFiles);
                        _tmpAudioFiles = audioFilesConverter.toAudioFileList(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        final boolean _tmpIsUnlocked;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmpIsUnlocked = _tmp_2 != 0;
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_3 != 0;
                        final Date _tmpLastOpen;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfLastOpen);
                        _tmpLastOpen = dateConverter.toDate(_tmp_4);
                        final boolean _tmpIsFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_5 != 0;
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_6);
                        _result = new SceneEntity();
                        _result.setBackgroundVideo(_tmpBackgroundVideo);
                        _result.setAudioFiles(_tmpAudioFiles);
                        _result.setItemId(_tmpId);
                        _result.setTitle(_tmpTitle);
                        _result.setStatus(sceneStatusConverter.toStatus(_tmp_1));
                        _result.unlock(_tmpIsUnlocked);
                        _result.setCard(_tmpCard);
                        _result.setDescription(_tmpDescription);
                        _result.setDownloaded(_tmpIsDownloaded);
                        _result.setLastOpen(_tmpLastOpen);
                        _result.setFavorite(_tmpIsFavorite);
                        _result.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    @Override
    public Object setDownloaded(final int id, final boolean downloaded,
            Continuation<? super Unit> p2) {
        // Stores downloaded as 1 or 0 on the one row with this id. An unknown id updates nothing
        // and raises no error.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateDownloadedStatement.acquire();
                final int _tmp = downloaded ? 1 : 0;
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateDownloadedStatement.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object setFavorite(final int id, final boolean value, Continuation<? super Unit> p2) {
        // Changes only is_favorite. last_added_to_favorites, which getFavorites sorts by, is
        // written separately by setLastAddedToFavorites.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateFavoriteStatement.acquire();
                final int _tmp = value ? 1 : 0;
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateFavoriteStatement.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object setUnlocked(final int id, final boolean value, Continuation<? super Unit> p2) {
        // Changes is_unlocked for one id only. resetUnlocked is the call that clears the flag for
        // every scene at once.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateUnlockedStatement.acquire();
                final int _tmp = value ? 1 : 0;
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateUnlockedStatement.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object setLastAddedToFavorites(final int id, final Date time, Continuation<? super Unit> p2) {
        // Stores time as converter text on the one row with this id. The text goes through
        // bindString with no null branch, unlike the nullable columns handled by setAudioFiles.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateLastAddedStatement.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, dateConverter.fromDate(time));
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateLastAddedStatement.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object setFavoriteAt(final int id, final boolean value, final Date time,
            Continuation<? super Unit> p3) {
        // Runs the inherited setFavoriteAt inside withTransaction, so any DAO writes it makes on
        // this object commit or roll back together.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p0) {
                return SceneDao2.super.setFavoriteAt(id, value, time, p0);
            }
        }, p3);
    }

    @Override
    public Object setLastOpened(final int id, final Date time, Continuation<? super Unit> p2) {
        // Stamping last_open with converted text makes the row eligible for getRecentlyOpened, as
        // long as that text is not empty.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateLastOpenStatement.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, dateConverter.fromDate(time));
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateLastOpenStatement.release(_stmt);
                }
            }
        }, p2);
    }

    @Override
    public Object setAudioFiles(final int id, final List<AudioTrack> files,
            Continuation<? super Unit> p2) {
        // Replaces the whole stored track list for one id. If the converter returns null, the
        // column is set to SQL NULL.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateAudioFilesStatement.acquire();
                int _argIndex = 1;
                final String _tmp = audioFilesConverter.fromAudioFileList(files);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateAudioFilesStatement.release(_stmt);
                }
            }
        }, p2);
    }
}
