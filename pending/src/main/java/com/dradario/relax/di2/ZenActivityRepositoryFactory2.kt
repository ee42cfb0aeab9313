/*
 * Supplies the ZenActivityRepository binding as a ZenRepository backed by a ZenActivityDao, a
 * ZenPowersDao, a ZenMoodDao and a CalendarStore. ZenActivityDataFactory and
 * ZenActivityUseCaseFactory both consume this type through their providers.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.ZenRepository
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.database.calendar.CalendarStore
import com.dradario.relax.database.dao.zen.ZenActivityDao
import com.dradario.relax.database.dao.zen.ZenMoodDao
import com.dradario.relax.database.dao.zen.ZenPowersDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ZenActivityRepositoryFactory(
    private val module: StorageModule,
    private val zenActivityItemDaoProvider: Provider<ZenActivityDao>,
    private val zenPowerPointsDaoProvider: Provider<ZenPowersDao>,
    private val zenMoodDaoProvider: Provider<ZenMoodDao>,
    private val remoteDatabaseProvider: Provider<CalendarStore>
  ) : Factory<Any> {
  /**
   * Callers see only ZenActivityRepository; each call builds a new ZenRepository, so two consumers
   * that each trigger get receive distinct objects over whatever DAOs their providers returned.
   */
  public override fun `get`(): ZenActivityRepository =
      Preconditions.checkNotNull(ZenRepository(zenActivityItemDaoProvider.get(),
      zenPowerPointsDaoProvider.get(), zenMoodDaoProvider.get(), remoteDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
