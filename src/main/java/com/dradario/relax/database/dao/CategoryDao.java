/*
 * Room DAO whose only query empties the categories table, as a suspend-style call.
 */
package com.dradario.relax.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public abstract class CategoryDao {

    @Query("DELETE FROM categories")
    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
