/*
 * Implements the book data operations declared by BookDao on a Room database. They cover the
 * books, categories, item_category_junction and book_chapters tables. The constructor builds
 * insertion, deletion and update adapters and reusable single statements once, and later calls
 * share them. Each write binds its values, then runs between beginTransaction and endTransaction
 * on Room's coroutine executor. Reads walk a cursor and map columns into BookEntity, CategoryDbo
 * and chapter objects through three converters held as fields. Relation reads collect parent keys
 * in a first pass, fill child lists through loadBooksByCategory or loadChaptersByBookId, then
 * rewind the cursor and assemble the nested results.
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

import com.dradario.relax.database.content.book.BookChapterEntity;
import com.dradario.relax.database.content.book.BookEntity;
import com.dradario.relax.database.content.book.BookWithChapters;
import com.dradario.relax.database.content.book.CategoryWithBooks;
import com.dradario.relax.database.converters.CategoryTypeConverter;
import com.dradario.relax.database.converters.DateConverter;
import com.dradario.relax.database.converters.StatusConverter;
import com.dradario.relax.database.entity.base.CategoryDbo;
import com.dradario.relax.database.entity.base.CategoryType;
import com.dradario.relax.database.entity.base.ItemCategoryJunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Extends BookDao so that upsertAll, clearBookData and setBookFavoriteWithTime can run the
 * superclass versions through BookDao2.super inside a transaction. Every public method here
 * overrides a BookDao declaration and supplies its own SQL and binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao2 extends BookDao {
  // Database passed to every adapter and shared statement. The beginTransaction,
  // setTransactionSuccessful and endTransaction calls in the write methods all run against this
  // instance.
  private final RoomDatabase __db;

  // Writes all fifteen book columns with INSERT OR REPLACE, so a book that conflicts with an
  // existing row replaces that row instead of making the batch fail.
  private final EntityInsertionAdapter<BookEntity> __insertionAdapterOfBookEntity;

  // Writes categories with INSERT OR REPLACE, so re-inserting a category with a conflicting key
  // overwrites its order, title and type.
  private final EntityInsertionAdapter<CategoryDbo> __insertionAdapterOfCategoryDbo;

  // Writes category links with INSERT OR IGNORE, so a link that breaks a constraint is skipped
  // silently and the rest of the list is still inserted.
  private final EntityInsertionAdapter<ItemCategoryJunction> __insertionAdapterOfItemCategoryJunction;

  // Removes book rows matched by id alone; no other field of the passed entity affects which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<BookEntity> __deletionAdapterOfBookEntity;

  // Rewrites all columns of the book row matched by id, using UPDATE OR REPLACE conflict handling.
  private final EntityDeletionOrUpdateAdapter<BookEntity> __updateAdapterOfBookEntity;

  // Each SharedSQLiteStatement from here down compiles its SQL once. Callers take it with acquire
  // and hand it back with release, and the write methods do that release in a finally block so a
  // failed statement is still returned for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteJunctionsByType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloaded;

  // Removes every row of books with no WHERE clause. Rows in item_category_junction and
  // book_chapters are not touched by this statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBooks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnlocked;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterInProgress;

  // Takes no arguments and clears the unlocked flag on every book row at once.
  private final SharedSQLiteStatement __preparedStmtOfLockAllBooks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastOpen;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastAddedToFavorites;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  // Turns a status value to and from the text stored in the status columns. Reads call toStatus
  // and writes call fromStatus, for both books and chapters.
  private final StatusConverter __statusConverter = new StatusConverter();

  // Turns dates to and from the text kept in last_open and last_added_to_favorites. That text form
  // is what the datetime() ordering in getFavoriteBooks and getRecentlyOpenedBooks works on.
  private final DateConverter __dateConverter = new DateConverter();

  // Maps CategoryType to the text in the type column of both categories and
  // item_category_junction, in both directions.
  private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

  // Builds every adapter and shared statement against the given database. Each SQL string fixes a
  // column order, and the matching bind method has to follow that order position by position.
  public BookDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookEntity = new EntityInsertionAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the fifteen placeholders follow the same order as the bind calls
        // below. Reordering one without the other would silently write values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `books` (`duration`,`author`,`cover`,`background`,`chapter_in_progress`,`id`,`title`,`status`,`is_unlocked`,`card`,`description`,`is_downloaded`,`last_open`,`is_favorite`,`last_added_to_favorites`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Positions run from 1 to 15. A nullable string is bound as SQL NULL when its getter
        // returns null. Numbers and flags are bound directly.
        stmt.bindLong(1, value.getDuration());
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackground());
        }
        stmt.bindLong(5, value.getChapterInProgress());
        // The entity's itemId fills the id column, which the update and delete adapters also match
        // on.
        stmt.bindLong(6, value.getItemId());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        // Status goes in as the converter's text. A null text is stored as NULL rather than as an
        // empty string.
        final String _tmp = __statusConverter.fromStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Booleans are stored as 1 for true and 0 for false. Reads turn them back with != 0, so
        // any nonzero value reads as true.
        final int _tmp_1 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCard() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCard());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        // The last-open date is stored as the converter's text, the form that
        // getRecentlyOpenedBooks filters on and orders by.
        final String _tmp_3 = __dateConverter.fromDate(value.getLastOpen());
        stmt.bindString(13, _tmp_3);
        final int _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // The favorite time is stored the same way, and getFavoriteBooks orders by it.
        final String _tmp_5 = __dateConverter.fromDate(value.getLastAddedToFavorites());
        stmt.bindString(15, _tmp_5);
      }
    };
    this.__insertionAdapterOfCategoryDbo = new EntityInsertionAdapter<CategoryDbo>(__db) {
      @Override
      public String createQuery() {
        // Four columns in the same order as the bind positions 1 to 4: id, order, title and the
        // converted type.
        return "INSERT OR REPLACE INTO `categories` (`id`,`order_id`,`title`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDbo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // The category type goes through the converter to the same text that getBookCategories
        // compares with the literal 'book'.
        final String _tmp = __categoryTypeConverter.fromCategoryType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfItemCategoryJunction = new EntityInsertionAdapter<ItemCategoryJunction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a link built without an id is inserted
        // with a NULL id rather than 0. For example, id 0 is inserted as NULL and id 7 is inserted
        // as 7. OR IGNORE skips links that break a constraint.
        return "INSERT OR IGNORE INTO `item_category_junction` (`id`,`itemId`,`categoryId`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemCategoryJunction value) {
        // The id is bound exactly as given; the 0-to-NULL step happens in the SQL, not here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getCategoryId());
        // The link type uses the same category-type text as the categories table, which is what
        // deleteJunctionByType matches on.
        final String _tmp = __categoryTypeConverter.fromCategoryType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBookEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the book id, so deleting a book object whose other fields
        // differ from the stored row still removes that row.
        return "DELETE FROM `books` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        stmt.bindLong(1, value.getItemId());
      }
    };
    this.__updateAdapterOfBookEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column of the row whose id matches the sixteenth argument. Under OR REPLACE,
        // if the new values clash with a constraint on another row, that other row is removed so
        // the update can proceed.
        return "UPDATE OR REPLACE `books` SET `duration` = ?,`author` = ?,`cover` = ?,`background` = ?,`chapter_in_progress` = ?,`id` = ?,`title` = ?,`status` = ?,`is_unlocked` = ?,`card` = ?,`description` = ?,`is_downloaded` = ?,`last_open` = ?,`is_favorite` = ?,`last_added_to_favorites` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Positions 1 to 15 bind the same values in the same order as the insert adapter; position
        // 16 is the WHERE id.
        stmt.bindLong(1, value.getDuration());
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackground());
        }
        stmt.bindLong(5, value.getChapterInProgress());
        stmt.bindLong(6, value.getItemId());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final String _tmp = __statusConverter.fromStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getCard() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCard());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final String _tmp_3 = __dateConverter.fromDate(value.getLastOpen());
        stmt.bindString(13, _tmp_3);
        final int _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final String _tmp_5 = __dateConverter.fromDate(value.getLastAddedToFavorites());
        stmt.bindString(15, _tmp_5);
        // Position 6 (SET id) and position 16 (WHERE id) both take getItemId, so an update never
        // changes a book's key. A book whose id has no row updates nothing.
        stmt.bindLong(16, value.getItemId());
      }
    };
    this.__preparedStmtOfDeleteJunctionsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every link of one category type; the type is matched as the converter's text.
        final String _query = "DELETE FROM item_category_junction WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the flag as 1 or 0, argument 2 is the book id.
        final String _query = "UPDATE books SET is_downloaded=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM books";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET is_unlocked=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChapterInProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the new chapter value, argument 2 the book id; no range check is made
        // here.
        final String _query = "UPDATE books SET chapter_in_progress=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfLockAllBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every book becomes locked in one statement.
        final String _query = "UPDATE books SET is_unlocked=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the date text from DateConverter, argument 2 the book id.
        final String _query = "UPDATE books SET last_open=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastAddedToFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET last_added_to_favorites=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET is_favorite=? WHERE id=?";
        return _query;
      }
    };
  }

  // Adds to each list in _map, keyed by category id, the books linked to that category through
  // item_category_junction, each paired with its chapters. The caller puts one empty list per
  // category id before calling and reads the lists afterwards. Categories with no links keep an
  // empty list. The method appends to the caller's lists rather than returning new ones.
  private void loadBooksByCategory(final LongSparseArray<ArrayList<BookWithChapters>> _map) {
    // With no keys there is nothing to look up, and an empty IN list is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // 999 is SQLite's long-standing default limit on bound parameters per statement, so larger
    // maps are split into sub-maps. For example, 2500 category ids run as recursive calls with
    // 999, 999 and 502 keys.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<BookWithChapters>> _tmpInnerMap = new LongSparseArray<ArrayList<BookWithChapters>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the same ArrayList objects as _map, so books the recursive call
        // appends reach the caller's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch of 999 is sent at once, and a fresh sub-map is started for the next keys.
        if (_tmpIndex == 999) {
          loadBooksByCategory(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookWithChapters>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of 999, _tmpIndex is
      // 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        loadBooksByCategory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the fifteen book columns plus the link's categoryId, joining links to books on
    // itemId = books.id. A book linked to two requested categories therefore comes back on two
    // rows, once per category.
    _stringBuilder.append("SELECT `books`.`duration` AS `duration`,`books`.`author` AS `author`,`books`.`cover` AS `cover`,`books`.`background` AS `background`,`books`.`chapter_in_progress` AS `chapter_in_progress`,`books`.`id` AS `id`,`books`.`title` AS `title`,`books`.`status` AS `status`,`books`.`is_unlocked` AS `is_unlocked`,`books`.`card` AS `card`,`books`.`description` AS `description`,`books`.`is_downloaded` AS `is_downloaded`,`books`.`last_open` AS `last_open`,`books`.`is_favorite` AS `is_favorite`,`books`.`last_added_to_favorites` AS `last_added_to_favorites`,_junction.`categoryId` FROM `item_category_junction` AS _junction INNER JOIN `books` ON (_junction.`itemId` = `books`.`id`) WHERE _junction.`categoryId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the count equals the number of placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order starting at parameter 1, matching the placeholders one
    // to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.`categoryId` is the last selected column
      final int _itemKeyIndex = 15;
      // getColumnIndex returns -1 for a column the cursor lacks. Each read below checks for -1, so
      // a missing column leaves that field at the entity's default instead of throwing.
      int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
      int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
      int _cursorIndexOfBackground = CursorUtil.getColumnIndex(_cursor, "background");
      int _cursorIndexOfChapterInProgress = CursorUtil.getColumnIndex(_cursor, "chapter_in_progress");
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndex(_cursor, "is_unlocked");
      int _cursorIndexOfCard = CursorUtil.getColumnIndex(_cursor, "card");
      int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndex(_cursor, "is_downloaded");
      int _cursorIndexOfLastOpen = CursorUtil.getColumnIndex(_cursor, "last_open");
      int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(_cursor, "is_favorite");
      int _cursorIndexOfLastAddedToFavorites = CursorUtil.getColumnIndex(_cursor, "last_added_to_favorites");
      // Maps a book id to its chapter list. The first pass fills it with empty lists, and
      // loadChaptersByBookId then fills those lists.
      final LongSparseArray<ArrayList<BookChapterEntity>> _collectionBookChapters = new LongSparseArray<ArrayList<BookChapterEntity>>();
      // The first pass only records distinct book ids. A book that appears under several
      // categories gets a single entry, so its chapters are fetched once.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<BookChapterEntity> _tmpChaptersCollection = _collectionBookChapters.get(_tmpKey);
        if (_tmpChaptersCollection == null) {
          _tmpChaptersCollection = new ArrayList<BookChapterEntity>();
          _collectionBookChapters.put(_tmpKey, _tmpChaptersCollection);
        }
      }
      // Rewinds to before the first row so that the next moveToNext lands on row 0 again.
      _cursor.moveToPosition(-1);
      // Chapters are loaded before any BookWithChapters is built, so the lists attached in the
      // second pass are already complete.
      loadChaptersByBookId(_collectionBookChapters);
      while (_cursor.moveToNext()) {
        // Column 15 holds the category id of this row, which picks the caller list that the book
        // is added to.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BookWithChapters> _tmpRelation = _map.get(_tmpKey_1);
        // A row whose category id has no list in _map is skipped.
        if (_tmpRelation != null) {
          final BookEntity _tmpBook;
          // The book is null only when every book column is missing or NULL. Even then, an entry
          // with a null book and its chapter list is still added to the category.
          if (!((_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfAuthor == -1 || _cursor.isNull(_cursorIndexOfAuthor)) && (_cursorIndexOfCover == -1 || _cursor.isNull(_cursorIndexOfCover)) && (_cursorIndexOfBackground == -1 || _cursor.isNull(_cursorIndexOfBackground)) && (_cursorIndexOfChapterInProgress == -1 || _cursor.isNull(_cursorIndexOfChapterInProgress)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfIsUnlocked == -1 || _cursor.isNull(_cursorIndexOfIsUnlocked)) && (_cursorIndexOfCard == -1 || _cursor.isNull(_cursorIndexOfCard)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfIsDownloaded == -1 || _cursor.isNull(_cursorIndexOfIsDownloaded)) && (_cursorIndexOfLastOpen == -1 || _cursor.isNull(_cursorIndexOfLastOpen)) && (_cursorIndexOfIsFavorite == -1 || _cursor.isNull(_cursorIndexOfIsFavorite)) && (_cursorIndexOfLastAddedToFavorites == -1 || _cursor.isNull(_cursorIndexOfLastAddedToFavorites)))) {
            _tmpBook = new BookEntity();
            if (_cursorIndexOfDuration != -1) {
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _tmpBook.setDuration(_tmpDuration);
            }
            if (_cursorIndexOfAuthor != -1) {
              final String _tmpAuthor;
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              _tmpBook.setAuthor(_tmpAuthor);
            }
            if (_cursorIndexOfCover != -1) {
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              _tmpBook.setCover(_tmpCover);
            }
            if (_cursorIndexOfBackground != -1) {
              final String _tmpBackground;
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              _tmpBook.setBackground(_tmpBackground);
            }
            if (_cursorIndexOfChapterInProgress != -1) {
              final int _tmpChapterInProgress;
              _tmpChapterInProgress = _cursor.getInt(_cursorIndexOfChapterInProgress);
              _tmpBook.setChapterInProgress(_tmpChapterInProgress);
            }
            if (_cursorIndexOfId != -1) {
              final int _tmpItemId;
              // The id is read as an int here, while the map of chapters uses getLong of the same
              // column as its key.
              _tmpItemId = _cursor.getInt(_cursorIndexOfId);
              _tmpBook.setItemId(_tmpItemId);
            }
            if (_cursorIndexOfTitle != -1) {
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpBook.setTitle(_tmpTitle);
            }
            if (_cursorIndexOfStatus != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              // The stored status text is turned back into a status through the converter.
              _tmpBook.setStatus(__statusConverter.toStatus(_tmp));
            }
            if (_cursorIndexOfIsUnlocked != -1) {
              final boolean _tmpUnlocked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
              // Any nonzero stored value means unlocked: 1 gives true and 0 gives false. The value
              // is applied through unlock rather than a setter.
              _tmpUnlocked = _tmp_1 != 0;
              _tmpBook.unlock(_tmpUnlocked);
            }
            if (_cursorIndexOfCard != -1) {
              final String _tmpCard;
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
              _tmpBook.setCard(_tmpCard);
            }
            if (_cursorIndexOfDescription != -1) {
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpBook.setDescription(_tmpDescription);
            }
            if (_cursorIndexOfIsDownloaded != -1) {
              final boolean _tmpDownloaded;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpDownloaded = _tmp_2 != 0;
              _tmpBook.setDownloaded(_tmpDownloaded);
            }
            if (_cursorIndexOfLastOpen != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
              // The stored text goes back through DateConverter.toDate to become the book's
              // last-open date.
              _tmpBook.setLastOpen(__dateConverter.toDate(_tmp_3));
            }
            if (_cursorIndexOfIsFavorite != -1) {
              final boolean _tmpFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpFavorite = _tmp_4 != 0;
              _tmpBook.setFavorite(_tmpFavorite);
            }
            if (_cursorIndexOfLastAddedToFavorites != -1) {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
              _tmpBook.setLastAddedToFavorites(__dateConverter.toDate(_tmp_5));
            }
          } else {
            _tmpBook = null;
          }
          // Chapters are looked up by this row's book id. Every entry for the same book receives
          // the same list object, so a book listed under two categories shares one chapter list.
          // An id absent from the map gets a fresh empty list.
          ArrayList<BookChapterEntity> _tmpChaptersCollection_1 = _collectionBookChapters.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpChaptersCollection_1 == null) {
            _tmpChaptersCollection_1 = new ArrayList<BookChapterEntity>();
          }
          final BookWithChapters _item_1 = new BookWithChapters();
          _item_1.setBook(_tmpBook);
          _item_1.setChapters(_tmpChaptersCollection_1);
          // Appending to _tmpRelation is how the result reaches the caller, since that list
          // belongs to the caller's map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping throws partway through.
      _cursor.close();
    }
  }

  // Appends to each list in _map, keyed by book id, the book_chapters rows whose book_id matches.
  // The query has no ORDER BY, so each list follows the order in which SQLite returns rows, not
  // position_in_book. Books with no chapters keep the empty list that the caller created.
  private void loadChaptersByBookId(final LongSparseArray<ArrayList<BookChapterEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits key sets above SQLite's 999-parameter default the same way as loadBooksByCategory.
    // For example, 1000 book ids run as one batch of 999 and one of 1.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<BookChapterEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<BookChapterEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // The sub-maps share the caller's list objects, so chapters added in a batch land in the
      // caller's map.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadChaptersByBookId(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookChapterEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadChaptersByBookId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine chapter columns; book_id serves both as a field of the chapter and as the key that
    // groups rows.
    _stringBuilder.append("SELECT `id`,`position_in_book`,`book_id`,`duration`,`title`,`status`,`audio_file`,`progress`,`is_unlocked` FROM `book_chapters` WHERE `book_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single pass, with no nested relation to load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a book_id column no row can be assigned to a book, so the method returns early.
      // The finally block still closes the cursor, and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "book_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPositionInBook = CursorUtil.getColumnIndex(_cursor, "position_in_book");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(_cursor, "book_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndex(_cursor, "audio_file");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndex(_cursor, "progress");
      final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndex(_cursor, "is_unlocked");
      while (_cursor.moveToNext()) {
        // A row whose book_id is not a key of _map is dropped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BookChapterEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          // Each matching row becomes a new chapter object. Fields whose column is missing keep
          // the object's defaults.
          final BookChapterEntity _item_1 = new BookChapterEntity();
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfPositionInBook != -1) {
            final int _tmpPositionInBook;
            _tmpPositionInBook = _cursor.getInt(_cursorIndexOfPositionInBook);
            _item_1.setPositionInBook(_tmpPositionInBook);
          }
          if (_cursorIndexOfBookId != -1) {
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
          }
          if (_cursorIndexOfDuration != -1) {
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item_1.setDuration(_tmpDuration);
          }
          if (_cursorIndexOfTitle != -1) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
          }
          if (_cursorIndexOfStatus != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The chapter status uses the same converter as the book status.
            _item_1.setStatus(__statusConverter.toStatus(_tmp));
          }
          if (_cursorIndexOfAudioFile != -1) {
            final String _tmpAudioFile;
            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
            _item_1.setAudioFile(_tmpAudioFile);
          }
          if (_cursorIndexOfProgress != -1) {
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            _item_1.setProgress(_tmpProgress);
          }
          if (_cursorIndexOfIsUnlocked != -1) {
            final boolean _tmpIsUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            // Any nonzero value marks the chapter unlocked, matching the 1/0 form that the book
            // flags use.
            _tmpIsUnlocked = _tmp_1 != 0;
            _item_1.setUnlocked(_tmpIsUnlocked);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Inserts or replaces the given categories in one transaction. It returns the row ids reported
  // by the adapter, one per input category in list order. If any insert throws, the whole batch
  // rolls back.
  @Override
  public Object insertCategories(final List<CategoryDbo> categories,
      final Continuation<? super List<Long>> $completion) {
    // The true argument has Room run the callable as a transactional database call. The callable
    // still opens and closes its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCategoryDbo.insertAndReturnIdsList(categories);
          // Marking the transaction successful before endTransaction is what commits it. When an
          // exception skips this line, endTransaction in finally rolls back instead.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes all given books in one transaction, replacing conflicting rows. Nothing is returned,
  // and an empty list commits an empty transaction.
  @Override
  public Object insertOrReplace(final List<? extends BookEntity> books,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert runs the adapter's statement once per book; one failing book aborts the call
          // and rolls back the ones written before it.
          __insertionAdapterOfBookEntity.insert(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all given category links in one transaction. Links that break a constraint are ignored
  // by the SQL, so duplicates do not abort the batch.
  @Override
  public Object insertJunctions(final List<ItemCategoryJunction> categories,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItemCategoryJunction.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each given book by id in one transaction. Ids with no row change nothing. This SQL
  // removes only book rows, not their links or chapters.
  @Override
  public Object delete(final List<? extends BookEntity> books,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete once per book, all inside the transaction
          // opened above.
          __deletionAdapterOfBookEntity.handleMultiple(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every category link of the given type in one transaction. A null type is bound as
  // NULL, and because type = NULL is never true in SQL, such a call removes no rows.
  @Override
  public Object deleteJunctionByType(final String type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction begins. The acquired statement must go back
        // through release, which the finally block does after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJunctionsByType.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteJunctionsByType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Rewrites each given book matched by id in one transaction. A book whose id has no row is
  // skipped; this method never inserts.
  @Override
  public Object update(final List<? extends BookEntity> books,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookEntity.handleMultiple(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs BookDao's own upsertAll inside withTransaction, so every write it makes through this
  // database commits or rolls back as one unit.
  @Override
  public Object upsertAll(final List<? extends BookEntity> books,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BookDao2.super.upsertAll(books, __cont), $completion);
  }

  // Runs BookDao's own clearBookData inside withTransaction, so all of its steps take effect
  // together or not at all.
  @Override
  public Object clearBookData(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BookDao2.super.clearBookData(__cont), $completion);
  }

  // Deletes all book rows in one transaction; the shared statement takes no arguments and is
  // released after the transaction ends.
  @Override
  public Object deleteAllBooks(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBooks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBooks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Locks every book in one transaction by setting is_unlocked to 0. Unlocking a single book goes
  // through setBookUnlocked.
  @Override
  public Object lockAllBooks(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLockAllBooks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfLockAllBooks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the book with the given id together with its chapters, or null when no row has that
  // id. The query is built and bound on the calling side, then read on Room's executor. The
  // finally block releases the query after the cursor is closed.
  @Override
  public Object getBookSummaryById(final int id,
      final Continuation<? super BookWithChapters> $completion) {
    final String _sql = "SELECT `books`.`duration` AS `duration`, `books`.`author` AS `author`, `books`.`cover` AS `cover`, `books`.`background` AS `background`, `books`.`chapter_in_progress` AS `chapter_in_progress`, `books`.`id` AS `id`, `books`.`title` AS `title`, `books`.`status` AS `status`, `books`.`is_unlocked` AS `is_unlocked`, `books`.`card` AS `card`, `books`.`description` AS `description`, `books`.`is_downloaded` AS `is_downloaded`, `books`.`last_open` AS `last_open`, `books`.`is_favorite` AS `is_favorite`, `books`.`last_added_to_favorites` AS `last_added_to_favorites` FROM books WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means a plain read with no transaction opened around the two queries.
    return CoroutinesRoom.execute(__db, false, new Callable<BookWithChapters>() {
      @Override
      public BookWithChapters call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // getColumnIndexOrThrow fails fast when a column is missing, unlike the -1 checks in
          // loadBooksByCategory.
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfChapterInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_in_progress");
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
          final LongSparseArray<ArrayList<BookChapterEntity>> _collectionBookChapters = new LongSparseArray<ArrayList<BookChapterEntity>>();
          // The first pass collects the id of each returned row, so chapters can be loaded before
          // the result is built.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<BookChapterEntity> _tmpChaptersCollection = _collectionBookChapters.get(_tmpKey);
            if (_tmpChaptersCollection == null) {
              _tmpChaptersCollection = new ArrayList<BookChapterEntity>();
              _collectionBookChapters.put(_tmpKey, _tmpChaptersCollection);
            }
          }
          // Rewinds so that moveToFirst and the reads below start from the first row.
          _cursor.moveToPosition(-1);
          loadChaptersByBookId(_collectionBookChapters);
          final BookWithChapters _result;
          // Only the first row is used. An empty cursor gives a null result rather than an empty
          // BookWithChapters.
          if(_cursor.moveToFirst()) {
            final BookEntity _tmpBook;
            // If every column of the row is NULL, the book part is null while a BookWithChapters
            // is still returned.
            if ((_cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfChapterInProgress) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsUnlocked) && _cursor.isNull(_cursorIndexOfCard) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsDownloaded) && _cursor.isNull(_cursorIndexOfLastOpen) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfLastAddedToFavorites))) {
              _tmpBook = null;
            } else {
              _tmpBook = new BookEntity();
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _tmpBook.setDuration(_tmpDuration);
              final String _tmpAuthor;
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              _tmpBook.setAuthor(_tmpAuthor);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              _tmpBook.setCover(_tmpCover);
              final String _tmpBackground;
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              _tmpBook.setBackground(_tmpBackground);
              final int _tmpChapterInProgress;
              _tmpChapterInProgress = _cursor.getInt(_cursorIndexOfChapterInProgress);
              _tmpBook.setChapterInProgress(_tmpChapterInProgress);
              final int _tmpItemId;
              _tmpItemId = _cursor.getInt(_cursorIndexOfId);
              _tmpBook.setItemId(_tmpItemId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpBook.setTitle(_tmpTitle);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              _tmpBook.setStatus(__statusConverter.toStatus(_tmp));
              final boolean _tmpUnlocked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
              _tmpUnlocked = _tmp_1 != 0;
              _tmpBook.unlock(_tmpUnlocked);
              final String _tmpCard;
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
              _tmpBook.setCard(_tmpCard);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpBook.setDescription(_tmpDescription);
              final boolean _tmpDownloaded;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpDownloaded = _tmp_2 != 0;
              _tmpBook.setDownloaded(_tmpDownloaded);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
              _tmpBook.setLastOpen(__dateConverter.toDate(_tmp_3));
              final boolean _tmpFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpFavorite = _tmp_4 != 0;
              _tmpBook.setFavorite(_tmpFavorite);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
              _tmpBook.setLastAddedToFavorites(__dateConverter.toDate(_tmp_5));
            }
            // Chapters come from the map filled by loadChaptersByBookId. An id with no entry falls
            // back to an empty list.
            ArrayList<BookChapterEntity> _tmpChaptersCollection_1 = _collectionBookChapters.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpChaptersCollection_1 == null) {
              _tmpChaptersCollection_1 = new ArrayList<BookChapterEntity>();
            }
            final BookWithChapters _tmpResult = new BookWithChapters();
            _tmpResult.setBook(_tmpBook);
            _tmpResult.setChapters(_tmpChaptersCollection_1);
            _result = _tmpResult;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the categories whose type text is 'book', ordered by order_id, each with its linked
  // books and their chapters. The category query and both nested loads run inside one transaction,
  // so all three reads see the same data.
  @Override
  public Object getBookCategories(
      final Continuation<? super List<CategoryWithBooks>> $completion) {
    // The filter compares type with the literal text 'book', so it matches only categories whose
    // stored type is exactly that text.
    final String _sql = "SELECT `categories`.`id` AS `id`, `categories`.`order_id` AS `order_id`, `categories`.`title` AS `title`, `categories`.`type` AS `type` FROM categories WHERE type='book' ORDER BY order_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true selects a transactional call, and the callable also opens its own transaction around
    // all three queries.
    return CoroutinesRoom.execute(__db, true, new Callable<List<CategoryWithBooks>>() {
      @Override
      public List<CategoryWithBooks> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final LongSparseArray<ArrayList<BookWithChapters>> _collectionBooks = new LongSparseArray<ArrayList<BookWithChapters>>();
            // The first pass puts one empty list per category id into _collectionBooks, for
            // loadBooksByCategory to fill.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<BookWithChapters> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
              if (_tmpBooksCollection == null) {
                _tmpBooksCollection = new ArrayList<BookWithChapters>();
                _collectionBooks.put(_tmpKey, _tmpBooksCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // After this call each category's list holds its books with chapters. Categories
            // without links keep an empty list.
            loadBooksByCategory(_collectionBooks);
            // The row count only presizes the list; its length still follows the rows read below.
            final List<CategoryWithBooks> _result = new ArrayList<CategoryWithBooks>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CategoryWithBooks _item;
              final CategoryDbo _tmpCategory;
              // A category whose four columns are all NULL becomes a null category, and its entry
              // is still added with a list.
              if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType))) {
                _tmpCategory = null;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                final CategoryType _tmp_4 = __categoryTypeConverter.toCategoryType(_tmp_3);
                // CategoryDbo is built through its constructor from id, order, title and the
                // converted type, while books are filled through setters.
                _tmpCategory = new CategoryDbo(_tmp,_tmp_1,_tmp_2,_tmp_4);
              }
              // The books list is looked up by category id; an id missing from the map gets an
              // empty list.
              ArrayList<BookWithChapters> _tmpBooksCollection_1 = _collectionBooks.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBooksCollection_1 == null) {
                _tmpBooksCollection_1 = new ArrayList<BookWithChapters>();
              }
              _item = new CategoryWithBooks(_tmpCategory,_tmpBooksCollection_1);
              _result.add(_item);
            }
            // Success is marked only after every row is mapped, so a mapping error rolls back and
            // nothing is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns only the BookEntity for an id, without chapters, or null when no row matches. There is
  // no all-NULL check here: any returned row becomes an entity.
  @Override
  public Object getBookById(final int id, final Continuation<? super BookEntity> $completion) {
    final String _sql = "SELECT `books`.`duration` AS `duration`, `books`.`author` AS `author`, `books`.`cover` AS `cover`, `books`.`background` AS `background`, `books`.`chapter_in_progress` AS `chapter_in_progress`, `books`.`id` AS `id`, `books`.`title` AS `title`, `books`.`status` AS `status`, `books`.`is_unlocked` AS `is_unlocked`, `books`.`card` AS `card`, `books`.`description` AS `description`, `books`.`is_downloaded` AS `is_downloaded`, `books`.`last_open` AS `last_open`, `books`.`is_favorite` AS `is_favorite`, `books`.`last_added_to_favorites` AS `last_added_to_favorites` FROM books WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<BookEntity>() {
      @Override
      public BookEntity call() throws Exception {
        // A single read of one row with no relation to load, so the cursor is walked once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfChapterInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_in_progress");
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
          final BookEntity _result;
          // moveToFirst fails on an empty cursor, which gives the null result below.
          if(_cursor.moveToFirst()) {
            _result = new BookEntity();
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _result.setAuthor(_tmpAuthor);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _result.setCover(_tmpCover);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            _result.setBackground(_tmpBackground);
            final int _tmpChapterInProgress;
            _tmpChapterInProgress = _cursor.getInt(_cursorIndexOfChapterInProgress);
            _result.setChapterInProgress(_tmpChapterInProgress);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfId);
            _result.setItemId(_tmpItemId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(__statusConverter.toStatus(_tmp));
            final boolean _tmpUnlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpUnlocked = _tmp_1 != 0;
            // The stored flag passes through unlock, as in the other reads, with any nonzero value
            // meaning true.
            _result.unlock(_tmpUnlocked);
            final String _tmpCard;
            _tmpCard = _cursor.getString(_cursorIndexOfCard);
            _result.setCard(_tmpCard);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final boolean _tmpDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpDownloaded);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
            _result.setLastOpen(__dateConverter.toDate(_tmp_3));
            final boolean _tmpFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpFavorite = _tmp_4 != 0;
            _result.setFavorite(_tmpFavorite);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
            _result.setLastAddedToFavorites(__dateConverter.toDate(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns books with is_favorite = 1, most recently favorited first, each with its chapters.
  // When no book is a favorite the result is an empty list, not null.
  @Override
  public Object getFavoriteBooks(final Continuation<? super List<BookWithChapters>> $completion) {
    // is_favorite = 1 matches the 1 that setBookFavorite and the adapters store for true.
    // datetime(last_added_to_favorites) turns the stored date text into a value that sorts by
    // time.
    final String _sql = "SELECT `books`.`duration` AS `duration`, `books`.`author` AS `author`, `books`.`cover` AS `cover`, `books`.`background` AS `background`, `books`.`chapter_in_progress` AS `chapter_in_progress`, `books`.`id` AS `id`, `books`.`title` AS `title`, `books`.`status` AS `status`, `books`.`is_unlocked` AS `is_unlocked`, `books`.`card` AS `card`, `books`.`description` AS `description`, `books`.`is_downloaded` AS `is_downloaded`, `books`.`last_open` AS `last_open`, `books`.`is_favorite` AS `is_favorite`, `books`.`last_added_to_favorites` AS `last_added_to_favorites` FROM books WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BookWithChapters>>() {
      @Override
      public List<BookWithChapters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfChapterInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_in_progress");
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
          final LongSparseArray<ArrayList<BookChapterEntity>> _collectionBookChapters = new LongSparseArray<ArrayList<BookChapterEntity>>();
          // The first pass records each favorite's id so that the chapters of all favorites load
          // in one batched query.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<BookChapterEntity> _tmpChaptersCollection = _collectionBookChapters.get(_tmpKey);
            if (_tmpChaptersCollection == null) {
              _tmpChaptersCollection = new ArrayList<BookChapterEntity>();
              _collectionBookChapters.put(_tmpKey, _tmpChaptersCollection);
            }
          }
          // Rewinds before the second pass that builds results in the query's order.
          _cursor.moveToPosition(-1);
          loadChaptersByBookId(_collectionBookChapters);
          // Presized to the row count; the second pass adds one entry per row, in query order.
          final List<BookWithChapters> _result = new ArrayList<BookWithChapters>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookWithChapters _item;
            final BookEntity _tmpBook;
            // An all-NULL row gives an entry whose book is null but which still carries an empty
            // or found chapter list.
            if ((_cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfChapterInProgress) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsUnlocked) && _cursor.isNull(_cursorIndexOfCard) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsDownloaded) && _cursor.isNull(_cursorIndexOfLastOpen) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfLastAddedToFavorites))) {
              _tmpBook = null;
            } else {
              _tmpBook = new BookEntity();
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _tmpBook.setDuration(_tmpDuration);
              final String _tmpAuthor;
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              _tmpBook.setAuthor(_tmpAuthor);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              _tmpBook.setCover(_tmpCover);
              final String _tmpBackground;
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              _tmpBook.setBackground(_tmpBackground);
              final int _tmpChapterInProgress;
              _tmpChapterInProgress = _cursor.getInt(_cursorIndexOfChapterInProgress);
              _tmpBook.setChapterInProgress(_tmpChapterInProgress);
              final int _tmpItemId;
              _tmpItemId = _cursor.getInt(_cursorIndexOfId);
              _tmpBook.setItemId(_tmpItemId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpBook.setTitle(_tmpTitle);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              _tmpBook.setStatus(__statusConverter.toStatus(_tmp));
              final boolean _tmpUnlocked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
              _tmpUnlocked = _tmp_1 != 0;
              _tmpBook.unlock(_tmpUnlocked);
              final String _tmpCard;
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
              _tmpBook.setCard(_tmpCard);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpBook.setDescription(_tmpDescription);
              final boolean _tmpDownloaded;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpDownloaded = _tmp_2 != 0;
              _tmpBook.setDownloaded(_tmpDownloaded);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
              _tmpBook.setLastOpen(__dateConverter.toDate(_tmp_3));
              final boolean _tmpFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpFavorite = _tmp_4 != 0;
              _tmpBook.setFavorite(_tmpFavorite);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
              _tmpBook.setLastAddedToFavorites(__dateConverter.toDate(_tmp_5));
            }
            // The chapter list comes from the map keyed by book id, with an empty list when the id
            // has no entry.
            ArrayList<BookChapterEntity> _tmpChaptersCollection_1 = _collectionBookChapters.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpChaptersCollection_1 == null) {
              _tmpChaptersCollection_1 = new ArrayList<BookChapterEntity>();
            }
            _item = new BookWithChapters();
            _item.setBook(_tmpBook);
            _item.setChapters(_tmpChaptersCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns books whose last_open is non-empty, most recently opened first, each with its
  // chapters. An empty result is an empty list.
  @Override
  public Object getRecentlyOpenedBooks(
      final Continuation<? super List<BookWithChapters>> $completion) {
    // last_open <> '' drops empty text and also NULL, because a comparison with NULL is not true.
    // Ordering uses datetime() of the stored text, newest first.
    final String _sql = "SELECT `books`.`duration` AS `duration`, `books`.`author` AS `author`, `books`.`cover` AS `cover`, `books`.`background` AS `background`, `books`.`chapter_in_progress` AS `chapter_in_progress`, `books`.`id` AS `id`, `books`.`title` AS `title`, `books`.`status` AS `status`, `books`.`is_unlocked` AS `is_unlocked`, `books`.`card` AS `card`, `books`.`description` AS `description`, `books`.`is_downloaded` AS `is_downloaded`, `books`.`last_open` AS `last_open`, `books`.`is_favorite` AS `is_favorite`, `books`.`last_added_to_favorites` AS `last_added_to_favorites` FROM books WHERE last_open <> '' ORDER BY datetime(last_open) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BookWithChapters>>() {
      @Override
      public List<BookWithChapters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfChapterInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_in_progress");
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
          final LongSparseArray<ArrayList<BookChapterEntity>> _collectionBookChapters = new LongSparseArray<ArrayList<BookChapterEntity>>();
          // The first pass records ids of the matching books, so their chapters load in batches
          // before the results are built.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<BookChapterEntity> _tmpChaptersCollection = _collectionBookChapters.get(_tmpKey);
            if (_tmpChaptersCollection == null) {
              _tmpChaptersCollection = new ArrayList<BookChapterEntity>();
              _collectionBookChapters.put(_tmpKey, _tmpChaptersCollection);
            }
          }
          // Rewinds the cursor so the result-building loop reads every row again from the start.
          _cursor.moveToPosition(-1);
          loadChaptersByBookId(_collectionBookChapters);
          final List<BookWithChapters> _result = new ArrayList<BookWithChapters>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookWithChapters _item;
            final BookEntity _tmpBook;
            // If every column is NULL, the entry still appears with a null book.
            if ((_cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfChapterInProgress) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsUnlocked) && _cursor.isNull(_cursorIndexOfCard) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIsDownloaded) && _cursor.isNull(_cursorIndexOfLastOpen) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfLastAddedToFavorites))) {
              _tmpBook = null;
            } else {
              _tmpBook = new BookEntity();
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              _tmpBook.setDuration(_tmpDuration);
              final String _tmpAuthor;
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              _tmpBook.setAuthor(_tmpAuthor);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              _tmpBook.setCover(_tmpCover);
              final String _tmpBackground;
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
              _tmpBook.setBackground(_tmpBackground);
              final int _tmpChapterInProgress;
              _tmpChapterInProgress = _cursor.getInt(_cursorIndexOfChapterInProgress);
              _tmpBook.setChapterInProgress(_tmpChapterInProgress);
              final int _tmpItemId;
              _tmpItemId = _cursor.getInt(_cursorIndexOfId);
              _tmpBook.setItemId(_tmpItemId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpBook.setTitle(_tmpTitle);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              _tmpBook.setStatus(__statusConverter.toStatus(_tmp));
              final boolean _tmpUnlocked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlocked);
              _tmpUnlocked = _tmp_1 != 0;
              _tmpBook.unlock(_tmpUnlocked);
              final String _tmpCard;
              _tmpCard = _cursor.getString(_cursorIndexOfCard);
              _tmpBook.setCard(_tmpCard);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpBook.setDescription(_tmpDescription);
              final boolean _tmpDownloaded;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
              _tmpDownloaded = _tmp_2 != 0;
              _tmpBook.setDownloaded(_tmpDownloaded);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfLastOpen);
              _tmpBook.setLastOpen(__dateConverter.toDate(_tmp_3));
              final boolean _tmpFavorite;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpFavorite = _tmp_4 != 0;
              _tmpBook.setFavorite(_tmpFavorite);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastAddedToFavorites);
              _tmpBook.setLastAddedToFavorites(__dateConverter.toDate(_tmp_5));
            }
            // Each entry receives the chapter list for its book id, or a new empty list.
            ArrayList<BookChapterEntity> _tmpChaptersCollection_1 = _collectionBookChapters.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpChaptersCollection_1 == null) {
              _tmpChaptersCollection_1 = new ArrayList<BookChapterEntity>();
            }
            _item = new BookWithChapters();
            _item.setBook(_tmpBook);
            _item.setChapters(_tmpChaptersCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets chapter_in_progress for one book in a transaction. An id with no row changes nothing and
  // raises no error.
  @Override
  public Object updateBookChapterInProgress(final int id, final int chapterInProgress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterInProgress.acquire();
        int _argIndex = 1;
        // Argument 1 is the new value and argument 2 the id, matching the SET ... WHERE order of
        // the SQL.
        _stmt.bindLong(_argIndex, chapterInProgress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateChapterInProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the downloaded flag for one book in a transaction, storing true as 1 and false as 0.
  @Override
  public Object setBookDownloaded(final int id, final boolean isDownloaded,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloaded.acquire();
        int _argIndex = 1;
        // The boolean becomes 1 or 0 before binding, the same form that the reads turn back with
        // != 0.
        final int _tmp = isDownloaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDownloaded.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets only the favorite flag for one book. last_added_to_favorites is left as it was, and
  // getFavoriteBooks orders by that column.
  @Override
  public Object setBookFavorite(final int id, final boolean isFavorite,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
        int _argIndex = 1;
        // true is stored as 1, which is exactly what the is_favorite = 1 filter in
        // getFavoriteBooks matches.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  // Unlocks or locks a single book by id. lockAllBooks clears the same flag on every row.
  @Override
  public Object setBookUnlocked(final int id, final boolean isUnlocked,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnlocked.acquire();
        int _argIndex = 1;
        final int _tmp = isUnlocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUnlocked.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores the time a book was added to favorites as date text, in a transaction.
  @Override
  public Object setBookLastAddedToFavorites(final int id, final Date date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastAddedToFavorites.acquire();
        int _argIndex = 1;
        // The date goes in through DateConverter, the text form that getFavoriteBooks sorts with
        // datetime().
        final String _tmp = __dateConverter.fromDate(date);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastAddedToFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs BookDao's own setBookFavoriteWithTime inside withTransaction, so whatever writes it makes
  // commit together or roll back together.
  @Override
  public Object setBookFavoriteWithTime(final int id, final boolean isFavorite, final Date date,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BookDao2.super.setBookFavoriteWithTime(id, isFavorite, date, __cont), $completion);
  }

  // Stores when a book was last opened, in a transaction. getRecentlyOpenedBooks lists any book
  // whose stored text is non-empty.
  @Override
  public Object setBookLastOpen(final int id, final Date date,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastOpen.acquire();
        int _argIndex = 1;
        // The date is stored as converter text; argument 2 is the book id, matching the SQL's
        // WHERE id=?.
        final String _tmp = __dateConverter.fromDate(date);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the shared statement for the next caller even
          // when the update throws.
          __preparedStmtOfUpdateLastOpen.release(_stmt);
        }
      }
    }, $completion);
  }
}
