/*
 * Supplies GameDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideHistoryDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.GameDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideHistoryDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<GameDao> {

    override fun get(): GameDao {
        // If the module returns null, checkNotNull throws NullPointerException, and no DAO is kept
        // between get() calls.
        return Preconditions.checkNotNull(module.provideHistoryDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
