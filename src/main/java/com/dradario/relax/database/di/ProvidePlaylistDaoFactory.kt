/*
 * Supplies PlaylistDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.providePlaylistDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao2.PlaylistDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvidePlaylistDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<PlaylistDao> {

    override fun get(): PlaylistDao {
        // A null DAO throws NullPointerException with the given message, and nothing is cached, so
        // each get() calls the module anew.
        return Preconditions.checkNotNull(module.providePlaylistDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
