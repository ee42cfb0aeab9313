/*
 * Assembles the profile ViewModel from eleven providers. Each get() call reads every provider
 * once, in the order the constructor lists them, and passes the values by position to
 * CoroutinesModule.profileViewModel. It then rejects a null result. Several inputs have the same
 * types that other factories in this package produce, and the ZenActivityRepository is also passed
 * in directly.
 */
package com.dradario.relax.di.modules

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.di.factories.core.AccountEnabledUseCase
import com.dradario.relax.di.factories.core.ProfileHistoryAttrsUseCase
import com.dradario.relax.di.factories.core.ProfileHistoryUseCase
import com.dradario.relax.di.factories.core.SetPreferenceUseCase
import com.dradario.relax.di.factories.core.StreakUseCase
import com.dradario.relax.di.factories.core.YesterdayMoodUseCase
import com.dradario.relax.profilefeature.presentation.StatsContract
import com.dradario.relax.sync.AppStartupSyncUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Field names and provided types do not line up one to one; for example,
 * getPowerPointsForYesterdayUseCaseProvider holds a YesterdayMoodUseCase. When tracing a
 * dependency, read the type rather than the field name.
 */
class ProfileViewModelFactory(
  private val module: CoroutinesModule,
  private val getCalendarInfoUseCaseProvider: Provider<ProfileHistoryUseCase>,
  private val getStreaksDataUseCaseProvider: Provider<StreakUseCase>,
  private val getCommonZenActivityTimeProvider: Provider<ProfileHistoryAttrsUseCase>,
  private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>,
  private val setProfileOpenStatusUseCaseProvider: Provider<SetPreferenceUseCase>,
  private val profileAnalyticsProvider: Provider<StatsContract.ProfileAnalytics>,
  private val getPowerPointsForYesterdayUseCaseProvider: Provider<YesterdayMoodUseCase>,
  private val syncProfileUseCaseProvider: Provider<AppStartupSyncUseCase>,
  private val authManagerProvider: Provider<AuthRepository>,
  private val loginEnabledUseCaseProvider: Provider<AccountEnabledUseCase>,
  private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>
) : Factory<ViewModel> {
  override fun get(): ViewModel {
    // The arguments are positional, so their order must follow the parameter list of
    // profileViewModel, with the ZenActivityRepository last. A null return throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.profileViewModel(getCalendarInfoUseCaseProvider.get(), getStreaksDataUseCaseProvider.get(), getCommonZenActivityTimeProvider.get(), isPremiumUseCaseProvider.get(), setProfileOpenStatusUseCaseProvider.get(), profileAnalyticsProvider.get(), getPowerPointsForYesterdayUseCaseProvider.get(), syncProfileUseCaseProvider.get(), authManagerProvider.get(), loginEnabledUseCaseProvider.get(), zenActivityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
