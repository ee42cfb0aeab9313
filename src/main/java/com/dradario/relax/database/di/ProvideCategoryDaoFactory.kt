/*
 * Supplies CategoryDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.provideCategoryDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.CategoryDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideCategoryDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<CategoryDao> {

    override fun get(): CategoryDao {
        // A null DAO throws NullPointerException with the given message, and nothing is cached
        // between get() calls.
        return Preconditions.checkNotNull(module.provideCategoryDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
