/*
 * Implements ZenPowersDao on a RoomDatabase. The constructor builds an insert adapter and two
 * reusable statements once. Each DAO method then wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute, which resumes the caller's continuation with the result. Every call
 * opens a transaction, marks it successful only after its statement or cursor loop finishes, and
 * ends it in finally, so a thrown error rolls the work back. A single DateConverter2 instance
 * turns dates into longs and back, both when binding arguments and when reading rows.
 */
package com.dradario.relax.database.dao.zen;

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

import com.dradario.relax.database.converters.DateConverter2;
import com.dradario.relax.database.entity.zenactivity.ZenPowerPointDbo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("all")
public final class ZenPowersDaoImpl extends ZenPowersDao {
  /**
   * The database every statement runs on; each method begins and ends its transaction here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZenPowerPointDbo> __insertionAdapterOfZenPowerPointDbo;

  /**
   * Compiled once and shared across calls: each use acquires it and releases it in finally so that
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPoints;

  /**
   * One converter handles all date binding and reading, so stored values and query arguments use
   * the same long encoding.
   */
  private final DateConverter2 converter = new DateConverter2();

  public ZenPowersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZenPowerPointDbo = new EntityInsertionAdapter<ZenPowerPointDbo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so the database assigns the key: id 0 gets a new
        // key, while id 5 is written as 5 and replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `zen_powers_points_table` (`id`,`date`,`zen_power_points`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZenPowerPointDbo value) {
        stmt.bindLong(1, value.getId());
        final long _tmp;
        // The Date is stored as the long the converter returns, and reads turn it back with
        // toDate.
        _tmp = converter.toTimestamp(value.getDate());
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getZenPowerPoints());
      }
    };
    new EntityDeletionOrUpdateAdapter<ZenPowerPointDbo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `zen_powers_points_table` SET `id` = ?,`date` = ?,`zen_power_points` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZenPowerPointDbo value) {
        stmt.bindLong(1, value.getId());
        final long _tmp;
        _tmp = converter.toTimestamp(value.getDate());
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getZenPowerPoints());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfUpdatePoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE zen_powers_points_table SET zen_power_points = ? WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM zen_powers_points_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertPoints(final ZenPowerPointDbo points,
      Continuation<? super Long> continuation) {
    // Passing true makes Room run the callable as a transaction on its own dispatcher; the Long it
    // returns resumes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfZenPowerPointDbo.insertAndReturnId(points);
          // Marking success before endTransaction commits the insert; if insertAndReturnId throws,
          // this step is skipped and the transaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllPoints(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in finally
        // after it ends, whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPoints.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllPoints.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePoints(final int newZenPowerPoints, final Date date,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePoints.acquire();
        // Arguments are bound before the transaction opens: position 1 is the new score, and
        // position 2 is the converted date that the WHERE clause matches.
        _stmt.bindLong(1, newZenPowerPoints);
        final long _tmp;
        _tmp = converter.toTimestamp(date);
        _stmt.bindLong(2, _tmp);
        __db.beginTransaction();
        try {
          // Changes every row with that exact stored date; no matching row is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePoints.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPoints(Continuation<? super List<ZenPowerPointDbo>> continuation) {
    final String _sql = "SELECT `zen_powers_points_table`.`id` AS `id`, `zen_powers_points_table`.`date` AS `date`, `zen_powers_points_table`.`zen_power_points` AS `zen_power_points` FROM zen_powers_points_table ORDER BY date ASC";
    // A pooled query object with no arguments, given back by release() in the cursor's finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, true, new Callable<List<ZenPowerPointDbo>>() {
      @Override
      public List<ZenPowerPointDbo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfZenPowerPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "zen_power_points");
            // The list is sized from the row count; an empty table gives an empty list, never
            // null.
            final List<ZenPowerPointDbo> _result = new ArrayList<ZenPowerPointDbo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ZenPowerPointDbo _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final long _tmp;
              _tmp = _cursor.getLong(_cursorIndexOfDate);
              _tmpDate = converter.toDate(_tmp);
              final int _tmpZenPowerPoints;
              _tmpZenPowerPoints = _cursor.getInt(_cursorIndexOfZenPowerPoints);
              _item = new ZenPowerPointDbo(_tmpId,_tmpDate,_tmpZenPowerPoints);
              _result.add(_item);
            }
            // Success is marked only after every row is read; the cursor and query are freed
            // before the transaction ends.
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
    }, continuation);
  }

  @Override
  public Object getPointsByDate(final Date date,
      Continuation<? super ZenPowerPointDbo> continuation) {
    final String _sql = "SELECT `zen_powers_points_table`.`id` AS `id`, `zen_powers_points_table`.`date` AS `date`, `zen_powers_points_table`.`zen_power_points` AS `zen_power_points` FROM zen_powers_points_table WHERE date=?";
    // One argument slot, bound at once with the converted date, so the query is fixed when the
    // method is called rather than when the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final long _tmp;
    _tmp = converter.toTimestamp(date);
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.execute(__db, true, new Callable<ZenPowerPointDbo>() {
      @Override
      public ZenPowerPointDbo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfZenPowerPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "zen_power_points");
            final ZenPowerPointDbo _result;
            // Only the first row is read: with no row the result is null, and any further rows
            // sharing the date are ignored.
            if(_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final long _tmp_1;
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
              _tmpDate = converter.toDate(_tmp_1);
              final int _tmpZenPowerPoints;
              _tmpZenPowerPoints = _cursor.getInt(_cursorIndexOfZenPowerPoints);
              _result = new ZenPowerPointDbo(_tmpId,_tmpDate,_tmpZenPowerPoints);
            } else {
              _result = null;
            }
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
    }, continuation);
  }
}
