/*
 * Supplies BookChapterDao by taking a RelaxDatabase from its provider and handing it to
 * DatabaseModule.provideSoundDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao.BookChapterDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideSoundDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<BookChapterDao> {

    override fun get(): BookChapterDao {
        // A null result throws NullPointerException with the given message, and no DAO is kept
        // between get() calls.
        return Preconditions.checkNotNull(module.provideSoundDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
