/*
 * Supplies PlaylistTrackDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.provideQueueDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao2.PlaylistTrackDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideQueueDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<PlaylistTrackDao> {

    override fun get(): PlaylistTrackDao {
        // A null DAO throws NullPointerException with the given message, and each get() asks the
        // provider and the module afresh.
        return Preconditions.checkNotNull(module.provideQueueDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
