/*
 * Supplies ZenMoodDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideStatsDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.zen.ZenMoodDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideStatsDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<ZenMoodDao> {

    override fun get(): ZenMoodDao {
        // If the module returns null, a NullPointerException with this message is thrown, and each
        // get() asks the module afresh.
        return Preconditions.checkNotNull(module.provideStatsDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
