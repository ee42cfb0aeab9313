/*
 * Supplies TodayActivityMatrixDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideArtistDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.TodayActivityMatrixDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideArtistDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<TodayActivityMatrixDao> {

    override fun get(): TodayActivityMatrixDao {
        // If the module returns null, checkNotNull throws NullPointerException, and each get()
        // repeats both the provider and the module calls.
        return Preconditions.checkNotNull(module.provideArtistDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
