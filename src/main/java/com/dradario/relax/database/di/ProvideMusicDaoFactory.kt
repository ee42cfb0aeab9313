/*
 * Supplies BookDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideMusicDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.BookDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideMusicDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<BookDao> {

    override fun get(): BookDao {
        // If the module returns null, a NullPointerException is thrown, and every get() asks the
        // module again.
        return Preconditions.checkNotNull(module.provideMusicDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
