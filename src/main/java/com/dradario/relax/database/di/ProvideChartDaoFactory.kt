/*
 * Supplies ZenActivityDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideChartDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.zen.ZenActivityDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideChartDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<ZenActivityDao> {

    override fun get(): ZenActivityDao {
        // If the module returns null, a NullPointerException with this message is thrown, and each
        // get() asks the module again.
        return Preconditions.checkNotNull(module.provideChartDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
