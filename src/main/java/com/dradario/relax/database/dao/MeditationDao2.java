/*
 * Stores and reads meditations, their categories and the links between them in a Room SQLite
 * database, through methods that take a Kotlin Continuation. The constructor builds every SQL text
 * once into adapters and shared statements kept in fields. Each data method wraps its work in a
 * Callable that CoroutinesRoom.execute runs on Room's executors before resuming the caller. Writes
 * bind their parameters, open an explicit transaction, execute, and release the shared statement
 * in a finally block. Reads turn cursor rows into MeditationEntity objects through the three
 * converters, and getCategories calls _loadCategoryItems to attach each category's meditations
 * with a second query inside one transaction.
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

import com.dradario.relax.database.converters.CategoryTypeConverter;
import com.dradario.relax.database.converters.DateConverter;
import com.dradario.relax.database.converters.StatusConverter;
import com.dradario.relax.database.entity.base.CategoryDbo;
import com.dradario.relax.database.entity.base.CategoryType;
import com.dradario.relax.database.entity.base.ItemCategoryJunction;
import com.dradario.relax.database.content.CategoryWithMeditations;
import com.dradario.relax.database.content.MeditationEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Concrete DAO whose public methods override those of MeditationDao; three of them run the
 * inherited body inside a Room transaction instead of issuing SQL themselves.
 */
public final class MeditationDao2 extends MeditationDao {
    /**
     * Every adapter, shared statement and query in this class is bound to this database, which
     * also opens and closes the transactions used by the write methods.
     */
    private final RoomDatabase database;
    /**
     * Writes whole meditation rows; because the SQL is INSERT OR REPLACE, a row that conflicts on
     * a constraint such as the id is removed and the new row is written in its place.
     */
    private final EntityInsertionAdapter<MeditationEntity> meditationInsertionAdapter;
    /**
     * A single instance serves both the write binders and the read paths, so status text goes
     * through the same mapping in both directions.
     */
    private final StatusConverter statusConverter = new StatusConverter();
    /**
     * Turns the two Date fields into the text stored in last_open and last_added_to_favorites and
     * back again; the favorite and recently opened queries sort on that stored text with SQLite's
     * datetime().
     */
    private final DateConverter dateConverter = new DateConverter();
    /**
     * Writes category rows, replacing any existing row that conflicts on a constraint.
     */
    private final EntityInsertionAdapter<CategoryDbo> categoryInsertionAdapter;
    /**
     * Used by the category and junction binders and again by getCategories when it rebuilds
     * CategoryDbo objects from rows.
     */
    private final CategoryTypeConverter categoryTypeConverter = new CategoryTypeConverter();
    /**
     * Writes item-to-category links with INSERT OR IGNORE, so links that break a constraint are
     * skipped instead of failing the batch.
     */
    private final EntityInsertionAdapter<ItemCategoryJunction> junctionInsertionAdapter;
    /**
     * Deletes meditation rows matched only by their id.
     */
    private final EntityDeletionOrUpdateAdapter<MeditationEntity> meditationDeletionAdapter;
    /**
     * Rewrites every column of an existing meditation row, matched by id.
     */
    private final EntityDeletionOrUpdateAdapter<MeditationEntity> meditationUpdateAdapter;
    /**
     * Each shared statement is compiled once and reused; every method pairs acquire with release
     * in a finally block so the cached statement is handed back even when execution throws.
     */
    private final SharedSQLiteStatement deleteJunctionByTypeStatement;
    private final SharedSQLiteStatement setDownloadedStatement;
    private final SharedSQLiteStatement deleteAllMeditationsStatement;
    private final SharedSQLiteStatement setUnlockedStatement;
    private final SharedSQLiteStatement resetUnlockedStatement;
    private final SharedSQLiteStatement setLastOpenStatement;
    private final SharedSQLiteStatement setLastAddedToFavoritesStatement;
    private final SharedSQLiteStatement setFavoriteStatement;

    /**
     * Only supplies SQL texts and binders here; nothing runs against the database until a data
     * method acquires one of these statements.
     */
    public MeditationDao2(RoomDatabase database) {
        this.database = database;
        this.meditationInsertionAdapter = new EntityInsertionAdapter<MeditationEntity>(database) {
            @Override
            public String createQuery() {
                // The twelve columns map in order to placeholders 1 to 12, so the bind method
                // below must keep exactly this column order.
                return "INSERT OR REPLACE INTO `meditation` (`audio_file`,`duration`,`id`,`title`,`status`,`is_unlocked`,`card`,`description`,`is_downloaded`,`last_open`,`is_favorite`,`last_added_to_favorites`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity into the twelve placeholders of the insert SQL above.
            @Override
            public void bind(SupportSQLiteStatement stmt, MeditationEntity value) {
                // Nullable text is bound as SQL NULL rather than passed to bindString, which does
                // not accept a null Java string.
                if (value.getAudioFile() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAudioFile());
                }

                // duration and id are primitives and are bound directly; id is the same value the
                // delete and update adapters match rows on.
                stmt.bindLong(2, value.getDuration());
                stmt.bindLong(3, value.getItemId());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }

                // Status is stored as the converter's text; a null result from the converter is
                // stored as NULL.
                String _tmp = MeditationDao2.this.statusConverter.fromStatus(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }

                // Booleans are stored as 1 for true and 0 for false; every read path turns any
                // non-zero value back into true.
                stmt.bindLong(6, value.isUnlocked() ? 1 : 0);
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

                stmt.bindLong(9, value.isDownloaded() ? 1 : 0);
                // Both date columns are bound as the text produced by dateConverter for the
                // entity's Date.
                stmt.bindString(10, MeditationDao2.this.dateConverter.fromDate(value.getLastOpen()));
                stmt.bindLong(11, value.isFavorite() ? 1 : 0);
                stmt.bindString(12, MeditationDao2.this.dateConverter.fromDate(value.getLastAddedToFavorites()));
            }
        };
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryDbo>(database) {
            @Override
            public String createQuery() {
                // Columns are bound in the order id, order_id, title, type, matching placeholders
                // 1 to 4.
                return "INSERT OR REPLACE INTO `categories` (`id`,`order_id`,`title`,`type`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryDbo value) {
                // id and order_id are primitive numbers and are bound directly; only title and
                // type can become NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getOrderId());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }

                // The category type is stored as the converter's text; getCategories filters on
                // the literal 'meditation' in this column.
                String _tmp = MeditationDao2.this.categoryTypeConverter.fromCategoryType(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        this.junctionInsertionAdapter = new EntityInsertionAdapter<ItemCategoryJunction>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite can pick the id itself
                // when the column is an integer primary key, while any other id is stored as
                // given. For example, a link built with id 0 is inserted with id NULL. INSERT OR
                // IGNORE makes re-inserting an existing link a silent no-op.
                return "INSERT OR IGNORE INTO `item_category_junction` (`id`,`itemId`,`categoryId`,`type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemCategoryJunction value) {
                // Binding 0 here is what triggers the nullif in the SQL above.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getItemId());
                stmt.bindLong(3, value.getCategoryId());
                // The type is stored with each link so deleteJunctionByType can clear all links of
                // one kind at once.
                String _tmp = MeditationDao2.this.categoryTypeConverter.fromCategoryType(value.getType());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        this.meditationDeletionAdapter = new EntityDeletionOrUpdateAdapter<MeditationEntity>(database) {
            @Override
            public String createQuery() {
                // Only the entity's id is bound; all other fields are ignored when deleting.
                return "DELETE FROM `meditation` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeditationEntity value) {
                stmt.bindLong(1, value.getItemId());
            }
        };
        this.meditationUpdateAdapter = new EntityDeletionOrUpdateAdapter<MeditationEntity>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 12 set every column and placeholder 13 picks the row by id, so
                // an entity whose id is not in the table changes nothing. OR REPLACE resolves a
                // uniqueness conflict caused by the new values by removing the conflicting row.
                return "UPDATE OR REPLACE `meditation` SET `audio_file` = ?,`duration` = ?,`id` = ?,`title` = ?,`status` = ?,`is_unlocked` = ?,`card` = ?,`description` = ?,`is_downloaded` = ?,`last_open` = ?,`is_favorite` = ?,`last_added_to_favorites` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeditationEntity value) {
                if (value.getAudioFile() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAudioFile());
                }

                stmt.bindLong(2, value.getDuration());
                // Placeholder 3 rewrites id with the same value the WHERE clause uses at
                // placeholder 13, so an update through this adapter never changes a row's key.
                stmt.bindLong(3, value.getItemId());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }

                String _tmp = MeditationDao2.this.statusConverter.fromStatus(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }

                stmt.bindLong(6, value.isUnlocked() ? 1 : 0);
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

                stmt.bindLong(9, value.isDownloaded() ? 1 : 0);
                stmt.bindString(10, MeditationDao2.this.dateConverter.fromDate(value.getLastOpen()));
                stmt.bindLong(11, value.isFavorite() ? 1 : 0);
                stmt.bindString(12, MeditationDao2.this.dateConverter.fromDate(value.getLastAddedToFavorites()));
                // The id for the WHERE clause must stay last to match the thirteenth placeholder.
                stmt.bindLong(13, value.getItemId());
            }
        };
        this.deleteJunctionByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every link whose type equals the bound value; links of other types are
                // kept.
                return "DELETE FROM item_category_junction WHERE type = ?";
            }
        };
        this.setDownloadedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets the download flag of one meditation; an id that is not in the table updates
                // no rows.
                return "UPDATE meditation SET is_downloaded=? WHERE id=?";
            }
        };
        this.deleteAllMeditationsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears the meditation table only; the statement names no other table.
                return "DELETE FROM meditation";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE meditation SET audio_file=? WHERE id=?";
            }
        };
        this.setUnlockedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets the unlock flag of one meditation chosen by id.
                return "UPDATE meditation SET is_unlocked=? WHERE id=?";
            }
        };
        this.resetUnlockedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every meditation row gets is_unlocked set to 0 in one
                // statement.
                return "UPDATE meditation SET is_unlocked=0 ";
            }
        };
        this.setLastOpenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Stores one meditation's last open time as text, chosen by id.
                return "UPDATE meditation SET last_open=? WHERE id=?";
            }
        };
        this.setLastAddedToFavoritesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Stores the time one meditation was added to favorites, chosen by id.
                return "UPDATE meditation SET last_added_to_favorites=? WHERE id=?";
            }
        };
        this.setFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets only the favorite flag of one meditation; the favorite time is kept in a
                // separate column and statement.
                return "UPDATE meditation SET is_favorite=? WHERE id=?";
            }
        };
    }

    /**
     * Fills the lists in categoryItems, keyed by category id, with the meditations linked to each
     * category through item_category_junction. The caller creates an empty list per key
     * beforehand; rows are appended to those same list objects, so the caller sees the results
     * without any return value.
     */
    private void _loadCategoryItems(LongSparseArray<ArrayList<MeditationEntity>> categoryItems) {
        // Returns at once so no query is built for an empty key set.
        if (categoryItems.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of at most 999 keys.
        if (categoryItems.size() > 999) {
            // The chunk size 999 matches SQLite's long-standing default cap on host parameters in
            // one statement. For 2500 keys the loop below sends chunks of 999, 999 and 502 keys,
            // one call each.
            LongSparseArray<ArrayList<MeditationEntity>> _tmpInnerMap = new LongSparseArray<>(999);
            int _containerIndex = 0;
            final int _mapSize = categoryItems.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _mapSize) {
                // The chunk holds the caller's own list objects, so rows added while handling the
                // chunk land in the caller's lists.
                _tmpInnerMap.put(categoryItems.keyAt(_tmpIndex), categoryItems.valueAt(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                // A full chunk is handled at once; since it holds at most 999 keys, the recursive
                // call takes the direct query path and never recurses again.
                if (_containerIndex == 999) {
                    _loadCategoryItems(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _containerIndex = 0;
                }
            }
            // Handles the final partial chunk; when the size is an exact multiple of 999 the
            // counter is 0 here and no empty chunk is sent.
            if (_containerIndex > 0) {
                _loadCategoryItems(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects every meditation column plus the link's categoryId, joining each link to its
        // meditation; a meditation linked to three of the requested categories comes back as three
        // rows.
        _stringBuilder.append("SELECT `meditation`.`audio_file` AS `audio_file`,`meditation`.`duration` AS `duration`,`meditation`.`id` AS `id`,`meditation`.`title` AS `title`,`meditation`.`status` AS `status`,`meditation`.`is_unlocked` AS `is_unlocked`,`meditation`.`card` AS `card`,`meditation`.`description` AS `description`,`meditation`.`is_downloaded` AS `is_downloaded`,`meditation`.`last_open` AS `last_open`,`meditation`.`is_favorite` AS `is_favorite`,`meditation`.`last_added_to_favorites` AS `last_added_to_favorites`,_junction.`categoryId` FROM `item_category_junction` AS _junction INNER JOIN `meditation` ON (_junction.`itemId` = `meditation`.`id`) WHERE _junction.`categoryId` IN (");
        final int _inputSize = categoryItems.size();
        // Adds one ? per key, comma separated, inside the IN list opened above.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in map order starting at index 1, matching the placeholders one for one.
        for (int i = 0; i < categoryItems.size(); i++) {
            long item = categoryItems.keyAt(i);
            _stmt.bindLong(_argIndex, item);
            _argIndex++;
        }
        // The cursor is closed in the finally block below whether or not reading the rows
        // succeeds.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing, so each field
            // below is set only when its column is present in the result.
            final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndex(_cursor, "audio_file");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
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
                // categoryId is the last selected column
                final long _key = _cursor.getLong(12);
                // A row is kept only when its categoryId has a list in this map; the IN list was
                // built from the same keys, so the lookup normally succeeds.
                final ArrayList<MeditationEntity> _tmpRelation = categoryItems.get(_key);
                if (_tmpRelation != null) {
                    final MeditationEntity _item;
                    // A new entity is built for each row, so a meditation in two categories
                    // becomes two separate objects, one in each list.
                    _item = new MeditationEntity();
                    if (_cursorIndexOfAudioFile != -1) {
                        _item.setAudioFile(_cursor.getString(_cursorIndexOfAudioFile));
                    }
                    final long _tmp_1;
                    if (_cursorIndexOfDuration != -1) {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmp_1);
                    }
                    final int _tmp_2;
                    if (_cursorIndexOfId != -1) {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfId);
                        _item.setItemId(_tmp_2);
                    }
                    if (_cursorIndexOfTitle != -1) {
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                    }
                    final String _tmp_4;
                    if (_cursorIndexOfStatus != -1) {
                        _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(statusConverter.toStatus(_tmp_4));
                    }
                    final boolean _tmp_5;
                    if (_cursorIndexOfIsUnlocked != -1) {
                        // A stored 0 reads as false and any other number as true.
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsUnlocked) != 0;
                        _item.unlock(_tmp_5);
                    }
                    if (_cursorIndexOfCard != -1) {
                        _item.setCard(_cursor.getString(_cursorIndexOfCard));
                    }
                    if (_cursorIndexOfDescription != -1) {
                        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                    }
                    final boolean _tmp_8;
                    if (_cursorIndexOfIsDownloaded != -1) {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded) != 0;
                        _item.setDownloaded(_tmp_8);
                    }
                    final String _tmp_9;
                    if (_cursorIndexOfLastOpen != -1) {
                        _tmp_9 = _cursor.getString(_cursorIndexOfLastOpen);
                        _item.setLastOpen(dateConverter.toDate(_tmp_9));
                    }
                    final boolean _tmp_10;
                    if (_cursorIndexOfIsFavorite != -1) {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                        _item.setFavorite(_tmp_10);
                    }
                    final String _tmp_11;
                    if (_cursorIndexOfLastAddedToFavorites != -1) {
                        _tmp_11 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _item.setLastAddedToFavorites(dateConverter.toDate(_tmp_11));
                    }
                    // Appends to the caller's list; the order follows the cursor, and the query
                    // sets no ORDER BY.
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Inserts or replaces all categories in one transaction and returns the row id SQLite reports
     * for each, in input order. Like the other methods here, it returns whatever
     * CoroutinesRoom.execute returns for the suspend call and delivers the final value through
     * cont.
     */
    @Override
    public Object insertCategories(final List<CategoryDbo> categories, final Continuation<? super List<Long>> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                List<Long> insertedRowIds = null;
                database.beginTransaction();
                try {
                    insertedRowIds = categoryInsertionAdapter.insertAndReturnIdsList(categories);
                    // Marking success before endTransaction is what makes endTransaction commit;
                    // if an insert throws, this line is skipped and the whole batch rolls back.
                    database.setTransactionSuccessful();
                    return insertedRowIds;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Writes all meditations in one transaction, so either every row is written or, if one insert
     * throws, none are.
     */
    @Override
    public Object insertOrReplace(final List<? extends MeditationEntity> meditations, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    meditationInsertionAdapter.insert(meditations);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Adds the links in one transaction; duplicates and other constraint breaks are dropped by
     * INSERT OR IGNORE instead of aborting the batch.
     */
    @Override
    public Object insertJunctions(final List<ItemCategoryJunction> junctions, final Continuation<? super Unit> cont) {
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
        }, cont);
    }

    /**
     * Deletes each given meditation by id in one transaction; the count of removed rows returned
     * by handleMultiple is not used.
     */
    @Override
    public Object delete(final List<? extends MeditationEntity> meditations, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    meditationDeletionAdapter.handleMultiple(meditations);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Removes all links of one type in a single statement run inside a transaction.
     */
    @Override
    public Object deleteJunctionByType(final String type, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteJunctionByTypeStatement.acquire();
                int _argIndex = 1;
                // A null type is bound as NULL; since type = NULL is never true in SQL, such a
                // call deletes nothing.
                if (type == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, type);
                }
                // Parameters are bound before the transaction starts, and the statement is
                // released only after endTransaction, in the same finally block.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteJunctionByTypeStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Rewrites each given meditation row, matched by id, in one transaction; entities with ids not
     * in the table are passed over without error.
     */
    @Override
    public Object update(final List<? extends MeditationEntity> meditations, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    meditationUpdateAdapter.handleMultiple(meditations);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    /**
     * Returns the favorite meditations, the most recently favorited first.
     */
    @Override
    public Object getFavorites(final Continuation<? super List<MeditationEntity>> cont) {
        // datetime() parses the stored text; a value it cannot parse yields NULL, and SQLite
        // places NULL after all other values when sorting in descending order.
        final String _sql = "SELECT `meditation`.`audio_file` AS `audio_file`, `meditation`.`duration` AS `duration`, `meditation`.`id` AS `id`, `meditation`.`title` AS `title`, `meditation`.`status` AS `status`, `meditation`.`is_unlocked` AS `is_unlocked`, `meditation`.`card` AS `card`, `meditation`.`description` AS `description`, `meditation`.`is_downloaded` AS `is_downloaded`, `meditation`.`last_open` AS `last_open`, `meditation`.`is_favorite` AS `is_favorite`, `meditation`.`last_added_to_favorites` AS `last_added_to_favorites` FROM meditation WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC";
        // The query has no parameters, so it is acquired with zero bind slots here and released in
        // the Callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false selects Room's plain query executor, since a single SELECT needs no transaction.
        return CoroutinesRoom.execute(database, false, new Callable<List<MeditationEntity>>() {
            @Override
            public List<MeditationEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails at once if a column is missing, unlike the
                    // lenient lookup used in _loadCategoryItems.
                    final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
                    // Sized to the row count so the list need not grow while rows are added.
                    final List<MeditationEntity> _result = new ArrayList<MeditationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MeditationEntity _item;
                        _item = new MeditationEntity();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFile);
                        _item.setAudioFile(_tmp);
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfId);
                        _item.setItemId(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(statusConverter.toStatus(_tmp_4));
                        final boolean _tmp_6;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmp_6 = _tmp_7 != 0;
                        _item.unlock(_tmp_6);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfCard);
                        _item.setCard(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmp_9);
                        final boolean _tmp_10;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmp_10 = _tmp_11 != 0;
                        _item.setDownloaded(_tmp_10);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfLastOpen);
                        final Date _tmp_13 = dateConverter.toDate(_tmp_12);
                        _item.setLastOpen(_tmp_13);
                        final boolean _tmp_14;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmp_14 = _tmp_15 != 0;
                        _item.setFavorite(_tmp_14);
                        final String _tmp_16;
                        _tmp_16 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        final Date _tmp_17 = dateConverter.toDate(_tmp_16);
                        _item.setLastAddedToFavorites(_tmp_17);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    /**
     * Returns meditations that have a recorded open time, the most recently opened first.
     */
    @Override
    public Object getRecentlyOpened(final Continuation<? super List<MeditationEntity>> cont) {
        // last_open <> '' drops rows holding an empty string and also rows holding NULL, because
        // comparing NULL yields NULL, which WHERE treats as false.
        final String _sql = "SELECT `meditation`.`audio_file` AS `audio_file`, `meditation`.`duration` AS `duration`, `meditation`.`id` AS `id`, `meditation`.`title` AS `title`, `meditation`.`status` AS `status`, `meditation`.`is_unlocked` AS `is_unlocked`, `meditation`.`card` AS `card`, `meditation`.`description` AS `description`, `meditation`.`is_downloaded` AS `is_downloaded`, `meditation`.`last_open` AS `last_open`, `meditation`.`is_favorite` AS `is_favorite`, `meditation`.`last_added_to_favorites` AS `last_added_to_favorites` FROM meditation WHERE last_open <> '' ORDER BY datetime(last_open) DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<MeditationEntity>>() {
            @Override
            public List<MeditationEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
                    final List<MeditationEntity> _result = new ArrayList<MeditationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MeditationEntity _item;
                        _item = new MeditationEntity();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFile);
                        _item.setAudioFile(_tmp);
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfId);
                        _item.setItemId(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(statusConverter.toStatus(_tmp_4));
                        final boolean _tmp_6;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmp_6 = _tmp_7 != 0;
                        _item.unlock(_tmp_6);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfCard);
                        _item.setCard(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmp_9);
                        final boolean _tmp_10;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmp_10 = _tmp_11 != 0;
                        _item.setDownloaded(_tmp_10);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfLastOpen);
                        final Date _tmp_13 = dateConverter.toDate(_tmp_12);
                        _item.setLastOpen(_tmp_13);
                        final boolean _tmp_14;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmp_14 = _tmp_15 != 0;
                        _item.setFavorite(_tmp_14);
                        final String _tmp_16;
                        _tmp_16 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        final Date _tmp_17 = dateConverter.toDate(_tmp_16);
                        _item.setLastAddedToFavorites(_tmp_17);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    /**
     * Looks up a single meditation by id; the result is null when no row matches.
     */
    @Override
    public Object getById(final int id, final Continuation<? super MeditationEntity> cont) {
        final String _sql = "SELECT `meditation`.`audio_file` AS `audio_file`, `meditation`.`duration` AS `duration`, `meditation`.`id` AS `id`, `meditation`.`title` AS `title`, `meditation`.`status` AS `status`, `meditation`.`is_unlocked` AS `is_unlocked`, `meditation`.`card` AS `card`, `meditation`.`description` AS `description`, `meditation`.`is_downloaded` AS `is_downloaded`, `meditation`.`last_open` AS `last_open`, `meditation`.`is_favorite` AS `is_favorite`, `meditation`.`last_added_to_favorites` AS `last_added_to_favorites` FROM meditation WHERE id=?";
        // Unlike the list queries, this query has a parameter, which is bound on the caller's
        // thread before the Callable is scheduled.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(database, false, new Callable<MeditationEntity>() {
            @Override
            public MeditationEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
                    final MeditationEntity _result;
                    // Only the first row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new MeditationEntity();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAudioFile);
                        _result.setAudioFile(_tmp);
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDuration);
                        _result.setDuration(_tmp_1);
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfId);
                        _result.setItemId(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                        _result.setStatus(statusConverter.toStatus(_tmp_4));
                        final boolean _tmp_6;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmp_6 = _tmp_7 != 0;
                        _result.unlock(_tmp_6);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfCard);
                        _result.setCard(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfDescription);
                        _result.setDescription(_tmp_9);
                        final boolean _tmp_10;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmp_10 = _tmp_11 != 0;
                        _result.setDownloaded(_tmp_10);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfLastOpen);
                        final Date _tmp_13 = dateConverter.toDate(_tmp_12);
                        _result.setLastOpen(_tmp_13);
                        final boolean _tmp_14;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmp_14 = _tmp_15 != 0;
                        _result.setFavorite(_tmp_14);
                        final String _tmp_16;
                        _tmp_16 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        final Date _tmp_17 = dateConverter.toDate(_tmp_16);
                        _result.setLastAddedToFavorites(_tmp_17);
                    } else {
                        // No matching row gives null rather than an entity with default fields.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, cont);
    }

    /**
     * Returns every category whose stored type text is 'meditation', ordered by order_id, each
     * paired with its linked meditations.
     */
    @Override
    public Object getCategories(final Continuation<? super List<CategoryWithMeditations>> cont) {
        final String _sql = "SELECT `categories`.`id` AS `id`, `categories`.`order_id` AS `order_id`, `categories`.`title` AS `title`, `categories`.`type` AS `type` FROM categories WHERE type='meditation' ORDER BY order_id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // true runs the Callable on Room's transaction executor, matching the explicit transaction
        // opened inside, so the category read and the relation query see the same data.
        return CoroutinesRoom.execute(database, true, new Callable<List<CategoryWithMeditations>>() {
            @Override
            public List<CategoryWithMeditations> call() throws Exception {
                List<CategoryWithMeditations> _tmp = null;
                database.beginTransaction();
                try {
                    // Passes true so Room may copy the rows into an in-memory cursor; this cursor
                    // is read twice, with another query run in between.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        // Keyed by category id; holds one empty list per category until
                        // _loadCategoryItems fills them.
                        final LongSparseArray<ArrayList<MeditationEntity>> _collectionItems = new LongSparseArray<ArrayList<MeditationEntity>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            // Rows with the same id share one list, so each id is queried only
                            // once.
                            ArrayList<MeditationEntity> _tmpRelation = _collectionItems.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<MeditationEntity>();
                                _collectionItems.put(_tmpKey, _tmpRelation);
                            }
                        }
                        // Rewinds to before the first row so the second moveToNext loop starts
                        // again from the top.
                        _cursor.moveToPosition(-1);
                        // Runs the relation query while the transaction is still open, filling the
                        // lists created in the first pass.
                        _loadCategoryItems(_collectionItems);
                        final List<CategoryWithMeditations> _result = new ArrayList<CategoryWithMeditations>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CategoryWithMeditations _item;
                            final CategoryDbo _tmpCategory;
                            // A category object is built unless all four columns are NULL; in that
                            // case the pair is created with a null category but still gets its
                            // list.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType))) {
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfId);
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfOrderId);
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                                final String _tmp_4;
                                _tmp_4 = _cursor.getString(_cursorIndexOfType);
                                final CategoryType _tmp_5 = categoryTypeConverter.toCategoryType(_tmp_4);
                                _tmpCategory = new CategoryDbo(_tmp_1, _tmp_2, _tmp_3, _tmp_5);
                            } else {
                                _tmpCategory = null;
                            }
                            List<MeditationEntity> _tmpItemsList = null;
                            final long _tmpKey_1;
                            // The id is read again as a long so the lookup uses the same key the
                            // first pass stored.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpItemsList = _collectionItems.get(_tmpKey_1);
                            // Every id was given a list in the first pass, so this fallback only
                            // supplies an empty list if the lookup misses.
                            if (_tmpItemsList == null) {
                                _tmpItemsList = new ArrayList<MeditationEntity>();
                            }
                            _item = new CategoryWithMeditations(_tmpCategory, _tmpItemsList);
                            _result.add(_item);
                        }
                        // The result is kept in a variable outside the inner try so it can be
                        // returned after endTransaction commits.
                        _tmp = _result;
                        database.setTransactionSuccessful();
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return _tmp;
            }
        }, cont);
    }

    /**
     * Sets the download flag of one meditation, stored as 1 or 0.
     */
    @Override
    public Object setDownloaded(final int id, final boolean downloaded, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setDownloadedStatement.acquire();
                int _argIndex = 1;
                // Parameter 1 is the new flag and parameter 2 the id, in the order the SQL names
                // them.
                _stmt.bindLong(_argIndex, downloaded ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    setDownloadedStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Sets only the favorite flag; the time it was favorited is written separately through
     * setLastAddedToFavorites.
     */
    @Override
    public Object setFavorite(final int id, final boolean favorite, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, favorite ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    setFavoriteStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Sets the unlock flag of one meditation, stored as 1 or 0.
     */
    @Override
    public Object setUnlocked(final int id, final boolean unlocked, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setUnlockedStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, unlocked ? 1 : 0);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    setUnlockedStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Stores the converter's text for the given date on one row; getFavorites sorts on this
     * column.
     */
    @Override
    public Object setLastAddedToFavorites(final int id, final Date date, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setLastAddedToFavoritesStatement.acquire();
                int _argIndex = 1;
                final String _tmp;
                _tmp = dateConverter.fromDate(date);
                // The date is always bound as text, in the same form the insert and update
                // adapters write.
                _stmt.bindString(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    setLastAddedToFavoritesStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Runs the body inherited from MeditationDao inside Room's withTransaction, so every DAO call
     * that body makes commits together, or rolls back together if it throws.
     */
    @Override
    public Object setFavoriteAt(final int id, final boolean favorite, final Date date, Continuation<? super Unit> cont) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionCont) {
                // super selects the inherited body; calling setFavoriteAt without it would enter
                // this override again without end.
                return MeditationDao2.super.setFavoriteAt(id, favorite, date, transactionCont);
            }
        }, cont);
    }

    /**
     * Records when one meditation was opened; getRecentlyOpened sorts on this value.
     */
    @Override
    public Object setLastOpened(final int id, final Date date, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setLastOpenStatement.acquire();
                int _argIndex = 1;
                final String _tmp;
                _tmp = dateConverter.fromDate(date);
                _stmt.bindString(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    setLastOpenStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Locks every meditation again through the WHERE-less update, inside a transaction.
     */
    @Override
    public Object resetUnlocked(final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = resetUnlockedStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    resetUnlockedStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Empties the meditation table in one statement run inside a transaction.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllMeditationsStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllMeditationsStatement.release(_stmt);
                }
            }
        }, cont);
    }

    /**
     * Wraps the inherited resetMeditations in a single transaction, in the same way as
     * setFavoriteAt.
     */
    @Override
    public Object resetMeditations(Continuation<? super Unit> cont) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionCont) {
                return MeditationDao2.super.resetMeditations(transactionCont);
            }
        }, cont);
    }

    /**
     * Wraps the inherited upsertAll in a single transaction, so the whole list is applied together
     * or not at all.
     */
    @Override
    public Object upsertAll(final List<? extends MeditationEntity> meditations, Continuation<? super Unit> cont) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionCont) {
                // super is required here too, or the call would come back into this override.
                return MeditationDao2.super.upsertAll(meditations, transactionCont);
            }
        }, cont);
    }
}
