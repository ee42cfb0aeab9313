/*
 * Supplies PlaylistCategoryDao by taking a RelaxDatabase from its provider and passing it to
 * DatabaseModule.provideSettingsDao.
 */
package com.dradario.relax.database.di

import com.dradario.relax.database.RelaxDatabase
import com.dradario.relax.database.dao2.PlaylistCategoryDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideSettingsDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<RelaxDatabase>
) : Factory<PlaylistCategoryDao> {

    override fun get(): PlaylistCategoryDao {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // and every get() repeats the provider and module calls.
        return Preconditions.checkNotNull(module.provideSettingsDao(
            databaseProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
