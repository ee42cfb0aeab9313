/*
 * Implements refresh by deleting every category row through the DAO; nothing is reloaded here.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.recommendation.RefreshRepository
import com.dradario.relax.database.dao.CategoryDao

class CategoryCacheImpl(
    private val categoryDao: CategoryDao
) : RefreshRepository {

    override suspend fun refresh() {
        categoryDao.deleteAll()
    }
}
