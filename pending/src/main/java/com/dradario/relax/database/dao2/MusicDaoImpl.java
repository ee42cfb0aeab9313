/*
 * Implements the abstract playlist-and-track DAO on a RoomDatabase. The constructor builds one
 * insert, delete or update adapter per entity operation, plus three shared DELETE statements, and
 * each overridden suspend method runs one of them through CoroutinesRoom.execute inside an
 * explicit transaction. StatusConverter, DateConverter and CategoryTypeConverter turn enum and
 * date fields into string columns when writing and back when reading tracks and playlists.
 * getPlaylistById reads one playlist row, keys an empty track list by its id in a LongSparseArray,
 * and passes that map to attachTracksToPlaylists, which fills the list by joining
 * playlist_track_junction to tracks. upsertAll wraps the superclass version in a single
 * withTransaction block.
 */
package com.dradario.relax.database.dao2;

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
import com.dradario.relax.database.entity.base.ItemCategoryJunction;
import com.dradario.relax.database.entity.music.PlaylistDbo;
import com.dradario.relax.database.entity.music.PlaylistTrackJunction;
import com.dradario.relax.database.entity.music.PlaylistWithTracks;
import com.dradario.relax.database.entity.music.TrackDbo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The unchecked warnings come from the raw LongSparseArray and ArrayList uses in
 * attachTracksToPlaylists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDaoImpl extends PlaylistTrackDao {
  // Every adapter, shared statement, query and transaction in this class goes through this one
  // database.
  private final RoomDatabase database;

  // Used by insertTracks2. Because the SQL is INSERT OR REPLACE, a track whose key already exists
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<TrackDbo> trackInsertionAdapter;

  // Shared by the track write adapters and by both read paths (tracks and playlists), so the
  // string stored for a status must round-trip through fromStatus and toStatus.
  private final StatusConverter statusConverter = new StatusConverter();

  // Converts last_open and last_added_to_favorites to the string form stored in the tables and
  // back again when reading.
  private final DateConverter dateConverter = new DateConverter();

  // Used by insertCategories, the only insert here that returns the new row ids.
  private final EntityInsertionAdapter<CategoryDbo> categoryInsertionAdapter;

  // Converts the type field for both the categories and item_category_junction tables, so both
  // tables store the same string for a given type.
  private final CategoryTypeConverter categoryTypeConverter = new CategoryTypeConverter();

  // Used by insertItemCategoryJunctions. Its OR IGNORE SQL silently skips rows that break a
  // constraint.
  private final EntityInsertionAdapter<ItemCategoryJunction> itemCategoryInsertionAdapter;

  // Used by insertTracks, which writes playlist-to-track links rather than track rows.
  private final EntityInsertionAdapter<PlaylistTrackJunction> playlistTrackInsertionAdapter;

  // Used by deleteTracks(list). Only each track's id matters for the delete.
  private final EntityDeletionOrUpdateAdapter<TrackDbo> trackDeletionAdapter;

  // Used by updateTracks. It matches rows by id and rewrites every column.
  private final EntityDeletionOrUpdateAdapter<TrackDbo> trackUpdateAdapter;

  // Bound with one type value per call in deleteJunctionByType, then released back for reuse.
  private final SharedSQLiteStatement deleteItemCategoryByTypeStatement;

  // Parameterless; clears the whole playlist_track_junction table in deletePlaylistTrackJunctions.
  private final SharedSQLiteStatement deleteAllPlaylistTracksStatement;

  // Parameterless; clears the whole tracks table in deleteTracks().
  private final SharedSQLiteStatement deleteAllTracksStatement;

  // Only wires each adapter and statement to __db with its SQL text. No statement runs here; each
  // runs later, when the matching DAO method is called.
  public MusicDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.trackInsertionAdapter = new EntityInsertionAdapter<TrackDbo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: path is 1, author 2, duration
        // 3, id 4 and so on up to last_added_to_favorites at 13. Reordering one side without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `tracks` (`path`,`author`,`duration`,`id`,`title`,`status`,`is_unlocked`,`card`,`description`,`is_downloaded`,`last_open`,`is_favorite`,`last_added_to_favorites`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDbo value) {
        // Nullable text fields bind SQL NULL explicitly, because bindString is only called with a
        // non-null value.
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        // duration and id are primitives, so they are always bound as integers with no null
        // branch.
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // The status goes through the converter first; a null result is stored as SQL NULL in
        // column 6.
        final String _tmp = statusConverter.fromStatus( value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Booleans are stored as 1 or 0. The read paths turn any nonzero integer back into true.
        final int _tmp_1 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getCard() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCard());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // Both date fields are stored as the converter's string output, in columns 11 and 13.
        stmt.bindString(11, dateConverter.fromDate(value.getLastOpen()));
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindString(13, dateConverter.fromDate(value.getLastAddedToFavorites()));
      }
    };
    this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryDbo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE on categories means re-inserting a category with an existing key
        // overwrites its order_id, title and type.
        return "INSERT OR REPLACE INTO `categories` (`id`,`order_id`,`title`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDbo value) {
        // Column 2 is order_id, bound from getOrderId as an integer.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp = categoryTypeConverter.fromType( value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.itemCategoryInsertionAdapter = new EntityInsertionAdapter<ItemCategoryJunction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an id of 0 means no id was chosen,
        // while any other id, such as 7, is written as given. OR IGNORE drops the row if it
        // conflicts with an existing one.
        return "INSERT OR IGNORE INTO `item_category_junction` (`id`,`itemId`,`categoryId`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemCategoryJunction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getCategoryId());
        // The junction's type uses the same converter as categories.type, so deleteJunctionByType
        // must be given that same string form.
        final String _tmp = categoryTypeConverter.fromType( value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.playlistTrackInsertionAdapter = new EntityInsertionAdapter<PlaylistTrackJunction>(__db) {
      @Override
      public String createQuery() {
        // Same 0-to-NULL rule for the id as item_category_junction. An id of 0 is written as NULL,
        // and a conflicting link is ignored rather than replaced.
        return "INSERT OR IGNORE INTO `playlist_track_junction` (`id`,`playlistId`,`trackId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistTrackJunction value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPlaylistId());
        stmt.bindLong(3, value.getTrackId());
      }
    };
    this.trackDeletionAdapter = new EntityDeletionOrUpdateAdapter<TrackDbo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so a TrackDbo whose other fields are stale still deletes the right
        // row. An id with no matching row deletes nothing.
        return "DELETE FROM `tracks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDbo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.trackUpdateAdapter = new EntityDeletionOrUpdateAdapter<TrackDbo>(__db) {
      @Override
      public String createQuery() {
        // This statement has 14 parameters: the 13 column values followed by the id in the WHERE
        // clause. OR REPLACE means that if the new values collide with another row's unique key,
        // that other row is removed.
        return "UPDATE OR REPLACE `tracks` SET `path` = ?,`author` = ?,`duration` = ?,`id` = ?,`title` = ?,`status` = ?,`is_unlocked` = ?,`card` = ?,`description` = ?,`is_downloaded` = ?,`last_open` = ?,`is_favorite` = ?,`last_added_to_favorites` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDbo value) {
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final String _tmp = statusConverter.fromStatus( value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getCard() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCard());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindString(11, dateConverter.fromDate(value.getLastOpen()));
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        stmt.bindString(13, dateConverter.fromDate(value.getLastAddedToFavorites()));
        // Parameter 14 is the same getId used for column 4, so the update always targets the row
        // with the track's current id and cannot move a track to a new id.
        stmt.bindLong(14, value.getId());
      }
    };
    this.deleteItemCategoryByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The type parameter is bound per call in deleteJunctionByType before the statement
        // executes.
        final String _query = "DELETE FROM item_category_junction WHERE type = ?";
        return _query;
      }
    };
    this.deleteAllPlaylistTracksStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_track_junction";
        return _query;
      }
    };
    this.deleteAllTracksStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracks";
        return _query;
      }
    };
  }

  // Fills the track list of every playlist id key, splitting the keys into chunks that fit the bind parameter limit.
  private void attachTracksToPlaylists(LongSparseArray<ArrayList<TrackDbo>> playlistIdTracks) {
    // Returning on an empty map avoids building a query with an empty IN () list.
    if (playlistIdTracks.isEmpty()) {
      return;
    }
    // Each key takes one bind parameter, so larger maps are split into batches of at most
    // MAX_BIND_PARAMETER_CNT keys, and each batch is passed to a recursive call. For example,
    // 2,100 keys with a limit of 999 become batches of 999, 999 and 102.
    if (playlistIdTracks.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds the same list objects as the caller's map, so tracks added while
      // processing a batch land in the caller's lists.
      LongSparseArray _tmpInnerPlaylistIdTracks = new LongSparseArray((RoomDatabase.MAX_BIND_PARAMETER_CNT));
      int _tmpIndex = 0;
      int _limit = playlistIdTracks.size();
      int _tmpInnerIndex = 0;
      while (_tmpIndex < _limit) {
        // A full batch is flushed before the next key is added, so every batch except the last
        // holds exactly the limit.
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          attachTracksToPlaylists(_tmpInnerPlaylistIdTracks);
          _tmpInnerIndex = 0;
          _tmpInnerPlaylistIdTracks = new LongSparseArray((RoomDatabase.MAX_BIND_PARAMETER_CNT));
        }
        _tmpInnerPlaylistIdTracks.put(playlistIdTracks.keyAt(_tmpIndex), playlistIdTracks.valueAt(_tmpIndex));
        _tmpInnerIndex++;
        _tmpIndex++;
      }
      // This sends the last, partial batch. The check stops an empty batch from being sent.
      if (_tmpInnerIndex > 0) {
        attachTracksToPlaylists(_tmpInnerPlaylistIdTracks);
      }
      // Returning here keeps the outer call from also running a single query over every key.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join gives one row per junction entry, and _junction.playlistId is the 14th selected
    // column (index 13), which is used to route each track to its playlist. There is no ORDER BY,
    // so tracks are added in whatever order SQLite returns them.
    _stringBuilder.append("SELECT `tracks`.`path` AS `path`,`tracks`.`author` AS `author`,`tracks`.`duration` AS `duration`,`tracks`.`id` AS `id`,`tracks`.`title` AS `title`,`tracks`.`status` AS `status`,`tracks`.`is_unlocked` AS `is_unlocked`,`tracks`.`card` AS `card`,`tracks`.`description` AS `description`,`tracks`.`is_downloaded` AS `is_downloaded`,`tracks`.`last_open` AS `last_open`,`tracks`.`is_favorite` AS `is_favorite`,`tracks`.`last_added_to_favorites` AS `last_added_to_favorites`,_junction.`playlistId` FROM `playlist_track_junction` AS _junction INNER JOIN `tracks` ON (_junction.`trackId` = `tracks`.`id`) WHERE _junction.`playlistId` IN (");
    final int _inputSize = playlistIdTracks.size();
    // One ? placeholder is added per key. The keys are bound in the same order by the loop below,
    // starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < playlistIdTracks.size(); i++) {
      long _item;
      _item = playlistIdTracks.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a column missing from the cursor. Each -1 is handled below
      // by using a default (null, 0 or unset) instead of reading the column.
      final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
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
      // _junction.`playlistId`
      final int _cursorIndexOfPlaylistId = 13;
      // Each row's playlistId selects the list to append to. A row whose playlistId is not a key
      // in this batch leaves item_1 null and is skipped.
      while(_cursor.moveToNext()) {
        final ArrayList item_1;
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfPlaylistId);
        item_1 = ((ArrayList)playlistIdTracks.get(_tmpKey));
        if (item_1 != null) {
          final TrackDbo _item_2;
          final String _tmpPath;
          if (_cursorIndexOfPath == -1) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpAuthor;
          if (_cursorIndexOfAuthor == -1) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          }
          final int _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
            _tmpDuration = 0;
          } else {
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          }
          // path, author and duration are passed to the constructor. Every other field is assigned
          // through a setter, and only if its column was found.
          _item_2 = new TrackDbo(_tmpPath,_tmpAuthor,_tmpDuration);
          if (_cursorIndexOfId != -1) {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfId);
            _item_2.setId(_tmp_3);
          }
          if (_cursorIndexOfTitle != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
            _item_2.setTitle(_tmp_4);
          }
          if (_cursorIndexOfStatus != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            // The status text is turned back into the enum with the same converter used for
            // writing.
            _item_2.setStatus(statusConverter.toStatus(_tmp_5));
          }
          if (_cursorIndexOfIsUnlocked != -1) {
            final boolean _tmp_7;
            final int _tmp_8;
            // A stored integer becomes true when it is nonzero, matching the 1/0 written by the
            // adapters.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmp_7 = _tmp_8 != 0;
            _item_2.setUnlocked( _tmp_7);
          }
          if (_cursorIndexOfCard != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfCard);
            _item_2.setCard( _tmp_9);
          }
          if (_cursorIndexOfDescription != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
            _item_2.setDescription( _tmp_10);
          }
          if (_cursorIndexOfIsDownloaded != -1) {
            final boolean _tmp_11;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmp_11 = _tmp_12 != 0;
            _item_2.setDownloaded( _tmp_11);
          }
          if (_cursorIndexOfLastOpen != -1) {
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfLastOpen);
            _item_2.setLastOpen(dateConverter.toDate(_tmp_14));
          }
          if (_cursorIndexOfIsFavorite != -1) {
            final boolean _tmp_15;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmp_15 = _tmp_16 != 0;
            _item_2.setFavorite( _tmp_15);
          }
          if (_cursorIndexOfLastAddedToFavorites != -1) {
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
            _item_2.setLastAddedToFavorites(dateConverter.toDate(_tmp_18));
          }
          // One track is added per junction row, so if the junction table holds the same playlist
          // and track twice, the track appears twice in the list.
          item_1.add(_item_2);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released even if a column read or a converter
      // throws.
      _cursor.close();
    }
  }

  @Override
  public Object insertCategories(final List<CategoryDbo> categories,
      Continuation<? super List<Long>> continuation) {
    // The true flag tells CoroutinesRoom.execute to run in a transaction. The explicit begin/end
    // below still applies to the whole list, so if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every category in the batch.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Returns one row id per category, in the same order as the input list.
          final List<Long> _result = categoryInsertionAdapter.insertAndReturnIdsList(categories);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTracks2(final List<? extends TrackDbo> tracks,
      Continuation<? super Unit> continuation) {
    // All tracks in the list are written in one transaction. A failure on any one rolls back the
    // ones already written in this call.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          trackInsertionAdapter.insert(tracks);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertItemCategoryJunctions(final List<ItemCategoryJunction> junctions,
      Continuation<? super Unit> continuation) {
    // Because of OR IGNORE, conflicting junction rows are skipped without an error, and the rest
    // of the list is still committed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          itemCategoryInsertionAdapter.insert(junctions);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTracks(final List<? extends TrackDbo> tracks,
      Continuation<? super Unit> continuation) {
    // handleMultiple deletes each track by id inside one transaction; ids that are not stored are
    // no-ops.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          trackDeletionAdapter.handleMultiple(tracks);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteJunctionByType(final String type, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the inner
        // finally, after endTransaction, so it goes back for reuse whether or not the delete
        // succeeds.
        final SupportSQLiteStatement _stmt = deleteItemCategoryByTypeStatement.acquire();
        int _argIndex = 1;
        // A null type binds SQL NULL. In SQL, type = NULL is never true, so that call deletes no
        // rows.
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
          deleteItemCategoryByTypeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTracks(final List<? extends TrackDbo> tracks,
      Continuation<? super Unit> continuation) {
    // Every track in the list is updated by id in one transaction. A track whose id is not stored
    // changes nothing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          trackUpdateAdapter.handleMultiple(tracks);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends TrackDbo> tracks, Continuation<? super Unit> p1) {
    // withTransaction runs the superclass upsertAll as a block inside one database transaction.
    // The inner p1 is the continuation that withTransaction supplies, not the caller's.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        return MusicDaoImpl.super.upsertAll(tracks, p1);
      }
    }, p1);
  }

  @Override
  public Object insertTracks(final List<PlaylistTrackJunction> junctions,
      Continuation<? super Unit> continuation) {
    // Inserts playlist-to-track junction rows, one transaction per call, with the 0-to-NULL id
    // rule and OR IGNORE conflict handling.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          playlistTrackInsertionAdapter.insert(junctions);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTracks(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every row of tracks. The playlist_track_junction rows are not touched by this
        // statement.
        final SupportSQLiteStatement _stmt = deleteAllTracksStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllTracksStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPlaylistById(final int id, Continuation<? super PlaylistWithTracks> p1) {
    // The query is built and its id bound on the calling thread, before execute runs the work. It
    // is released in the inner finally once the cursor is closed.
    final String _sql = "SELECT `playlists`.`cover` AS `cover`, `playlists`.`banner` AS `banner`, `playlists`.`author` AS `author`, `playlists`.`id` AS `id`, `playlists`.`title` AS `title`, `playlists`.`status` AS `status`, `playlists`.`is_unlocked` AS `is_unlocked`, `playlists`.`card` AS `card`, `playlists`.`description` AS `description`, `playlists`.`is_downloaded` AS `is_downloaded`, `playlists`.`last_open` AS `last_open`, `playlists`.`is_favorite` AS `is_favorite`, `playlists`.`last_added_to_favorites` AS `last_added_to_favorites` FROM playlists WHERE id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(database, true, new Callable<PlaylistWithTracks>() {
      @Override
      public PlaylistWithTracks call() throws Exception {
        // Reading the playlist row and its tracks in one transaction keeps both reads consistent
        // with each other.
        database.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // These use getColumnIndexOrThrow, so a missing column throws here, unlike the -1
            // defaults in attachTracksToPlaylists.
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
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
            // The first pass over the cursor registers one empty track list per distinct playlist
            // id. attachTracksToPlaylists fills these lists later.
            final androidx.collection.LongSparseArray<ArrayList<TrackDbo>> _collectionTracks = new androidx.collection.LongSparseArray<ArrayList<TrackDbo>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // A repeated id keeps its first list instead of replacing it.
              if (_collectionTracks.get(_tmpKey) == null) {
                final ArrayList<TrackDbo> _tmpTracksCollection = new ArrayList<TrackDbo>();
                _collectionTracks.put(_tmpKey, _tmpTracksCollection);
              }
            }
            // Rewinding lets the cursor be walked again. moveToFirst below reads the first row for
            // the result.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionTracks with the tracks linked through
            // playlist_track_junction.
            attachTracksToPlaylists(_collectionTracks);
            final PlaylistWithTracks _result;
            // If no playlist row has the given id, the method returns null.
            if (_cursor.moveToFirst()) {
              final PlaylistDbo _tmpPlaylist;
              // The PlaylistDbo is left null only when all 13 selected columns are NULL. If any
              // column has a value, the whole object is built.
              if (! (_cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfBanner) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsUnlocked) && _cursor.isNull(_cursorIndexOfCard) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsDownloaded) && _cursor.isNull(_cursorIndexOfLastOpen) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfLastAddedToFavorites))) {
                _tmpPlaylist = new PlaylistDbo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCover);
                _tmpPlaylist.setCover(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfBanner);
                _tmpPlaylist.setBanner(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAuthor);
                _tmpPlaylist.setAuthor(_tmp_2);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfId);
                _tmpPlaylist.setId(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
                _tmpPlaylist.setTitle(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
                _tmpPlaylist.setStatus(statusConverter.toStatus(_tmp_5));
                final boolean _tmp_7;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsUnlocked);
                _tmp_7 = _tmp_8 != 0;
                _tmpPlaylist.setUnlocked( _tmp_7);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfCard);
                _tmpPlaylist.setCard( _tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
                _tmpPlaylist.setDescription( _tmp_10);
                final boolean _tmp_11;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmp_11 = _tmp_12 != 0;
                _tmpPlaylist.setDownloaded( _tmp_11);
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfLastOpen);
                _tmpPlaylist.setLastOpen(dateConverter.toDate(_tmp_14));
                final boolean _tmp_15;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmp_15 = _tmp_16 != 0;
                _tmpPlaylist.setFavorite( _tmp_15);
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                _tmpPlaylist.setLastAddedToFavorites(dateConverter.toDate(_tmp_18));
              }  else  {
                _tmpPlaylist = null;
              }
              ArrayList<TrackDbo> _tmpTracksCollection_1 = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // The track list is looked up by the same id used as the key in the first pass. A
              // playlist with no junction rows still gets an empty list; for example, id 5 with no
              // links gives a PlaylistWithTracks with an empty track list.
              _tmpTracksCollection_1 = _collectionTracks.get(_tmpKey_1);
              if (_tmpTracksCollection_1 == null) {
                _tmpTracksCollection_1 = new ArrayList<TrackDbo>();
              }
              _result = new PlaylistWithTracks(_tmpPlaylist,_tmpTracksCollection_1);
            }  else  {
              _result = null;
            }
            // The transaction is marked successful only after the result is fully built, so an
            // exception during mapping ends it without commit.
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
    }, p1);
  }

  @Override
  public Object deletePlaylistTrackJunctions(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every playlist-to-track link. The tracks and playlists tables are not touched,
        // and the statement is released after the transaction ends.
        final SupportSQLiteStatement _stmt = deleteAllPlaylistTracksStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllPlaylistTracksStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
