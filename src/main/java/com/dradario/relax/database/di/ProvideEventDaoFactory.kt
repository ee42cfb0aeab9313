/*
 * Supplies ZenPowersDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.provideEventDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.zen.ZenPowersDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideEventDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<ZenPowersDao> {

    override fun get(): ZenPowersDao {
        // A null result throws NullPointerException with the given message, and every get() calls
        // the provider and the module afresh.
        return Preconditions.checkNotNull(module.provideEventDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
