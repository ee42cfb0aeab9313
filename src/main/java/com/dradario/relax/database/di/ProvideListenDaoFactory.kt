/*
 * Supplies MeditationDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.provideListenDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.MeditationDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideListenDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<MeditationDao> {

    override fun get(): MeditationDao {
        // A null DAO throws NullPointerException with this message, and each get() repeats the
        // provider and module calls.
        return Preconditions.checkNotNull(module.provideListenDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
