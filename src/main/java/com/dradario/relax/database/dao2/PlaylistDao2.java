/*
 * Implements the playlist data-access methods declared by PlaylistDao on top of Room. It turns
 * PlaylistDbo, category and junction objects into rows of the playlists, categories,
 * playlist_category_junction and item_category_junction tables, and turns rows back into objects.
 * The constructor builds one adapter per entity write and one shared prepared statement per fixed
 * SQL write; the public methods borrow these, bind arguments and run them through
 * CoroutinesRoom.execute, which suspends the caller until the work finishes on Room's executor.
 * Reads copy each cursor row column by column into a fresh PlaylistDbo, using the status and date
 * converters for text columns, and getCategoryByType pairs a category row with playlists that the
 * private relationship fetcher loads through playlist_category_junction. upsertAll and
 * updateFavorite defer to the parent class but wrap that call in one transaction.
 */
package com.dradario.relax.database.dao2;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import com.dradario.relax.database.entity.music.PlaylistCategoryDbo;
import com.dradario.relax.database.entity.music.PlaylistCategoryJunction;
import com.dradario.relax.database.entity.music.PlaylistCategoryWithPlaylists;
import com.dradario.relax.database.entity.music.PlaylistDbo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final  class PlaylistDao2
  extends PlaylistDao
{
  /**
   * Turns a category type into the text stored in the type column; one instance serves both the
   * categories adapter and the item_category_junction adapter.
   */
  private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();
  
  /**
   * Converts Date values to and from the text kept in last_open and last_added_to_favorites; used
   * by both playlist write adapters, every read that builds a PlaylistDbo, and the two date
   * setters.
   */
  private final DateConverter __dateConverter = new DateConverter();
  
  /**
   * Database that every adapter, shared statement and query in this class is bound to; the write
   * methods begin and end their transactions on it.
   */
  private final RoomDatabase __db;
  
  /**
   * Writes categories with INSERT OR REPLACE and can hand back the row ids; only insertCategories
   * uses it.
   */
  private final EntityInsertionAdapter<CategoryDbo> __insertionAdapterOfCategoryDbo;
  
  /**
   * Writes item_category_junction rows with INSERT OR IGNORE, so a row that would break a
   * uniqueness constraint is skipped instead of raising an error.
   */
  private final EntityInsertionAdapter<ItemCategoryJunction> __insertionAdapterOfItemCategoryJunction;
  
  /**
   * Writes playlist_category_junction rows with INSERT OR IGNORE; used only by insertAll.
   */
  private final EntityInsertionAdapter<PlaylistCategoryJunction> __insertionAdapterOfPlaylistCategoryJunction;
  
  /**
   * Writes whole PlaylistDbo rows with INSERT OR REPLACE, so a playlist whose id already exists
   * replaces the stored row in full.
   */
  private final EntityInsertionAdapter<PlaylistDbo> __insertionAdapterOfPlaylistDbo;
  
  /**
   * Deletes playlists matched by id alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistDbo> __deletionAdapterOfPlaylistDbo;
  
  /**
   * Rewrites all thirteen playlist columns of the row whose id equals the object's itemId.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistDbo> __updateAdapterOfPlaylistDbo;
  
  /**
   * Maps the playlist status to and from its stored text form, both in the adapters and in every
   * cursor read.
   */
  private final StatusConverter __statusConverter = new StatusConverter();
  
  /**
   * Fixed delete on item_category_junction by type; deleteJunctionByType acquires and releases it
   * so the compiled statement is reused between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearJunctions;
  
  /**
   * Removes junction rows from playlist_category_junction for one categoryType, not rows of
   * playlists; used by deleteCategoryJunctions.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPlaylists;
  
  /**
   * Empties the playlists table; used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Clears is_unlocked on every playlist row at once and takes no arguments; used by
   * resetUnlocked.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetUnlocked;
  
  /**
   * Sets is_favorite for one id; the value goes in argument 1 and the id in argument 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetFavoriteForPlaylist;
  
  /**
   * Sets last_added_to_favorites for one id, with the converted date in argument 1 and the id in
   * argument 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetLastAddedToFavoritesForPlaylist;
  
  /**
   * Sets last_open for one id, with the converted date in argument 1 and the id in argument 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetLastOpenForPlaylist;
  
  /**
   * Sets is_unlocked for one id, with 1 or 0 in argument 1 and the id in argument 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetUnlockedForPlaylist;
  
  
  /**
   * Builds every adapter and shared statement once, so later calls only bind values; nothing is
   * sent to the database here, since each statement's SQL is compiled when it is first acquired.
   */
  public PlaylistDao2(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPlaylistDbo = new EntityInsertionAdapter<PlaylistDbo>(db)
      {
        @Override
        public void bind(SupportSQLiteStatement stmt, PlaylistDbo value) {
          // Argument positions follow the column list in createQuery below, from 1 for cover to 13
          // for last_added_to_favorites. Nullable text fields bind SQL NULL when the getter
          // returns null, because bindString does not accept null.
          if (value.getCover() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getCover());
          } 
          if (value.getBanner() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getBanner());
          } 
          if (value.getAuthor() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getAuthor());
          } 
          // itemId fills the id column, which the delete and update adapters also match on.
          stmt.bindLong(4, value.getItemId());
          if (value.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.getTitle());
          } 
          // The converter output may be null, so status gets the same null check as the plain
          // strings.
          String _tmp = PlaylistDao2.this.__statusConverter.fromStatus(value.getStatus());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          } 
          // Booleans are stored as the integers 1 and 0; every reader in this class treats any
          // nonzero value as true.
          stmt.bindLong(7, value.isUnlocked() ? 1L : 0L);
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
          stmt.bindLong(10, value.isDownloaded() ? 1L : 0L);
          // Dates go through the converter and are bound with no null check, so the converter's
          // result for these getters must be a non-null string or bindString rejects it.
          stmt.bindString(11, PlaylistDao2.this.__dateConverter.fromDate(value.getLastOpen()));
          stmt.bindLong(12, value.isFavorite() ? 1L : 0L);
          stmt.bindString(13, PlaylistDao2.this.__dateConverter.fromDate(value.getLastAddedToFavorites()));
        }

        @Override
        public String createQuery() {
          // OR REPLACE deletes a row that conflicts on a unique key and then inserts the new one,
          // so a playlist with an existing id is overwritten in all thirteen columns rather than
          // merged.
          return "INSERT OR REPLACE INTO `playlists` (`cover`,`banner`,`author`,`id`,`title`,`status`,`is_unlocked`,`card`,`description`,`is_downloaded`,`last_open`,`is_favorite`,`last_added_to_favorites`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
      };
    
    this.__insertionAdapterOfPlaylistCategoryJunction = new EntityInsertionAdapter<PlaylistCategoryJunction>(db) {
        @Override
        public void bind(SupportSQLiteStatement stmt, PlaylistCategoryJunction value) {
          // An id of 0 is turned into NULL by nullif(?, 0) in the SQL below, so new junction
          // objects that still carry id 0 don't all try to insert the same id 0.
          stmt.bindLong(1, value.getId());
          if (value.getCategoryType() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getCategoryType());
          } 
          stmt.bindLong(3, value.getPlaylistId());
        }

        @Override
        public String createQuery() {
          // OR IGNORE skips a conflicting row silently and the rest of the batch carries on, so
          // inserting the same junctions twice raises no error.
          return "INSERT OR IGNORE INTO `playlist_category_junction` (`id`,`categoryType`,`playlistId`) VALUES (nullif(?, 0),?,?)";
        }
      };
    
    this.__insertionAdapterOfItemCategoryJunction = new EntityInsertionAdapter<ItemCategoryJunction>(db) {
        @Override
        public void bind(SupportSQLiteStatement stmt, ItemCategoryJunction value) {
          // Binds id, itemId, categoryId and type in that order; an id of 0 is nulled by the SQL,
          // as in the playlist junction adapter.
          stmt.bindLong(1, value.getId());
          stmt.bindLong(2, value.getItemId());
          stmt.bindLong(3, value.getCategoryId());
          String _tmp = PlaylistDao2.this.__categoryTypeConverter.fromCategoryType(value.getType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          } 
        }

        @Override
        public String createQuery() {
          // As for playlist_category_junction, a conflicting row is dropped without error.
          return "INSERT OR IGNORE INTO `item_category_junction` (`id`,`itemId`,`categoryId`,`type`) VALUES (nullif(?, 0),?,?,?)";
        }
      };
    
    this.__insertionAdapterOfCategoryDbo = new EntityInsertionAdapter<CategoryDbo>(db) {
        @Override
        public void bind(SupportSQLiteStatement stmt, CategoryDbo value) {
          // The category id is bound as given, with no nullif, so the caller's id decides which
          // row INSERT OR REPLACE overwrites.
          stmt.bindLong(1, value.getId());
          stmt.bindLong(2, value.getOrderId());
          if (value.getTitle() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getTitle());
          } 
          String _tmp = PlaylistDao2.this.__categoryTypeConverter.fromCategoryType(value.getType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          } 
        }

        @Override
        public String createQuery() {
          return "INSERT OR REPLACE INTO `categories` (`id`,`order_id`,`title`,`type`) VALUES (?,?,?,?)";
        }
      };
    
    this.__deletionAdapterOfPlaylistDbo = new EntityDeletionOrUpdateAdapter<PlaylistDbo>(db) {
        @Override
        public void bind(SupportSQLiteStatement stmt, PlaylistDbo value) {
          // Only the id is bound; the row with that id is removed, and an id with no row deletes
          // nothing.
          stmt.bindLong(1, value.getItemId());
        }

        @Override
        public String createQuery() {
          return "DELETE FROM `playlists` WHERE `id` = ?";
        }
      };
    
    this.__updateAdapterOfPlaylistDbo = new EntityDeletionOrUpdateAdapter<PlaylistDbo>(db) {
        @Override
        public void bind(SupportSQLiteStatement stmt, PlaylistDbo value) {
          if (value.getCover() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getCover());
          } 
          if (value.getBanner() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getBanner());
          } 
          if (value.getAuthor() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getAuthor());
          } 
          // The id column is set to itemId again, and the WHERE clause in argument 14 uses the
          // same getter, so an update never changes a row's id.
          stmt.bindLong(4, value.getItemId());
          if (value.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.getTitle());
          } 
          String _tmp = PlaylistDao2.this.__statusConverter.fromStatus(value.getStatus());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          } 
          stmt.bindLong(7, value.isUnlocked() ? 1L : 0L);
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
          stmt.bindLong(10, value.isDownloaded() ? 1L : 0L);
          stmt.bindString(11, PlaylistDao2.this.__dateConverter.fromDate(value.getLastOpen()));
          stmt.bindLong(12, value.isFavorite() ? 1L : 0L);
          stmt.bindString(13, PlaylistDao2.this.__dateConverter.fromDate(value.getLastAddedToFavorites()));
          stmt.bindLong(14, value.getItemId());
        }

        @Override
        public String createQuery() {
          // UPDATE OR REPLACE deletes any other row that the new values would clash with on a
          // unique constraint instead of failing the update; a PlaylistDbo whose id has no row
          // changes nothing.
          return "UPDATE OR REPLACE `playlists` SET `cover` = ?,`banner` = ?,`author` = ?,`id` = ?,`title` = ?,`status` = ?,`is_unlocked` = ?,`card` = ?,`description` = ?,`is_downloaded` = ?,`last_open` = ?,`is_favorite` = ?,`last_added_to_favorites` = ? WHERE `id` = ?";
        }
      };
    
    this.__preparedStmtOfClearJunctions = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "DELETE FROM item_category_junction WHERE type = ?";
        }
      };
    
    this.__preparedStmtOfClearPlaylists = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "DELETE FROM playlist_category_junction WHERE categoryType = ?";
        }
      };
    
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db)
      {
        @Override
        public String createQuery() {
          return "DELETE FROM playlists";
        }
      };
    
    this.__preparedStmtOfSetUnlockedForPlaylist = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "UPDATE playlists SET is_unlocked=? WHERE id=?";
        }
      };
    
    // Takes no arguments, so resetUnlocked binds nothing before executing.
    this.__preparedStmtOfResetUnlocked = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "UPDATE playlists SET is_unlocked=0 ";
        }
      };
    
    this.__preparedStmtOfSetLastOpenForPlaylist = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "UPDATE playlists SET last_open=? WHERE id=?";
        }
      };
    
    this.__preparedStmtOfSetLastAddedToFavoritesForPlaylist = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "UPDATE playlists SET last_added_to_favorites=? WHERE id=?";
        }
      };
    
    this.__preparedStmtOfSetFavoriteForPlaylist = new SharedSQLiteStatement(db) {
        @Override
        public String createQuery() {
          return "UPDATE playlists SET is_favorite=? WHERE id=?";
        }
      };
  }

  
  /**
   * Fills the lists in _map with the playlists linked through playlist_category_junction to each
   * category-type key. The caller must already have put one list per key into _map; this method
   * only appends to those lists and never adds keys. Keys with no linked playlists keep their
   * empty lists, and an empty map returns at once without running a query.
   */
  private void _fetchRelationshipPlaylistDboAscomDradarioRelaxDatabaseEntityMusicPlaylistDbo(ArrayMap<String, ArrayList<PlaylistDbo>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Large key sets are fetched in chunks of 999 keys per query.
      ArrayMap<String, ArrayList<PlaylistDbo>> _tmpInnerMap = new ArrayMap(999);
      // _tmpIndex counts the keys in the current chunk; _mapIndex walks the whole map in index
      // order.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so playlists added during the nested call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 keys is fetched by calling this method again, which takes the
        // direct-query branch because its size is no longer above 999; a fresh map then starts the
        // next chunk. For example, 2500 keys give chunks of 999, 999 and 502.
        if (_tmpIndex == 999) {
          _fetchRelationshipPlaylistDboAscomDradarioRelaxDatabaseEntityMusicPlaylistDbo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap(999);
          _tmpIndex = 0;
        } 
      } 
      // Handles the keys left over when the count isn't a multiple of 999, such as the last 502 in
      // the example above; with an exact multiple, _tmpIndex is 0 here and nothing more runs.
      if (_tmpIndex > 0) {
        _fetchRelationshipPlaylistDboAscomDradarioRelaxDatabaseEntityMusicPlaylistDbo(_tmpInnerMap);
      }
      
      return;
    } 
    // Builds one SELECT over the join with an IN list sized to the key count; for 3 keys the SQL
    // ends in IN (?,?,?). The 999-key cap keeps the number of bind arguments within SQLite's
    // long-standing default limit on host parameters.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `playlists`.`cover` AS `cover`,`playlists`.`banner` AS `banner`,`playlists`.`author` AS `author`,`playlists`.`id` AS `id`,`playlists`.`title` AS `title`,`playlists`.`status` AS `status`,`playlists`.`is_unlocked` AS `is_unlocked`,`playlists`.`card` AS `card`,`playlists`.`description` AS `description`,`playlists`.`is_downloaded` AS `is_downloaded`,`playlists`.`last_open` AS `last_open`,`playlists`.`is_favorite` AS `is_favorite`,`playlists`.`last_added_to_favorites` AS `last_added_to_favorites`,_junction.`categoryType` FROM `playlist_category_junction` AS _junction INNER JOIN `playlists` ON (_junction.`playlistId` = `playlists`.`id`) WHERE _junction.`categoryType` IN (");
    int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    int _argCount = 0 + _inputSize;
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the key set's iteration order, which doesn't matter for IN. A null key binds
    // SQL NULL, which IN never matches, so a null category type never receives playlists.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        roomSQLiteQuery.bindNull(_argIndex);
      } else {
        roomSQLiteQuery.bindString(_argIndex, _item);
      } 
      _argIndex++;
    } 
    // Opens no transaction of its own; getCategoryByType calls it inside its open transaction, so
    // the category row and these playlists come from the same snapshot.
    Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing, and each field below
      // is set only when its column is present; an absent column leaves the PlaylistDbo default.
      int _cursorIndexOfCover = CursorUtil.getColumnIndex(cursor, "cover");
      int _cursorIndexOfBanner = CursorUtil.getColumnIndex(cursor, "banner");
      int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(cursor, "author");
      int _cursorIndexOfItemId = CursorUtil.getColumnIndex(cursor, "id");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
      int _cursorIndexOfUnlocked = CursorUtil.getColumnIndex(cursor, "is_unlocked");
      int _cursorIndexOfCard = CursorUtil.getColumnIndex(cursor, "card");
      int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
      int _cursorIndexOfDownloaded = CursorUtil.getColumnIndex(cursor, "is_downloaded");
      int _cursorIndexOfLastOpen = CursorUtil.getColumnIndex(cursor, "last_open");
      int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "is_favorite");
      int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndex(cursor, "last_added_to_favorites");
      while (cursor.moveToNext()) {
        // Column 13 is the trailing _junction.categoryType, after the thirteen playlist columns at
        // 0 to 12, and it picks the key whose list gets this row. A playlist linked to several
        // requested types is built once per link, as a separate object in each list.
        ArrayList<PlaylistDbo> _tmpRelation = (ArrayList<PlaylistDbo>)_map.get(cursor.getString(13));
        // A row whose type has no list in _map is dropped.
        if (_tmpRelation != null) {
          PlaylistDbo _item_1 = new PlaylistDbo();
          if (_cursorIndexOfCover != -1) {
            _item_1.setCover(cursor.getString(_cursorIndexOfCover));
          }
          if (_cursorIndexOfBanner != -1) {
            _item_1.setBanner(cursor.getString(_cursorIndexOfBanner));
          }
          if (_cursorIndexOfAuthor != -1) {
            _item_1.setAuthor(cursor.getString(_cursorIndexOfAuthor));
          }
          if (_cursorIndexOfItemId != -1) {
            _item_1.setItemId(cursor.getInt(_cursorIndexOfItemId));
          }
          if (_cursorIndexOfTitle != -1) {
            _item_1.setTitle(cursor.getString(_cursorIndexOfTitle));
          }
          if (_cursorIndexOfStatus != -1) {
            String _tmp = cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(this.__statusConverter.toStatus(_tmp));
          } 
          if (_cursorIndexOfUnlocked != -1) {
            // Nonzero means true, matching the 1 or 0 the adapters write.
            boolean bool; int i = cursor.getInt(_cursorIndexOfUnlocked);
            if (i != 0) {
              bool = true;
            } else {
              bool = false;
            } 
            _item_1.unlock(bool);
          } 
          if (_cursorIndexOfCard != -1) {
            _item_1.setCard(cursor.getString(_cursorIndexOfCard));
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.setDescription(cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursorIndexOfDownloaded != -1) {
            boolean bool; int i = cursor.getInt(_cursorIndexOfDownloaded);
            if (i != 0) {
              bool = true;
            } else {
              bool = false;
            } 
            _item_1.setDownloaded(bool);
          } 
          if (_cursorIndexOfLastOpen != -1) {
            String _tmp_1 = cursor.getString(_cursorIndexOfLastOpen);
            _item_1.setLastOpen(this.__dateConverter.toDate(_tmp_1));
          } 
          if (_cursorIndexOfFavorite != -1) {
            boolean bool; int i = cursor.getInt(_cursorIndexOfFavorite);
            if (i != 0) {
              bool = true;
            } else {
              bool = false;
            } 
            _item_1.setFavorite(bool);
          } 
          if (_cursorIndexOfLastAddedToFavorites != -1) {
            String _tmp_2 = cursor.getString(_cursorIndexOfLastAddedToFavorites);
            _item_1.setLastAddedToFavorites(this.__dateConverter.toDate(_tmp_2));
          } 
          // The SQL has no ORDER BY, so the order of playlists within a list is whatever SQLite
          // returns.
          _tmpRelation.add(_item_1);
        } 
      } 
    } finally {
      // Closes the cursor even when a converter throws while a row is being read.
      cursor.close();
    } 
  }




  /**
   * Inserts or replaces every category in one transaction and returns their row ids in the order
   * of the input list; an empty list returns an empty list.
   */
  @Override
  public Object insertCategories(List<CategoryDbo> category, Continuation<? super List<Long>> continuation) {
    // Passing true marks the callable as a transaction, so Room runs it on its transaction
    // executor rather than its query executor.
    return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>()
        {
          @Override
          public List<Long> call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              List<Long> _result = PlaylistDao2.this.__insertionAdapterOfCategoryDbo.insertAndReturnIdsList(category);
              // Marking success just before returning is what lets endTransaction in the finally
              // block commit; an exception skips this line, and the finally block then rolls back
              // every insert made by this call.
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return _result;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }





  /**
   * Writes every playlist with INSERT OR REPLACE in one transaction. Existing ids are overwritten
   * in full, including the favorite, unlock and date columns, so callers that want to keep those
   * values must carry them in the objects they pass.
   */
  @Override
  public Object insertOrReplace(List<? extends PlaylistDbo> playlists, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              PlaylistDao2.this.__insertionAdapterOfPlaylistDbo.insert(playlists);
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }



  /**
   * Links playlists to category types through playlist_category_junction in one transaction;
   * conflicting rows are skipped by INSERT OR IGNORE, so repeating a call with the same list
   * raises no error.
   */
  @Override
  public Object insertAll(List<PlaylistCategoryJunction> junction, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              PlaylistDao2.this.__insertionAdapterOfPlaylistCategoryJunction.insert(junction);
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }



  /**
   * Does for item_category_junction rows what insertAll does for playlist links, with the same
   * skip-on-conflict behaviour and all-or-nothing commit.
   */
  @Override
  public Object insertJunctions(List<ItemCategoryJunction> junctions, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              PlaylistDao2.this.__insertionAdapterOfItemCategoryJunction.insert(junctions);
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }


  /**
   * Returns every playlist with is_favorite = 1, most recently favorited first; an empty table
   * yields an empty list, never null. The false flag runs it without a transaction, since one
   * SELECT already reads a consistent state.
   */
  @Override
  public Object getFavorites(Continuation<? super List<PlaylistDbo>> continuation) {
    // datetime() parses the stored text; a value SQLite can't read as a date gives NULL, and NULLs
    // sort after all dates under DESC, so such favorites come last.
    String _sql = "SELECT `playlists`.`cover` AS `cover`, `playlists`.`banner` AS `banner`, `playlists`.`author` AS `author`, `playlists`.`id` AS `id`, `playlists`.`title` AS `title`, `playlists`.`status` AS `status`, `playlists`.`is_unlocked` AS `is_unlocked`, `playlists`.`card` AS `card`, `playlists`.`description` AS `description`, `playlists`.`is_downloaded` AS `is_downloaded`, `playlists`.`last_open` AS `last_open`, `playlists`.`is_favorite` AS `is_favorite`, `playlists`.`last_added_to_favorites` AS `last_added_to_favorites` FROM playlists WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC";
    // The statement comes from Room's shared pool and is handed back by release in the finally
    // block after the cursor closes, so it must not be used after the callable returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(this.__db, false, new Callable<List<PlaylistDbo>>()
        {
          @Override
          public List<PlaylistDbo> call() throws Exception {
            Cursor _cursor = DBUtil.query(PlaylistDao2.this.__db, _statement, false, null);
            try {
              // getColumnIndexOrThrow fails with an exception if a column is missing, unlike the
              // relationship fetcher, which tolerates missing columns.
              int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
              int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
              int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
              int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
              int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
              int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
              int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
              int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open");
              int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
              int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "last_added_to_favorites");
              // Presized to the row count, so the list never has to grow while it fills.
              List<PlaylistDbo> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                // Each row becomes a fresh PlaylistDbo filled through setters: stored ints turn
                // back into booleans with != 0, and the status and dates go back through their
                // converters.
                PlaylistDbo _item = new PlaylistDbo();
                _item.setCover(_cursor.getString(_cursorIndexOfCover));
                _item.setBanner(_cursor.getString(_cursorIndexOfBanner));
                _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
                _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                String _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(PlaylistDao2.this.__statusConverter.toStatus(_tmp));
                boolean bool = (_cursor.getInt(_cursorIndexOfUnlocked) != 0);
                _item.unlock(bool);
                _item.setCard(_cursor.getString(_cursorIndexOfCard));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                bool = (_cursor.getInt(_cursorIndexOfDownloaded) != 0);
                _item.setDownloaded(bool);
                String _tmp_1 = _cursor.getString(_cursorIndexOfLastOpen);
                _item.setLastOpen(PlaylistDao2.this.__dateConverter.toDate(_tmp_1));
                bool = (_cursor.getInt(_cursorIndexOfFavorite) != 0);
                _item.setFavorite(bool);
                String _tmp_2 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                _item.setLastAddedToFavorites(PlaylistDao2.this.__dateConverter.toDate(_tmp_2));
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
   * Returns the playlists kept by the filter below, most recently opened first, using the same row
   * mapping as getFavorites.
   */
  @Override
  public Object getRecentlyOpened(Continuation<? super List<PlaylistDbo>> continuation) {
    // The WHERE clause also drops rows whose last_open is NULL, because a comparison with NULL is
    // never true, and ordering by datetime(last_open) puts values it can't parse last.
    String _sql = "SELECT `playlists`.`cover` AS `cover`, `playlists`.`banner` AS `banner`, `playlists`.`author` AS `author`, `playlists`.`id` AS `id`, `playlists`.`title` AS `title`, `playlists`.`status` AS `status`, `playlists`.`is_unlocked` AS `is_unlocked`, `playlists`.`card` AS `card`, `playlists`.`description` AS `description`, `playlists`.`is_downloaded` AS `is_downloaded`, `playlists`.`last_open` AS `last_open`, `playlists`.`is_favorite` AS `is_favorite`, `playlists`.`last_added_to_favorites` AS `last_added_to_favorites` FROM playlists WHERE last_open <> '' ORDER BY datetime(last_open) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(this.__db, false, new Callable<List<PlaylistDbo>>()
        {
          @Override
          public List<PlaylistDbo> call() throws Exception {
            Cursor _cursor = DBUtil.query(PlaylistDao2.this.__db, _statement, false, null);
            try {
              int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
              int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
              int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
              int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
              int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
              int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
              int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
              int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open");
              int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
              int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "last_added_to_favorites");
              List<PlaylistDbo> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                PlaylistDbo _item = new PlaylistDbo();
                _item.setCover(_cursor.getString(_cursorIndexOfCover));
                _item.setBanner(_cursor.getString(_cursorIndexOfBanner));
                _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
                _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                String _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(PlaylistDao2.this.__statusConverter.toStatus(_tmp));
                boolean bool = (_cursor.getInt(_cursorIndexOfUnlocked) != 0);
                _item.unlock(bool);
                _item.setCard(_cursor.getString(_cursorIndexOfCard));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                bool = (_cursor.getInt(_cursorIndexOfDownloaded) != 0);
                _item.setDownloaded(bool);
                String _tmp_1 = _cursor.getString(_cursorIndexOfLastOpen);
                _item.setLastOpen(PlaylistDao2.this.__dateConverter.toDate(_tmp_1));
                bool = (_cursor.getInt(_cursorIndexOfFavorite) != 0);
                _item.setFavorite(bool);
                String _tmp_2 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                _item.setLastAddedToFavorites(PlaylistDao2.this.__dateConverter.toDate(_tmp_2));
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
   * Looks up one playlist by id and returns null when no row matches; if several rows matched,
   * only the first would be read.
   */
  @Override
  public Object getById(int id, Continuation<? super PlaylistDbo> continuation) {
    String _sql = "SELECT `playlists`.`cover` AS `cover`, `playlists`.`banner` AS `banner`, `playlists`.`author` AS `author`, `playlists`.`id` AS `id`, `playlists`.`title` AS `title`, `playlists`.`status` AS `status`, `playlists`.`is_unlocked` AS `is_unlocked`, `playlists`.`card` AS `card`, `playlists`.`description` AS `description`, `playlists`.`is_downloaded` AS `is_downloaded`, `playlists`.`last_open` AS `last_open`, `playlists`.`is_favorite` AS `is_favorite`, `playlists`.`last_added_to_favorites` AS `last_added_to_favorites` FROM playlists  WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, on the calling thread, before execute, so the callable only runs the
    // already-bound statement.
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(this.__db, false, new Callable<PlaylistDbo>()
        {
          @Override
          public PlaylistDbo call() throws Exception {
            Cursor _cursor = DBUtil.query(PlaylistDao2.this.__db, _statement, false, null);
            try {
              int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
              int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
              int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
              int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
              int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
              int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
              int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
              int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open");
              int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
              int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "last_added_to_favorites");
              PlaylistDbo _result = null;
              // moveToFirst returns false on an empty result, which leaves _result null.
              if (_cursor.moveToFirst()) {
                PlaylistDbo _item = new PlaylistDbo();
                _item.setCover(_cursor.getString(_cursorIndexOfCover));
                _item.setBanner(_cursor.getString(_cursorIndexOfBanner));
                _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
                _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                String _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(PlaylistDao2.this.__statusConverter.toStatus(_tmp));
                boolean bool = (_cursor.getInt(_cursorIndexOfUnlocked) != 0);
                _item.unlock(bool);
                _item.setCard(_cursor.getString(_cursorIndexOfCard));
                _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
                bool = (_cursor.getInt(_cursorIndexOfDownloaded) != 0);
                _item.setDownloaded(bool);
                String _tmp_1 = _cursor.getString(_cursorIndexOfLastOpen);
                _item.setLastOpen(PlaylistDao2.this.__dateConverter.toDate(_tmp_1));
                bool = (_cursor.getInt(_cursorIndexOfFavorite) != 0);
                _item.setFavorite(bool);
                String _tmp_2 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
                _item.setLastAddedToFavorites(PlaylistDao2.this.__dateConverter.toDate(_tmp_2));
                _result = _item;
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
   * Deletes each given playlist by its itemId in one transaction; ids with no row are no-ops, and
   * if one delete throws, none of the deletes are kept. This statement leaves junction rows that
   * refer to these ids untouched.
   */
  @Override
  public Object delete(List<? extends PlaylistDbo> playlists, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              PlaylistDao2.this.__deletionAdapterOfPlaylistDbo.handleMultiple(playlists);
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }


  /**
   * Rewrites each playlist row matched by itemId with all of the object's current field values, in
   * one transaction; objects whose id has no row are skipped without error, so this never inserts.
   */
  @Override
  public Object update(List<? extends PlaylistDbo> playlists, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              PlaylistDao2.this.__updateAdapterOfPlaylistDbo.handleMultiple(playlists);
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }


  @Override
  public Object upsertAll(List<? extends PlaylistDbo> playlists, Continuation<? super Unit> continuation) {
    // Runs the inherited upsertAll inside one Room transaction. All the DAO calls it makes
    // either commit together or not at all.
    return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>()
        {
          @Override
          public Object invoke(Continuation<? super Unit> transactionContinuation) {
            // super.upsertAll receives transactionContinuation from withTransaction, so the
            // suspended inherited body resumes within the open transaction's context, and its
            // result reaches continuation only after withTransaction finishes.
            return PlaylistDao2.super.upsertAll(playlists, transactionContinuation);
          }
        }, continuation);
  }

  /**
   * Reads the category row of the given type from playlist_categories and attaches every playlist
   * linked to that type. It returns null when no category has the type, and a null type matches
   * nothing because type = NULL is never true. Reading both inside one transaction keeps the
   * category and its playlists consistent if another write would otherwise land between the two
   * queries.
   */
  @Override
  public Object getCategoryByType(String type, Continuation<? super PlaylistCategoryWithPlaylists> continuation) {
    String _sql = "SELECT `playlist_categories`.`id` AS `id`, `playlist_categories`.`type` AS `type` FROM playlist_categories WHERE type= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    } 
    return CoroutinesRoom.execute(this.__db, true, new Callable<PlaylistCategoryWithPlaylists>()
        {
          @Override
          public PlaylistCategoryWithPlaylists call() throws Exception {
            PlaylistDao2.this.__db.beginTransaction();
            try {
              Cursor _cursor = DBUtil.query(PlaylistDao2.this.__db, _statement, true, null);
              try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                // The first pass over the cursor creates one empty list per distinct type in the
                // result, so the fetcher knows which keys to load; for example, a single row of
                // type X gives the map {X: []}.
                ArrayMap<String, ArrayList<PlaylistDbo>> _collectionPlaylistDbo_1 = new ArrayMap();
                while (_cursor.moveToNext()) {
                  String _tmpKey_1 = _cursor.getString(_cursorIndexOfType);
                  ArrayList<PlaylistDbo> _tmp_1 = (ArrayList<PlaylistDbo>)_collectionPlaylistDbo_1.get(_tmpKey_1);
                  if (_tmp_1 == null) {
                    _tmp_1 = new ArrayList<>();
                    _collectionPlaylistDbo_1.put(_tmpKey_1, _tmp_1);
                  } 
                } 
                // Rewinds to before the first row so the cursor can be read again after the fetch.
                _cursor.moveToPosition(-1);
                // Fills the lists in place; after this call, the map from the example might read
                // {X: [p1, p2]}.
                PlaylistDao2.this._fetchRelationshipPlaylistDboAscomDradarioRelaxDatabaseEntityMusicPlaylistDbo(_collectionPlaylistDbo_1);
                PlaylistCategoryWithPlaylists _result = null;
                // Only the first category row is turned into the result, even if several rows
                // share the type.
                if (_cursor.moveToFirst()) {
                  PlaylistCategoryDbo _tmpCategory;
                  // A category object is built unless both columns are NULL; in that case the
                  // result still carries the playlists, paired with a null category.
                  if (_cursor.isNull(_cursorIndexOfId) && 
                    _cursor.isNull(_cursorIndexOfType)) {
                    _tmpCategory = null;
                  } else {
                    int _tmpId = _cursor.getInt(_cursorIndexOfId);
                    String _tmpType = _cursor.getString(_cursorIndexOfType);
                    _tmpCategory = new PlaylistCategoryDbo(_tmpId, _tmpType);
                  } 
                  String _tmpKey = _cursor.getString(_cursorIndexOfType);
                  ArrayList<PlaylistDbo> _tmpPlaylistsCollection = (ArrayList<PlaylistDbo>)_collectionPlaylistDbo_1.get(_tmpKey);
                  // Falls back to an empty list, so the result never holds a null collection.
                  if (_tmpPlaylistsCollection == null) {
                    _tmpPlaylistsCollection = new ArrayList<>();
                  }
                  _result = new PlaylistCategoryWithPlaylists(_tmpCategory, _tmpPlaylistsCollection);
                } 
                // The transaction only reads, but marking it successful lets endTransaction finish
                // it normally instead of as a rollback.
                PlaylistDao2.this.__db.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
                _statement.release();
              } 
            } finally {
              PlaylistDao2.this.__db.endTransaction();
            } 
          }
        }, continuation);
  }



  /**
   * Removes every item_category_junction row with the given type in one transaction and discards
   * the count of removed rows. A null type binds NULL, and type = NULL matches nothing, so no rows
   * are removed.
   */
  @Override
  public Object deleteJunctionByType(String type, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            // The shared statement is taken before the transaction and given back in finally once
            // the transaction has ended; while it is held, another caller gets a separate
            // statement instead of waiting for this one.
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfClearJunctions.acquire();
            if (type == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, type);
            } 
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfClearJunctions.release(_stmt);
            } 
          }
        }, continuation);
  }



  /**
   * Removes every playlist_category_junction row for one categoryType, as deleteJunctionByType
   * does for item rows, and leaves the playlists themselves in place. After this call,
   * getCategoryByType for that type returns the category with an empty playlist list.
   */
  @Override
  public Object deleteCategoryJunctions(String type, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfClearPlaylists.acquire();
            if (type == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, type);
            } 
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfClearPlaylists.release(_stmt);
            } 
          }
        }, continuation);
  }



  /**
   * Deletes every row of playlists in one statement. The statement doesn't touch the junction or
   * category tables, so junction rows for removed ids can remain, and the inner join in the
   * relationship fetcher then finds no playlist for them.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfDeleteAll.acquire();
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfDeleteAll.release(_stmt);
            } 
          }
        }, continuation);
  }



  /**
   * Sets is_unlocked to 0 on all playlists; with an empty table it changes nothing.
   */
  @Override
  public Object resetUnlocked(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfResetUnlocked.acquire();
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfResetUnlocked.release(_stmt);
            } 
          }
        }, continuation);
  }


  /**
   * Sets is_favorite for one id, binding true as 1 and false as 0; an unknown id updates no row
   * and raises nothing. last_added_to_favorites is left as it was, and that is the column
   * getFavorites orders by.
   */
  @Override
  public Object setFavorite(int id, boolean isFavorite, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfSetFavoriteForPlaylist.acquire();
            _stmt.bindLong(1, isFavorite ? 1L : 0L);
            _stmt.bindLong(2, id);
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfSetFavoriteForPlaylist.release(_stmt);
            } 
          }
        }, continuation);
  }



  /**
   * Sets is_unlocked for one id in the same way setFavorite sets is_favorite, with no error when
   * the id has no row.
   */
  @Override
  public Object setUnlocked(int id, boolean isUnlocked, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfSetUnlockedForPlaylist.acquire();
            _stmt.bindLong(1, isUnlocked ? 1L : 0L);
            _stmt.bindLong(2, id);
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfSetUnlockedForPlaylist.release(_stmt);
            } 
          }
        }, continuation);
  }


  /**
   * Stores date, run through the date converter, as last_added_to_favorites for one id; bindString
   * needs the converter's output to be non-null.
   */
  @Override
  public Object setLastAddedToFavorites(int id, Date date, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfSetLastAddedToFavoritesForPlaylist.acquire();
            _stmt.bindString(1, PlaylistDao2.this.__dateConverter.fromDate(date));
            _stmt.bindLong(2, id);
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfSetLastAddedToFavoritesForPlaylist.release(_stmt);
            } 
          }
        }, continuation);
  }


  /**
   * Runs the inherited updateFavorite inside one transaction, as upsertAll does, so the DAO writes
   * it makes for this id commit together or not at all.
   */
  @Override
  public Object updateFavorite(int id, boolean isFavorite, Date date, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>()
        {
          @Override
          public Object invoke(Continuation<? super Unit> transactionContinuation) {
            return PlaylistDao2.super.updateFavorite(id, isFavorite, date, transactionContinuation);
          }
        }, continuation);
  }



  /**
   * Records date as last_open for one id; getRecentlyOpened sorts by this value, so a call with a
   * date later than all stored ones puts this playlist first there.
   */
  @Override
  public Object setLastOpen(int id, Date date, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
        {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = PlaylistDao2.this.__preparedStmtOfSetLastOpenForPlaylist.acquire();
            _stmt.bindString(1, PlaylistDao2.this.__dateConverter.fromDate(date));
            _stmt.bindLong(2, id);
            PlaylistDao2.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              PlaylistDao2.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              PlaylistDao2.this.__db.endTransaction();
              PlaylistDao2.this.__preparedStmtOfSetLastOpenForPlaylist.release(_stmt);
            } 
          }
        }, continuation);
  }
}
