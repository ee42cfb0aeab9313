/*
 * Supplies SceneDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.provideAlbumDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.SceneDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideAlbumDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<SceneDao> {

    override fun get(): SceneDao {
        // A null result throws NullPointerException with this message, and every get() calls the
        // module anew.
        return Preconditions.checkNotNull(module.provideAlbumDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
