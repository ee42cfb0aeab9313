/*
 * Declares a Room data-access class whose single suspend-style insert writes one
 * UserFeedbackEntity row and reports completion through the Kotlin continuation; Room generates
 * the implementation.
 */
package com.dradario.relax.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.TypeConverters;

import com.dradario.relax.database.content.UserFeedbackEntity;
import com.dradario.relax.database.converters.DatabaseConstants;
import com.dradario.relax.database.converters.DatabaseMigration;
import com.dradario.relax.database.converters.DatabaseSchema;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
@TypeConverters({
        DatabaseSchema.class, DatabaseConstants.class, DatabaseMigration.class
})
public abstract class CategoryInsertDao {

    // IGNORE means a row that breaks a uniqueness or key constraint is skipped without error
    // instead of failing the call.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract Object insert(UserFeedbackEntity category, Continuation<? super Unit> continuation);
}
