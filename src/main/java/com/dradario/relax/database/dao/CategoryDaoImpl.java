/*
 * Room implementation of CategoryDao: the constructor prepares one reusable DELETE statement, and
 * deleteAll runs it as a transactional call inside an explicit transaction that commits only if
 * the delete finishes.
 */
package com.dradario.relax.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryDaoImpl extends CategoryDao {
    private final RoomDatabase database;

    /**
     * Shared compiled statement; acquire lends it out and release hands it back for the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM categories";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = CategoryDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                CategoryDaoImpl.this.database.beginTransaction();

                try {
                    _stmt.executeUpdateDelete();
                    CategoryDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    return result;
                } finally {
                    // The transaction is closed before the statement is released, on both the
                    // normal and the exception path.
                    CategoryDaoImpl.this.database.endTransaction();
                    CategoryDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
