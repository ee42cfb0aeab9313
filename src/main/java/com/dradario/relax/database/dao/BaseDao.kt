/*
 * Provides the shared write operations that each item DAO inherits for its own entity type. It
 * also has helpers for categories and for the item-category junction table that links items to
 * categories.
 */
package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dradario.relax.database.entity.base.BaseItemDbo
import com.dradario.relax.database.entity.base.CategoryDbo
import com.dradario.relax.database.entity.base.ItemCategoryJunction

@Dao
abstract class BaseDao<T : BaseItemDbo> {

    // Inserts the items, replacing conflicting rows, and then updates them in one transaction.
    @Transaction
    open suspend fun upsertAll(entities: List<T>) {
        // REPLACE first makes sure every row exists, so the update that follows finds each one by
        // its primary key.
        insertOrReplace(entities)
        update(entities)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCategories(categories: List<CategoryDbo>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOrReplace(entities: List<T>)

    /**
     * IGNORE skips a junction row that violates a uniqueness constraint instead of failing the
     * whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertJunctions(junctionRows: List<ItemCategoryJunction>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(entities: List<T>)

    @Delete
    abstract suspend fun delete(entities: List<T>)

    @Query("DELETE FROM item_category_junction WHERE type = :type")
    abstract suspend fun deleteJunctionByType(type: String)

}
