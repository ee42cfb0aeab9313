/*
 * Assembles the splash screen's SplashViewModel from fourteen injected collaborators and hands it
 * out under the base ViewModel type. get() first resolves every provider into a local, in the
 * order the fields are declared, and only then calls the constructor, so a provider that throws
 * stops construction before any SplashViewModel exists. The constructor takes its arguments in its
 * own order, which differs from the field order.
 */
package com.dradario.relax.di2

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.ClearStorageUseCase
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.consent.AwaitPrivacyConsentUseCase
import com.dradario.relax.consent.ClearDatabaseUseCase
import com.dradario.relax.consent.ContentCleanupUseCase
import com.dradario.relax.consent.ContentReadinessUseCase
import com.dradario.relax.consent.GetStartTabDataUseCase
import com.dradario.relax.consent.ShowAdvtUseCase
import com.dradario.relax.consent.ShowPrivacyDialogUseCase
import com.dradario.relax.consent.SyncProfileOnLoginUseCase
import com.dradario.relax.consent.SyncTodayActivitiesUseCase
import com.dradario.relax.navigation.NavigationHandler
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCase
import com.dradario.relax.presentation.splash.SplashViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Fourteen providers, one per SplashViewModel argument; adding a dependency means a new provider
 * field, a new local in get() and a new argument in the constructor call.
 */
class SplashViewModelFactory(
    private val splashModule: SettingsModule,
    private val screenNavigatorManagerProvider: Provider<NavigationHandler>,
    private val getCategoriesUseCaseProvider: Provider<ContentReadinessUseCase>,
    private val checkBaseUrlUpdateUseCaseProvider: Provider<ClearDatabaseUseCase>,
    private val clearStorageUseCaseProvider: Provider<ClearStorageUseCase>,
    private val clearUnlockedUseCaseProvider: Provider<ContentCleanupUseCase>,
    private val initAdvtUseCaseProvider: Provider<ShowAdvtUseCase>,
    private val getStartScreenNumberUseCaseProvider: Provider<GetStartTabDataUseCase>,
    private val writeTodayActivityMatrixUseCaseProvider: Provider<SyncTodayActivitiesUseCase>,
    private val todayActivitiesPreferencesProvider: Provider<PlayerControls>,
    private val syncDataIfNeededUseCaseProvider: Provider<SyncProfileOnLoginUseCase>,
    private val showGdprUseCaseProvider: Provider<ShowPrivacyDialogUseCase>,
    private val getOnboardingTypeUseCaseProvider: Provider<GetOnboardingTypeUseCase>,
    private val waitCompleteGdprUseCaseProvider: Provider<AwaitPrivacyConsentUseCase>,
    private val isInstalledFromWebUseCaseProvider: Provider<IsPremiumUseCase>
) : Factory<ViewModel> {
    /**
     * Declared to return ViewModel rather than SplashViewModel because the factory is a
     * Factory<ViewModel>.
     */
    override fun get(): ViewModel {
        // Retrieval follows field order; if any provider does work on get(), that work runs in
        // this order, not in constructor argument order.
        val screenNavigatorManager = screenNavigatorManagerProvider.get()
        val getCategoriesUseCase = getCategoriesUseCaseProvider.get()
        val checkBaseUrlUpdateUseCase = checkBaseUrlUpdateUseCaseProvider.get()
        val clearStorageUseCase = clearStorageUseCaseProvider.get()
        val clearUnlockedUseCase = clearUnlockedUseCaseProvider.get()
        val initAdvtUseCase = initAdvtUseCaseProvider.get()
        val getStartScreenNumberUseCase = getStartScreenNumberUseCaseProvider.get()
        val writeTodayActivityMatrixUseCase = writeTodayActivityMatrixUseCaseProvider.get()
        val todayActivitiesPreferences = todayActivitiesPreferencesProvider.get()
        val syncDataIfNeededUseCase = syncDataIfNeededUseCaseProvider.get()
        val showGdprUseCase = showGdprUseCaseProvider.get()
        val getOnboardingTypeUseCase = getOnboardingTypeUseCaseProvider.get()
        val waitCompleteGdprUseCase = waitCompleteGdprUseCaseProvider.get()
        val isInstalledFromWebUseCase = isInstalledFromWebUseCaseProvider.get()
        // The start-tab use case goes first, ahead of the navigation handler, and the rest follow
        // field order. Every argument has a different declared type, so the compiler rejects most
        // swaps, but keep this list aligned with the SplashViewModel constructor when either
        // changes.
        return Preconditions.checkNotNull(
            SplashViewModel(
                getStartScreenNumberUseCase,
                screenNavigatorManager,
                getCategoriesUseCase,
                checkBaseUrlUpdateUseCase,
                clearStorageUseCase,
                clearUnlockedUseCase,
                initAdvtUseCase,
                writeTodayActivityMatrixUseCase,
                todayActivitiesPreferences,
                syncDataIfNeededUseCase,
                showGdprUseCase,
                getOnboardingTypeUseCase,
                waitCompleteGdprUseCase,
                isInstalledFromWebUseCase
            ), /* cannot be returned from a non-@Nullable @Provides method */
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
