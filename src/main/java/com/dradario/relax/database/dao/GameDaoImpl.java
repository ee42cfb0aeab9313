/*
 * Persists games, categories and the links between items and categories in SQLite through Room,
 * and exposes each operation as a coroutine call for Kotlin callers. The constructor binds every
 * insert, update and delete adapter and every shared statement to one RoomDatabase, so they all
 * act on that database. Each write runs on a Room executor and opens its own transaction,
 * committing only if every row succeeds. Each read turns cursor rows into GameEntity objects,
 * using the same three converter instances that the writes use to store status, category type and
 * date values as text. Two methods instead wrap the base DAO's own body in a single suspending
 * transaction so that its several steps commit together.
 */
package com.dradario.relax.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradario.relax.database.converters.CategoryTypeConverter;
import com.dradario.relax.database.converters.DateConverter;
import com.dradario.relax.database.converters.StatusConverter;
import com.dradario.relax.database.entity.base.CategoryDbo;
import com.dradario.relax.database.entity.base.ItemCategoryJunction;
import com.dradario.relax.database.content.GameEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Supplies the bodies for GameDao's queries. Each method takes a Continuation and returns Object,
 * which is how a Kotlin suspend function looks from Java; the real result is delivered through
 * that continuation.
 */
public final class GameDaoImpl extends GameDao {
    /**
     * The one database that every adapter, shared statement and query below uses. A transaction
     * begun on it covers every statement run on the same thread until the matching endTransaction.
     */
    private final RoomDatabase database;
    /**
     * Writes whole game rows with INSERT OR REPLACE, so a game whose id is already stored replaces
     * the old row instead of failing.
     */
    private final EntityInsertionAdapter<GameEntity> gameInsertionAdapter;
    /**
     * Writes category rows with INSERT OR REPLACE and can return the row id of each inserted row.
     */
    private final EntityInsertionAdapter<CategoryDbo> categoryInsertionAdapter;
    /**
     * Writes junction rows with INSERT OR IGNORE. A row that breaks a uniqueness or key constraint
     * is skipped without an error, and the existing row stays as it is.
     */
    private final EntityInsertionAdapter<ItemCategoryJunction> junctionInsertionAdapter;
    /**
     * Deletes game rows by id only; the other fields of the entity passed in are not used.
     */
    private final EntityDeletionOrUpdateAdapter<GameEntity> gameDeletionAdapter;
    /**
     * Rewrites every column of a game row, matched by its id, and uses the OR REPLACE conflict
     * rule.
     */
    private final EntityDeletionOrUpdateAdapter<GameEntity> gameUpdateAdapter;
    /**
     * The five shared statements that follow each hold one compiled UPDATE or DELETE with
     * positional parameters. acquire hands out the statement and release returns it for reuse, so
     * every caller must bind, execute and release in that order.
     */
    private final SharedSQLiteStatement deleteJunctionsStatement;
    /**
     * Sets only the is_unlocked flag of a single game by id. Parameter 1 is the flag and parameter
     * 2 is the id.
     */
    private final SharedSQLiteStatement setUnlockedStatement;
    /**
     * Sets only the last_open text of a single game by id, using the DateConverter output.
     */
    private final SharedSQLiteStatement setLastOpenStatement;
    /**
     * Sets only last_added_to_favorites of a single game by id. getFavoriteGames sorts on this
     * column.
     */
    private final SharedSQLiteStatement setLastAddedStatement;
    /**
     * Sets only the is_favorite flag of a single game by id, leaving its favorite timestamp
     * untouched.
     */
    private final SharedSQLiteStatement setFavoriteStatement;
    /**
     * The adapters and the read loops share these converters. The text that a from-method writes
     * must be text that the matching to-method can read back, or values will not survive a round
     * trip.
     */
    private final StatusConverter statusConverter = new StatusConverter();
    private final DateConverter dateConverter = new DateConverter();
    private final CategoryTypeConverter typeConverter = new CategoryTypeConverter();

    /**
     * Builds every adapter and statement against __db up front. The SQL text is handed to Room
     * here, but no statement is run until a method below uses it.
     */
    public GameDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.gameInsertionAdapter = new EntityInsertionAdapter<GameEntity>(__db) {
            @Override
            public String createQuery() {
                // The ten column names are listed in the same order as bind indexes 1 to 10 below.
                // Adding or moving a column means changing both the list and the bind calls.
                return "INSERT OR REPLACE INTO `games` (`id`,`title`,`status`,`is_unlocked`,`card`,`description`,`is_downloaded`,`last_open`,`is_favorite`,`last_added_to_favorites`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity entity) {
                // The int id is widened to long for binding, so no value is lost.
                statement.bindLong(1, (long) entity.getItemId());
                // A null text field is bound as SQL NULL. The same null check guards title, card
                // and description.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // Status is stored as the converter's text. If the converter returns null, column
                // 3 receives SQL NULL.
                String _tmp = statusConverter.fromStatus(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // Booleans are stored as 1 or 0. When read back, any nonzero value counts as true.
                final int _tmp_1 = entity.isUnlocked() ? 1 : 0;
                statement.bindLong(4, (long) _tmp_1);
                if (entity.getCard() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCard());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDescription());
                }
                final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
                statement.bindLong(7, (long) _tmp_2);
                // last_open is bound as the converter's text in index 8. No null check is made
                // here, unlike the text columns above.
                final String _tmp_3 = dateConverter.fromDate(entity.getLastOpen());
                statement.bindString(8, _tmp_3);
                final int _tmp_4 = entity.isFavorite() ? 1 : 0;
                statement.bindLong(9, (long) _tmp_4);
                // last_added_to_favorites goes in index 10 through the same converter as
                // last_open, so the two date columns share one text format.
                final String _tmp_5 = dateConverter.fromDate(entity.getLastAddedToFavorites());
                statement.bindString(10, _tmp_5);
            }
        };
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryDbo>(__db) {
            @Override
            public String createQuery() {
                // The category id and order are stored as given, and a conflict on an existing key
                // replaces that row.
                return "INSERT OR REPLACE INTO `categories` (`id`,`order_id`,`title`,`type`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryDbo entity) {
                // getId and getOrderId are widened from int to long for binding.
                statement.bindLong(1, (long) entity.getId());
                statement.bindLong(2, (long) entity.getOrderId());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                // The category type is stored as the converter's text and becomes NULL when the
                // converter returns null. The junction adapter uses the same converter for its
                // type column.
                final String _tmp = typeConverter.fromCategoryType(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.junctionInsertionAdapter = new EntityInsertionAdapter<ItemCategoryJunction>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, which lets SQLite pick the key
                // when the column is an integer primary key. Any other id is stored as given.
                return "INSERT OR IGNORE INTO `item_category_junction` (`id`,`itemId`,`categoryId`,`type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemCategoryJunction entity) {
                // For example, a junction with id 0, itemId 3 and categoryId 9 binds 0, 3 and 9.
                // The id reaches the row as NULL, while 3 and 9 are stored as they are.
                statement.bindLong(1, (long) entity.getId());
                statement.bindLong(2, (long) entity.getItemId());
                statement.bindLong(3, (long) entity.getCategoryId());
                final String _tmp = typeConverter.fromCategoryType(entity.getType());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.gameDeletionAdapter = new EntityDeletionOrUpdateAdapter<GameEntity>(__db) {
            @Override
            public String createQuery() {
                // One parameter, the id. Deleting an id that does not exist changes zero rows and
                // raises no error.
                return "DELETE FROM `games` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity entity) {
                // Only getItemId is read; the other fields of the entity have no effect on what is
                // deleted.
                statement.bindLong(1, (long) entity.getItemId());
            }
        };
        this.gameUpdateAdapter = new EntityDeletionOrUpdateAdapter<GameEntity>(__db) {
            @Override
            public String createQuery() {
                // The trailing WHERE id = ? is parameter 11. Because the SET writes the same id
                // back, the row keeps its key, and OR REPLACE only matters if some other unique
                // constraint is hit.
                return "UPDATE OR REPLACE `games` SET `id` = ?,`title` = ?,`status` = ?,`is_unlocked` = ?,`card` = ?,`description` = ?,`is_downloaded` = ?,`last_open` = ?,`is_favorite` = ?,`last_added_to_favorites` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameEntity entity) {
                // For example, an entity with id 5 binds 5 here and again at index 11, giving SET
                // id = 5 … WHERE id = 5.
                statement.bindLong(1, (long) entity.getItemId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                String _tmp = statusConverter.fromStatus(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final int _tmp_1 = entity.isUnlocked() ? 1 : 0;
                statement.bindLong(4, (long) _tmp_1);
                if (entity.getCard() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCard());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDescription());
                }
                final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
                statement.bindLong(7, (long) _tmp_2);
                final String _tmp_3 = dateConverter.fromDate(entity.getLastOpen());
                statement.bindString(8, _tmp_3);
                final int _tmp_4 = entity.isFavorite() ? 1 : 0;
                statement.bindLong(9, (long) _tmp_4);
                final String _tmp_5 = dateConverter.fromDate(entity.getLastAddedToFavorites());
                statement.bindString(10, _tmp_5);
                // Index 11 matches the row to rewrite. If no row has that id, nothing changes.
                statement.bindLong(11, (long) entity.getItemId());
            }
        };
        this.deleteJunctionsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every junction row whose type text equals the bound value. Binding NULL
                // matches no rows, because NULL = NULL is not true in SQL.
                return "DELETE FROM item_category_junction WHERE type = ?";
            }
        };
        this.setUnlockedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is 0 or 1, and parameter 2 is the game id.
                return "UPDATE games SET is_unlocked=? WHERE id=?";
            }
        };
        this.setLastOpenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the date text produced by DateConverter, and parameter 2 is the
                // game id.
                return "UPDATE games SET last_open=? WHERE id=?";
            }
        };
        this.setLastAddedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same parameter layout as the last_open statement: the date text first, then the
                // id.
                return "UPDATE games SET last_added_to_favorites=? WHERE id=?";
            }
        };
        this.setFavoriteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is 0 or 1, and parameter 2 is the game id. Only the flag changes,
                // not the timestamp.
                return "UPDATE games SET is_favorite=? WHERE id=?";
            }
        };
        // Created but never stored or used.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE games SET is_unlocked=0 ";
                return _query;
            }
        };
    }

    /**
     * Inserts all categories in one transaction and returns their row ids in the same order as the
     * input list. An empty list yields an empty id list.
     */
    @Override
    public Object insertCategories(final List<CategoryDbo> categories, final Continuation<? super List<Long>> continuation) {
        // The true flag tells Room the block is a write to run inside a transaction. The Callable
        // runs on a Room executor, not the caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // Wrapping the loop in one transaction means that if any row throws, none of the
                // rows are kept.
                database.beginTransaction();
                try {
                    List<Long> _result = categoryInsertionAdapter.insertAndReturnIdsList(categories);
                    // This must come after the insert and before endTransaction. Only then does
                    // endTransaction commit rather than roll back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Always reached, even on failure. Without setTransactionSuccessful, this
                    // rolls back every row written above.
                    database.endTransaction();
                }
            }
        } , continuation);
    }

    /**
     * Writes every game with INSERT OR REPLACE as a single transaction. Each row is either
     * inserted or replaces the stored row with the same id.
     */
    @Override
    public Object insertOrReplace(final List<? extends GameEntity> games,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // insert runs the shared statement once per entity. An empty list runs nothing
                    // and commits an empty transaction.
                    gameInsertionAdapter.insert(games);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        } , continuation);
    }

    /**
     * Adds every junction row as a single transaction. Rows that break a constraint are skipped,
     * not treated as failures.
     */
    @Override
    public Object insertJunctions(final List<ItemCategoryJunction> junctions,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // With OR IGNORE, a duplicate here does not throw, so the transaction still
                    // commits.
                    junctionInsertionAdapter.insert(junctions);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        } , continuation);
    }

    /**
     * Deletes each game by id within a single transaction. Ids that are not present are ignored.
     */
    @Override
    public Object delete(final List<? extends GameEntity> games,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple binds and executes the DELETE for each entity and totals the
                    // rows affected. That total is thrown away here.
                    gameDeletionAdapter.handleMultiple(games);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        } , continuation);
    }

    /**
     * Deletes all junction rows of one type in a single transaction. A null type binds NULL and so
     * deletes nothing.
     */
    @Override
    public Object deleteJunctionByType(final String type,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction opens. It stays
                // reserved for this call until the release in the finally block.
                final SupportSQLiteStatement _stmt = deleteJunctionsStatement.acquire();
                int _argIndex = 1;
                if (type == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, type);
                }
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, which this method
                    // does not pass on.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The release comes after endTransaction, inside finally, so the statement
                    // returns to the pool even if the delete throws.
                    deleteJunctionsStatement.release(_stmt);
                }
            }
        } , continuation);
    }

    /**
     * Rewrites each game's full row by id within a single transaction. An entity whose id is not
     * stored changes nothing.
     */
    @Override
    public Object update(final List<? extends GameEntity> games,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The update adapter binds all eleven parameters for each entity in turn. Any
                    // exception rolls back every row updated before it.
                    gameUpdateAdapter.handleMultiple(games);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        } , continuation);
    }

    // Runs the base implementation inside a single database transaction.
    @Override
    public Object upsertAll(final List<? extends GameEntity> games,
            final Continuation<? super Unit> continuation) {
        // withTransaction suspends the caller and opens one transaction around the block. It
        // commits when the block returns normally and rolls back if the block throws.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> _continuation) {
                // The GameDaoImpl.super call runs GameDao's own body, not this override, so the
                // call does not recurse. Any of this class's writes it calls run nested in the
                // outer transaction.
                return GameDaoImpl.super.upsertAll(games, _continuation);
            }
        }, continuation);
    }

    /**
     * Reads every favorite game, newest first by the time it became a favorite. false marks this
     * as a read with no transaction.
     */
    @Override
    public Object getFavoriteGames(
            final Continuation<? super List<GameEntity>> continuation) {
        // Only rows with is_favorite = 1 pass the filter. The ordering relies on SQLite's
        // datetime() parsing the stored text; rows it cannot parse get NULL and sort after all
        // others in DESC order.
        final String _sql = "SELECT `games`.`id` AS `id`, `games`.`title` AS `title`, `games`.`status` AS `status`, `games`.`is_unlocked` AS `is_unlocked`, `games`.`card` AS `card`, `games`.`description` AS `description`, `games`.`is_downloaded` AS `is_downloaded`, `games`.`last_open` AS `last_open`, `games`.`is_favorite` AS `is_favorite`, `games`.`last_added_to_favorites` AS `last_added_to_favorites` FROM games WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC";
        // Takes a pooled query object sized for zero bind arguments. It must be released exactly
        // once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<GameEntity>>() {
            @Override
            public List<GameEntity> call() throws Exception {
                // false asks Room not to copy the cursor into memory, and null means no
                // cancellation signal. Rows are read straight from SQLite.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException, so a renamed alias in the SQL fails
                    // fast.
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
                    // The list is presized to the row count. Zero rows give an empty list, not
                    // null.
                    final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GameEntity _item;
                        _item = new GameEntity();
                        final int _tmpId;
                        // The id is read as an int to match GameEntity's int id.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setItemId(_tmpId);
                        final String _tmpTitle;
                        // getString returns null for a NULL cell, so title, card and description
                        // keep null through the round trip.
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        // The status text is turned back into the entity's status by the same
                        // converter that wrote it.
                        _item.setStatus(statusConverter.toStatus(_tmp));
                        final boolean _tmpIsUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        // Any nonzero stored value maps to true, not just 1.
                        _tmpIsUnlocked = _tmp_1 != 0;
                        _item.setUnlocked(_tmpIsUnlocked);
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        _item.setCard(_tmpCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_2 != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final Date _tmpLastOpen;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
                        // The last_open text is parsed back into a Date by the shared
                        // DateConverter.
                        _tmpLastOpen = dateConverter.toDate(_tmp_3);
                        _item.setLastOpen(_tmpLastOpen);
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        _item.setFavorite(_tmpIsFavorite);
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_5);
                        _item.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query object is released, and both happen on
                    // success or failure.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads one game by id. If no row matches, the continuation receives null.
     */
    @Override
    public Object getGameById(final int id,
            final Continuation<? super GameEntity> continuation) {
        // The statement selects the same ten aliased columns as the other reads but filters by id.
        // This keeps the row-mapping code the same in every read.
        final String _sql = "SELECT `games`.`id` AS `id`, `games`.`title` AS `title`, `games`.`status` AS `status`, `games`.`is_unlocked` AS `is_unlocked`, `games`.`card` AS `card`, `games`.`description` AS `description`, `games`.`is_downloaded` AS `is_downloaded`, `games`.`last_open` AS `last_open`, `games`.`is_favorite` AS `is_favorite`, `games`.`last_added_to_favorites` AS `last_added_to_favorites` FROM games WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound on the caller's thread before the read is scheduled. The Callable only
        // runs the already-bound query.
        _statement.bindLong(_argIndex, (long) id);
        return CoroutinesRoom.execute(database, false, new Callable<GameEntity>() {
            @Override
            public GameEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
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
                    final GameEntity _result;
                    // Only the first row is read. If several rows shared an id, the rest would be
                    // ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new GameEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setItemId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        _result.setStatus(statusConverter.toStatus(_tmp));
                        final boolean _tmpIsUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmpIsUnlocked = _tmp_1 != 0;
                        _result.setUnlocked(_tmpIsUnlocked);
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        _result.setCard(_tmpCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _result.setDescription(_tmpDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_2 != 0;
                        _result.setDownloaded(_tmpIsDownloaded);
                        final Date _tmpLastOpen;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
                        _tmpLastOpen = dateConverter.toDate(_tmp_3);
                        _result.setLastOpen(_tmpLastOpen);
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        _result.setFavorite(_tmpIsFavorite);
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_5);
                        _result.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                    } else {
                        // An empty cursor is the only path to a null result; a found row always
                        // yields a new entity.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads every game row. Without an ORDER BY, the order of the list is whatever SQLite returns.
     */
    @Override
    public Object getAllGames(
            final Continuation<? super List<GameEntity>> continuation) {
        // No WHERE clause, so the list holds one entity per stored game.
        final String _sql = "SELECT `games`.`id` AS `id`, `games`.`title` AS `title`, `games`.`status` AS `status`, `games`.`is_unlocked` AS `is_unlocked`, `games`.`card` AS `card`, `games`.`description` AS `description`, `games`.`is_downloaded` AS `is_downloaded`, `games`.`last_open` AS `last_open`, `games`.`is_favorite` AS `is_favorite`, `games`.`last_added_to_favorites` AS `last_added_to_favorites` FROM games";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<GameEntity>>() {
            @Override
            public List<GameEntity> call() throws Exception {
                // This runs the query on Room's read executor and returns an open cursor that the
                // finally block must close.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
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
                    // An empty table gives an empty list with capacity zero.
                    final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GameEntity _item;
                        _item = new GameEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setItemId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        // Status goes through statusConverter, as in every other read in this
                        // class, so all reads decode it the same way.
                        _item.setStatus(statusConverter.toStatus(_tmp));
                        final boolean _tmpIsUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmpIsUnlocked = _tmp_1 != 0;
                        _item.setUnlocked(_tmpIsUnlocked);
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        _item.setCard(_tmpCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_2 != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final Date _tmpLastOpen;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
                        // The same date parsing is used for both date columns. A stored text that
                        // the converter cannot read behaves the same in every read method.
                        _tmpLastOpen = dateConverter.toDate(_tmp_3);
                        _item.setLastOpen(_tmpLastOpen);
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        _item.setFavorite(_tmpIsFavorite);
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_5);
                        _item.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads the games that have a last_open value, most recent first.
     */
    @Override
    public Object getRecentlyOpenedGames(
            final Continuation<? super List<GameEntity>> continuation) {
        // Rows whose last_open equals '' are dropped, and NULL rows are dropped too because NULL
        // <> '' is not true. The remaining rows sort by datetime(last_open), with unparseable text
        // last.
        final String _sql = "SELECT `games`.`id` AS `id`, `games`.`title` AS `title`, `games`.`status` AS `status`, `games`.`is_unlocked` AS `is_unlocked`, `games`.`card` AS `card`, `games`.`description` AS `description`, `games`.`is_downloaded` AS `is_downloaded`, `games`.`last_open` AS `last_open`, `games`.`is_favorite` AS `is_favorite`, `games`.`last_added_to_favorites` AS `last_added_to_favorites` FROM games WHERE last_open <> '' ORDER BY datetime(last_open) DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<GameEntity>>() {
            @Override
            public List<GameEntity> call() throws Exception {
                // This uses the same cursor and column mapping as getAllGames; only the SQL filter
                // and order differ.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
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
                    // The result keeps the SQL's descending order, since rows are appended in
                    // cursor order.
                    final List<GameEntity> _result = new ArrayList<GameEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GameEntity _item;
                        _item = new GameEntity();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setItemId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        _item.setStatus(statusConverter.toStatus(_tmp));
                        final boolean _tmpIsUnlocked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                        _tmpIsUnlocked = _tmp_1 != 0;
                        _item.setUnlocked(_tmpIsUnlocked);
                        final String _tmpCard;
                        _tmpCard = _cursor.getString(_cursorIndexOfCard);
                        _item.setCard(_tmpCard);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final boolean _tmpIsDownloaded;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                        _tmpIsDownloaded = _tmp_2 != 0;
                        _item.setDownloaded(_tmpIsDownloaded);
                        final Date _tmpLastOpen;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
                        _tmpLastOpen = dateConverter.toDate(_tmp_3);
                        // The Date stored on the entity is parsed from the same text that the
                        // ORDER BY clause handed to datetime().
                        _item.setLastOpen(_tmpLastOpen);
                        final boolean _tmpIsFavorite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_4 != 0;
                        _item.setFavorite(_tmpIsFavorite);
                        final Date _tmpLastAddedToFavorites;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                        _tmpLastAddedToFavorites = dateConverter.toDate(_tmp_5);
                        _item.setLastAddedToFavorites(_tmpLastAddedToFavorites);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Sets the favorite flag of one game. last_added_to_favorites is not touched, so the sort
     * order in getFavoriteGames does not change.
     */
    @Override
    public Object setGameFavorite(final int id, final boolean favorite,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
                int _argIndex = 1;
                // For example, id 7 with favorite true binds 1 then 7, which runs UPDATE games SET
                // is_favorite=1 WHERE id=7. An unknown id updates zero rows and does not fail.
                final int _tmp = favorite ? 1 : 0;
                _stmt.bindLong(_argIndex, (long) _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long) id);
                // The transaction is opened only after both parameters are bound, so binding
                // errors never open a transaction.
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
        } , continuation);
    }

    /**
     * Stores a new last-added-to-favorites time for one game, which changes where it appears in
     * getFavoriteGames.
     */
    @Override
    public Object updateGameLastAddedToFavorites(final int id, final Date date,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setLastAddedStatement.acquire();
                int _argIndex = 1;
                // The Date is turned into text by the same converter that the reads use to parse
                // this column back.
                final String _tmp = dateConverter.fromDate(date);
                _stmt.bindString(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long) id);
                database.beginTransaction();
                try {
                    // If no row has this id, the call still succeeds and changes nothing.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    setLastAddedStatement.release(_stmt);
                }
            }
        } , continuation);
    }

    // Runs the base implementation inside a single database transaction.
    @Override
    public Object setGameFavoriteWithTime(final int id,
            final boolean favorite, final Date time,
            final Continuation<? super Unit> continuation) {
        // The flag change and the timestamp change inside the base body commit or roll back
        // together.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> _continuation) {
                // GameDao's own body runs here. Any of this class's single-column updates it calls
                // join this transaction instead of committing one at a time.
                return GameDaoImpl.super.setGameFavoriteWithTime(id, favorite, time, _continuation);
            }
        }, continuation);
    }

    /**
     * Stores a new last_open time for one game. This decides whether, and where, it appears in
     * getRecentlyOpenedGames.
     */
    @Override
    public Object updateGameLastOpen(final int id, final Date date,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setLastOpenStatement.acquire();
                int _argIndex = 1;
                // The date text is bound at parameter 1 and the id at parameter 2, matching the
                // UPDATE's placeholder order.
                final String _tmp = dateConverter.fromDate(date);
                _stmt.bindString(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long) id);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The shared statement is released only after the transaction ends, so it is
                    // not handed to another caller while in use.
                    setLastOpenStatement.release(_stmt);
                }
            }
        } , continuation);
    }

    /**
     * Sets the unlocked flag of one game by id and changes no other column.
     */
    @Override
    public Object setGameUnlocked(final int id, final boolean unlocked,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = setUnlockedStatement.acquire();
                int _argIndex = 1;
                // true is stored as 1 and false as 0, which the reads map back with != 0.
                final int _tmp = unlocked ? 1 : 0;
                _stmt.bindLong(_argIndex, (long) _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, (long) id);
                database.beginTransaction();
                try {
                    // This is the only statement in the transaction, so the transaction covers a
                    // single-row update. It is kept for consistency with the other writes.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The release happens in finally after endTransaction, so an exception in the
                    // update cannot leave the shared statement reserved.
                    setUnlockedStatement.release(_stmt);
                }
            }
        } , continuation);
    }
}
