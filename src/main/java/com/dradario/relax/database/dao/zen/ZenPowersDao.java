/*
 * Declares the Room queries over zen_powers_points_table, where each row holds a date and a zen
 * power score. The queries read all rows oldest first, look a row up by date, insert with replace,
 * update the score for a date and delete every row. DateConverter2 turns each Date argument into
 * its stored form, so date lookups match only that exact stored value.
 */
package com.dradario.relax.database.dao.zen;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.TypeConverters;

import com.dradario.relax.database.converters.DateConverter2;
import com.dradario.relax.database.entity.zenactivity.ZenPowerPointDbo;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
@TypeConverters(DateConverter2.class)
public abstract class ZenPowersDao {

    @Query(value = "SELECT * FROM zen_powers_points_table ORDER BY date ASC")
    @Transaction
    public abstract Object getAllPoints(Continuation<? super List<ZenPowerPointDbo>> continuation);

    /**
     * On a key conflict the old row is replaced, and the continuation receives the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Object insertPoints(ZenPowerPointDbo points, Continuation<? super Long> continuation);

    @Query(value = "DELETE FROM zen_powers_points_table")
    public abstract Object deleteAllPoints(Continuation<? super Unit> continuation);

    @Query(value = "UPDATE zen_powers_points_table SET zen_power_points = :newZenPowerPoints WHERE date = :date")
    @Transaction
    public abstract Object updatePoints(int newZenPowerPoints, Date date, Continuation<? super Unit> continuation);

    @Query(value = "SELECT * FROM zen_powers_points_table WHERE date=:date")
    @Transaction
    public abstract Object getPointsByDate(Date date, Continuation<? super ZenPowerPointDbo> continuation);
}
