/*
 * Room database with one table, UserActivityEntity, whose rows hold an auto-increment id plus the
 * integers date, lengthInSeconds and sessionId. f builds the open helper from the configuration.
 * Its callbacks create the tables, drop the entity table, and check that the live table matches
 * the expected schema. e passes that table name, with empty shadow and view maps, to i_2.
 * activityDao hands out one ActivityDao_Impl per database instance.
 */
package com.dradario.custompromos.session;

import androidx.room.i_2;
import androidx.room.k_2;
import androidx.room.r;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class UserActivityDatabase_Impl extends UserActivityDatabase {
  /**
   * Volatile, so a DAO assigned inside the synchronized block is visible to threads that read the
   * field without locking.
   */
  private volatile ActivityDao userActivityDao;

  @Override
  protected i_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new i_2(this, _shadowTablesMap, _viewTables, "UserActivityEntity");
  }

  @Override
  protected e.s.a.c f(androidx.room.d_2 configuration) {
    // The first string passed here is the same identity hash that a writes into room_master_table.
    final r _openCallback = new r(configuration, new r.a(1) {
      @Override
      public void a(e.s.a.b _db) {
        // Every column is INTEGER NOT NULL, and id is the primary key with AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `lengthInSeconds` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"16fa75b7384f2f4ce083739372b390bb\")");
      }

      @Override
      public void b(e.s.a.b _db) {
        // Only the entity table is dropped here; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `UserActivityEntity`");
      }

      @Override
      protected void c(e.s.a.b _db) {
        if (UserActivityDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = UserActivityDatabase_Impl.this.h.size(); _i < _size; _i++) {
            if ((k_2.b) UserActivityDatabase_Impl.this.h.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(e.s.a.b _db) {
        // Stores the opened database in a_5 before calling p with it.
        UserActivityDatabase_Impl.this.a_5 = _db;
        UserActivityDatabase_Impl.this.p(_db);
        if (UserActivityDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = UserActivityDatabase_Impl.this.h.size(); _i < _size; _i++) {
            if ((k_2.b) UserActivityDatabase_Impl.this.h.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      protected void h(e.s.a.b _db) {
        // The expected schema mirrors the CREATE statement in a: four columns, a fourth argument
        // of 1 only for the primary key id, and no foreign keys or indices.
        final HashMap<String, androidx.room.y.d_2.a> _columnsUserActivityEntity = new HashMap<String, androidx.room.y.d_2.a>(4);
        _columnsUserActivityEntity.put("id", new androidx.room.y.d_2.a("id", "INTEGER", true, 1));
        _columnsUserActivityEntity.put("date", new androidx.room.y.d_2.a("date", "INTEGER", true, 0));
        _columnsUserActivityEntity.put("lengthInSeconds", new androidx.room.y.d_2.a("lengthInSeconds", "INTEGER", true, 0));
        _columnsUserActivityEntity.put("sessionId", new androidx.room.y.d_2.a("sessionId", "INTEGER", true, 0));
        final HashSet<androidx.room.y.d_2.b> _foreignKeysUserActivityEntity = new HashSet<androidx.room.y.d_2.b>(0);
        final HashSet<androidx.room.y.d_2.d_3> _indicesUserActivityEntity = new HashSet<androidx.room.y.d_2.d_3>(0);
        final androidx.room.y.d_2 _infoUserActivityEntity = new androidx.room.y.d_2("UserActivityEntity", _columnsUserActivityEntity, _foreignKeysUserActivityEntity, _indicesUserActivityEntity);
        final androidx.room.y.d_2 _existingUserActivityEntity = androidx.room.y.d_2.a(_db, "UserActivityEntity");
        // Any difference, such as a missing column, stops the open with an IllegalStateException
        // that prints both the expected and the found schema.
        if (! _infoUserActivityEntity.equals(_existingUserActivityEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserActivityEntity(com.dradario.custompromos.session.UserActivityEntity).\n"
                  + " Expected:\n" + _infoUserActivityEntity + "\n"
                  + " Found:\n" + _existingUserActivityEntity);
        }
      }
    }, "16fa75b7384f2f4ce083739372b390bb", "2137d3d186eace10a3e161a298a0b695");
    // The helper config is built from configuration.b, configuration.c and the callback above, and
    // configuration.a then builds the helper from that config.
    final e.s.a.c.b.a _sqliteConfigBuilder = e.s.a.c.b.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final e.s.a.c _helper = configuration.a.a(_sqliteConfigBuilder.a());
    return _helper;
  }

  @Override
  public ActivityDao activityDao() {
    // The first check runs without a lock; the second check inside the lock stops two threads from
    // each creating an ActivityDao_Impl.
    if (userActivityDao != null) {
      return userActivityDao;
    } else {
      synchronized(this) {
        if(userActivityDao == null) {
          userActivityDao = new ActivityDao_Impl(this);
        }
        return userActivityDao;
      }
    }
  }
}
