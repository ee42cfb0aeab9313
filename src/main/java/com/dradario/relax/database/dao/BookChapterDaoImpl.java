/*
 * Room's concrete implementation of BookChapterDao, mapping BookChapterEntity objects to and from
 * rows of book_chapters. The constructor prepares an insertion adapter and reusable update and
 * delete statements; each DAO method wraps its work in a Callable that CoroutinesRoom.execute
 * runs, resuming the given continuation with the result. Writes and two of the reads open an
 * explicit transaction that commits only after all work succeeds, while findById reads without
 * one. Status values pass through one shared StatusConverter in both directions, and booleans are
 * stored as 1 or 0.
 */
package com.dradario.relax.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.dradario.relax.database.content.book.BookChapterEntity;
import com.dradario.relax.database.converters.StatusConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BookChapterDaoImpl extends BookChapterDao {
    /**
     * The database every statement, transaction and query in this class runs against.
     */
    private final RoomDatabase database;

    /**
     * Turns each BookChapterEntity into one INSERT OR REPLACE row; used by insertChapters.
     */
    private final EntityInsertionAdapter<BookChapterEntity> __insertionAdapterOfBookChapterEntity;

    /**
     * Each SharedSQLiteStatement field caches one compiled statement; a method acquires it, binds
     * arguments, runs it and releases it so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUnlocked;

    private final SharedSQLiteStatement __preparedStmtOfResetUnlocked;

    /**
     * One converter instance, shared by the insert binding and all three readers, turns the status
     * field into its stored string and back.
     */
    private final StatusConverter __statusConverter = new StatusConverter();

    public BookChapterDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfBookChapterEntity = new EntityInsertionAdapter<BookChapterEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so an entity with id 0 lets SQLite assign
                // the key when id is the table's integer primary key; any other id is stored as
                // given, and OR REPLACE removes an existing row that clashes with it before
                // inserting.
                return "INSERT OR REPLACE INTO `book_chapters` (`id`,`position_in_book`,`book_id`,`duration`,`title`,`status`,`audio_file`,`progress`,`is_unlocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookChapterEntity value) {
                // Placeholder indexes follow the column list in createQuery, 1 for id through 9
                // for is_unlocked; reordering either side requires changing the other.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPositionInBook());
                stmt.bindLong(3, value.getBookId());
                stmt.bindLong(4, value.getDuration());
                // Nullable text columns get an explicit bindNull instead of a string when the
                // entity holds no value.
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                // The status is converted first; a null result from the converter is stored as
                // NULL.
                String _tmp = BookChapterDaoImpl.this.__statusConverter.fromStatus(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getAudioFile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAudioFile());
                }
                stmt.bindLong(8, value.getProgress());
                // is_unlocked is stored as integer 1 for true and 0 for false.
                stmt.bindLong(9, value.isUnlocked() ? 1L : 0L);
            }
        };
        new EntityDeletionOrUpdateAdapter<BookChapterEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `book_chapters` SET `id` = ?,`position_in_book` = ?,`book_id` = ?,`duration` = ?,`title` = ?,`status` = ?,`audio_file` = ?,`progress` = ?,`is_unlocked` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookChapterEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPositionInBook());
                stmt.bindLong(3, value.getBookId());
                stmt.bindLong(4, value.getDuration());
                if (value.getTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTitle());
                }
                String _tmp = BookChapterDaoImpl.this.__statusConverter.fromStatus(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getAudioFile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAudioFile());
                }
                stmt.bindLong(8, value.getProgress());
                stmt.bindLong(9, value.isUnlocked() ? 1L : 0L);
                stmt.bindLong(10, value.getId());
            }
        };
        // Shared DELETE reused by every deleteAll call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM book_chapters";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE book_chapters SET progress=? WHERE id=?";
            }
        };
        this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Argument order is progress, book_id, id, matching the binds in updateProgress.
                return "UPDATE book_chapters SET progress=? WHERE book_id=? AND id=?";
            }
        };
        this.__preparedStmtOfUpdateUnlocked = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE book_chapters SET is_unlocked=? WHERE id=?";
            }
        };
        this.__preparedStmtOfResetUnlocked = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Fixed text with no placeholders, so resetUnlocked binds nothing.
                return "UPDATE book_chapters SET is_unlocked=0 ";
            }
        };
    }

    @Override
    public Object insertChapters(final List<BookChapterEntity> chapters, Continuation<? super List<Long>> $completion) {
        // The true flag makes Room run the Callable as a transactional call; the explicit begin
        // and end below wrap the whole list in one transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                List<Long> ids;
                BookChapterDaoImpl.this.database.beginTransaction();

                try {
                    // All chapters go in within one transaction, so a failure on any row rolls
                    // back every row; the result holds one row id per chapter, in list order.
                    ids = BookChapterDaoImpl.this.__insertionAdapterOfBookChapterEntity.insertAndReturnIdsList(chapters);
                    // Marks the commit; if the insert throws first this is skipped and
                    // endTransaction rolls the batch back.
                    BookChapterDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    BookChapterDaoImpl.this.database.endTransaction();
                }

                return ids;
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // Every write method follows the same order: acquire the statement, bind, begin, execute,
        // mark success, then end the transaction and release the statement in finally.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The finally block below must release this statement so later calls can reuse it.
                SupportSQLiteStatement _stmt = BookChapterDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                BookChapterDaoImpl.this.database.beginTransaction();

                try {
                    // Deletes every chapter row, of every book.
                    _stmt.executeUpdateDelete();
                    BookChapterDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    BookChapterDaoImpl.this.database.endTransaction();
                    BookChapterDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateProgress(final int bookId, final int chapterId, final long progress, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Binding happens before the transaction opens. Example: updateProgress(7, 42,
                // 90000) sets progress 90000 on the row with id 42 only if its book_id is 7.
                SupportSQLiteStatement _stmt = BookChapterDaoImpl.this.__preparedStmtOfUpdateProgress.acquire();
                _stmt.bindLong(1, progress);
                _stmt.bindLong(2, bookId);
                _stmt.bindLong(3, chapterId);
                BookChapterDaoImpl.this.database.beginTransaction();

                try {
                    // Matching no chapter updates zero rows, which is not treated as an error.
                    _stmt.executeUpdateDelete();
                    BookChapterDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    // endTransaction runs before release, so the statement is handed back only
                    // after the transaction closes, on success or failure.
                    BookChapterDaoImpl.this.database.endTransaction();
                    BookChapterDaoImpl.this.__preparedStmtOfUpdateProgress.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateUnlocked(final int chapterId, final boolean isUnlocked, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = BookChapterDaoImpl.this.__preparedStmtOfUpdateUnlocked.acquire();
                // true is bound as 1 and false as 0, matching how the insert stores is_unlocked.
                _stmt.bindLong(1, isUnlocked ? 1L : 0L);
                _stmt.bindLong(2, chapterId);
                BookChapterDaoImpl.this.database.beginTransaction();

                try {
                    _stmt.executeUpdateDelete();
                    BookChapterDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    BookChapterDaoImpl.this.database.endTransaction();
                    BookChapterDaoImpl.this.__preparedStmtOfUpdateUnlocked.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object resetUnlocked(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = BookChapterDaoImpl.this.__preparedStmtOfResetUnlocked.acquire();
                BookChapterDaoImpl.this.database.beginTransaction();

                try {
                    // Sets is_unlocked to 0 on every row at once, inside the transaction.
                    _stmt.executeUpdateDelete();
                    BookChapterDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    BookChapterDaoImpl.this.database.endTransaction();
                    BookChapterDaoImpl.this.__preparedStmtOfResetUnlocked.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object findByBookAndTitle(int bookId, String chapterTitle, Continuation<? super BookChapterEntity> $completion) {
        // The query is taken from Room's pool with room for 2 arguments and bound now, before
        // execute; it is released inside the Callable, so each returned call runs it once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `book_chapters`.`id` AS `id`, `book_chapters`.`position_in_book` AS `position_in_book`, `book_chapters`.`book_id` AS `book_id`, `book_chapters`.`duration` AS `duration`, `book_chapters`.`title` AS `title`, `book_chapters`.`status` AS `status`, `book_chapters`.`audio_file` AS `audio_file`, `book_chapters`.`progress` AS `progress`, `book_chapters`.`is_unlocked` AS `is_unlocked` FROM book_chapters WHERE book_id=? AND title=?", 2);
        _statement.bindLong(1, bookId);
        // A null title is bound as NULL; since title=NULL is never true in SQL, no row matches and
        // the result is null.
        if (chapterTitle == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, chapterTitle);
        }

        return CoroutinesRoom.execute(this.database, true, new Callable<BookChapterEntity>() {
            @Override
            public BookChapterEntity call() throws Exception {
                // Runs the read inside an explicit transaction that is committed only after the
                // row is fully mapped.
                BookChapterDaoImpl.this.database.beginTransaction();

                BookChapterEntity chapter;
                try {
                    Cursor _cursor = DBUtil.query(BookChapterDaoImpl.this.database, _statement, false, null);

                    try {
                        BookChapterEntity _result = null;
                        // Column positions are looked up by name once, before any row is read; a
                        // missing column throws at once rather than yielding default values.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfPositionInBook = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_book");
                        int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
                        int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                        int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                        // Only the first matching row is used; if several chapters in a book share
                        // a title the rest are ignored, and with no match the method returns null.
                        if (_cursor.moveToFirst()) {
                            _result = new BookChapterEntity();
                            _result.setId(_cursor.getInt(_cursorIndexOfId));
                            _result.setPositionInBook(_cursor.getInt(_cursorIndexOfPositionInBook));
                            _result.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                            _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                            // status is read as raw text and turned back into the entity's type by
                            // the same converter used on insert.
                            String _tmp = _cursor.getString(_cursorIndexOfStatus);
                            _result.setStatus(BookChapterDaoImpl.this.__statusConverter.toStatus(_tmp));
                            _result.setAudioFile(_cursor.getString(_cursorIndexOfAudioFile));
                            _result.setProgress(_cursor.getLong(_cursorIndexOfProgress));
                            // Any nonzero stored value reads as unlocked, so 1 gives true and 0
                            // gives false.
                            _result.setUnlocked(_cursor.getInt(_cursorIndexOfIsUnlocked) != 0);
                        }

                        BookChapterDaoImpl.this.database.setTransactionSuccessful();
                        chapter = _result;
                    } finally {
                        // The cursor is closed and the pooled query released even if mapping
                        // throws; the query must not be used after release.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    BookChapterDaoImpl.this.database.endTransaction();
                }

                return chapter;
            }
        }, $completion);
    }

    @Override
    public Object findById(int id, Continuation<? super BookChapterEntity> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `book_chapters`.`id` AS `id`, `book_chapters`.`position_in_book` AS `position_in_book`, `book_chapters`.`book_id` AS `book_id`, `book_chapters`.`duration` AS `duration`, `book_chapters`.`title` AS `title`, `book_chapters`.`status` AS `status`, `book_chapters`.`audio_file` AS `audio_file`, `book_chapters`.`progress` AS `progress`, `book_chapters`.`is_unlocked` AS `is_unlocked` FROM book_chapters WHERE id=?", 1);
        _statement.bindLong(1, id);
        // false: this read opens no explicit transaction, unlike the other two readers.
        return CoroutinesRoom.execute(this.database, false, new Callable<BookChapterEntity>() {
            @Override
            public BookChapterEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(BookChapterDaoImpl.this.database, _statement, false, null);

                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPositionInBook = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_book");
                    int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
                    int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                    BookChapterEntity _result = null;
                    // Yields the row holding this id, or null when no chapter has it.
                    if (_cursor.moveToFirst()) {
                        _result = new BookChapterEntity();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.setPositionInBook(_cursor.getInt(_cursorIndexOfPositionInBook));
                        _result.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        String _tmp = _cursor.getString(_cursorIndexOfStatus);
                        _result.setStatus(BookChapterDaoImpl.this.__statusConverter.toStatus(_tmp));
                        _result.setAudioFile(_cursor.getString(_cursorIndexOfAudioFile));
                        _result.setProgress(_cursor.getLong(_cursorIndexOfProgress));
                        _result.setUnlocked(_cursor.getInt(_cursorIndexOfIsUnlocked) != 0);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object findByBookId(int bookId, Continuation<? super List<BookChapterEntity>> $completion) {
        // ORDER BY position_in_book sorts the chapters inside SQL, so the list needs no sorting in
        // Java.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `book_chapters`.`id` AS `id`, `book_chapters`.`position_in_book` AS `position_in_book`, `book_chapters`.`book_id` AS `book_id`, `book_chapters`.`duration` AS `duration`, `book_chapters`.`title` AS `title`, `book_chapters`.`status` AS `status`, `book_chapters`.`audio_file` AS `audio_file`, `book_chapters`.`progress` AS `progress`, `book_chapters`.`is_unlocked` AS `is_unlocked` FROM book_chapters WHERE book_id=? ORDER BY position_in_book", 1);
        _statement.bindLong(1, bookId);
        return CoroutinesRoom.execute(this.database, true, new Callable<List<BookChapterEntity>>() {
            @Override
            public List<BookChapterEntity> call() throws Exception {
                BookChapterDaoImpl.this.database.beginTransaction();

                List<BookChapterEntity> chapters;
                try {
                    Cursor _cursor = DBUtil.query(BookChapterDaoImpl.this.database, _statement, false, null);

                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfPositionInBook = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_book");
                        int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
                        int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                        int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
                        // Capacity is sized to the row count; for a book with no chapters the loop
                        // never runs and an empty list, not null, is returned.
                        List<BookChapterEntity> _result = new ArrayList<>(_cursor.getCount());

                        // The cursor starts before the first row, so moveToNext visits every row,
                        // including the first, once.
                        while(_cursor.moveToNext()) {
                            BookChapterEntity _item = new BookChapterEntity();
                            _item.setId(_cursor.getInt(_cursorIndexOfId));
                            _item.setPositionInBook(_cursor.getInt(_cursorIndexOfPositionInBook));
                            _item.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                            _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                            String _tmp = _cursor.getString(_cursorIndexOfStatus);
                            _item.setStatus(BookChapterDaoImpl.this.__statusConverter.toStatus(_tmp));
                            _item.setAudioFile(_cursor.getString(_cursorIndexOfAudioFile));
                            _item.setProgress(_cursor.getLong(_cursorIndexOfProgress));
                            _item.setUnlocked(_cursor.getInt(_cursorIndexOfIsUnlocked) != 0);
                            _result.add(_item);
                        }

                        // Committed only after every row is mapped; a failure during mapping skips
                        // this and endTransaction rolls back.
                        BookChapterDaoImpl.this.database.setTransactionSuccessful();
                        chapters = _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    BookChapterDaoImpl.this.database.endTransaction();
                }

                return chapters;
            }
        }, $completion);
    }
}
