/*
 * Binds UserRepository to a new RemoteStoreImpl built on the CalendarStore its provider returns,
 * so anything asking for UserRepository receives this implementation.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.recommendation.UserRepository
import com.dradario.relax.database.calendar.CalendarStore
import com.dradario.relax.book.repository.RemoteStoreImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadRepositoryFactory2(
    private val appModule: StorageModule,
    private val remoteDatabaseProvider: Provider<CalendarStore>
) : Factory<UserRepository> {
    /**
     * checkNotNull returns the new store unchanged; its message is used only if the value passed
     * in were null.
     */
    override fun get(): UserRepository =
            Preconditions.checkNotNull(RemoteStoreImpl(remoteDatabaseProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
                                                                                      "Cannot return null from a non-@Nullable @Provides method")
}
