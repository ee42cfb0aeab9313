/*
 * Supplies CategoryInsertDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideTrackDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.CategoryInsertDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideTrackDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<CategoryInsertDao> {

    override fun get(): CategoryInsertDao {
        // If the module returns null, checkNotNull throws NullPointerException, and no result is
        // kept between get() calls.
        return Preconditions.checkNotNull(module.provideTrackDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
