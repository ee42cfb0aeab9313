/*
 * Dagger factory that builds the onboarding-with-checkbox ViewModel. It resolves sixteen
 * dependencies from their providers and wraps the two sound-repository providers as lazies. It
 * then hands all eighteen to the ViewModel constructor in an order that differs from the field
 * order. Every get() returns a new ViewModel, and checkNotNull throws with the given message if
 * construction yields null.
 */
package com.dradario.relax.di.modules2

import androidx.lifecycle.ViewModel
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.onboarding.pages.data.OnboardingPages
import com.dradario.relax.onboarding.usecases.GetButtonStyleUseCase
import com.dradario.relax.onboarding.usecases.GetOnCancelScreenUseCase
import com.dradario.relax.onboarding.usecases.GetShowBubblesUseCase
import com.dradario.relax.onboarding.usecases.GetShowCheckboxUseCase
import com.dradario.relax.common.audio.AudioFileListener
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.navigation.ExitNavigator
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.sound.factory.OnboardingAnalytics
import com.dradario.relax.sound.impl.AacSoundProvider
import com.dradario.relax.sound.impl.Mp3SoundProvider
import com.dradario.relax.onboarding.preferences.PreferenceFlags
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingWithCheckboxViewModel
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import notifications.analyst.NotificationDisplayTracker

/**
 * Each field is a Provider rather than an instance, so nothing is resolved until get() runs. The
 * module parameter is kept as passed and is not read in get().
 */
class OnboardingViewModelFactory(
        private val module: OnboardingModule,
        private val purchaseItemUseCase: Provider<PurchaseProductUseCase>,
        private val featureProvider: Provider<PromoLoader>,
        private val onboardingDataRepository: Provider<OnboardingPages>,
        private val onboardingPreferences: Provider<PreferenceFlags>,
        private val purchaseAnalyst: Provider<PurchaseListener>,
        private val getCrossButtonStyleUseCase: Provider<GetButtonStyleUseCase>,
        private val exitApplicationHandler: Provider<ExitNavigator>,
        private val onboardingAnalytics: Provider<OnboardingAnalytics>,
        private val onboardingLifecycleListener: Provider<NotificationDisplayTracker>,
        private val soundPlayer: Provider<AudioFileListener>,
        private val musicPlayer: Provider<SoundEngine>,
        private val vibrationService: Provider<VibrationService>,
        private val needShowCheckboxUseCase: Provider<GetShowCheckboxUseCase>,
        private val getPurchasePriceUseCase: Provider<GetPurchasePriceUseCase>,
        private val onCancelScreenEnabledUseCase: Provider<GetOnCancelScreenUseCase>,
        private val needShowBubblesUseCase: Provider<GetShowBubblesUseCase>,
        private val onboardingBubblesRepository: Provider<AacSoundProvider>,
        private val onboardingSoundsRepository: Provider<Mp3SoundProvider>
) : Factory<ViewModel> {
    /**
     * The sixteen eager lookups run top to bottom before the constructor call, so any provider
     * that throws stops construction before later providers are touched. The constructor takes its
     * arguments in a different order from these locals. When adding or moving a dependency, match
     * it by type and name at the call below, not by position in this list.
     */
    override fun get(): ViewModel {
        val purchaseItemUseCase = this.purchaseItemUseCase.get()
        val featureProvider = this.featureProvider.get()
        val onboardingDataRepository = this.onboardingDataRepository.get()
        val onboardingPreferences = this.onboardingPreferences.get()
        val purchaseAnalyst = this.purchaseAnalyst.get()
        val getCrossButtonStyleUseCase = this.getCrossButtonStyleUseCase.get()
        val exitApplicationHandler = this.exitApplicationHandler.get()
        val onboardingAnalytics = this.onboardingAnalytics.get()
        val onboardingLifecycleListener = this.onboardingLifecycleListener.get()
        val soundPlayer = this.soundPlayer.get()
        val musicPlayer = this.musicPlayer.get()
        val vibrationService = this.vibrationService.get()
        val needShowCheckboxUseCase = this.needShowCheckboxUseCase.get()
        val getPurchasePriceUseCase = this.getPurchasePriceUseCase.get()
        val onCancelScreenEnabledUseCase = this.onCancelScreenEnabledUseCase.get()
        val needShowBubblesUseCase = this.needShowBubblesUseCase.get()
        // DoubleCheck.lazy defers the provider call until the ViewModel first calls get() on the
        // Lazy, and then caches that one instance for later calls on the same Lazy. If the
        // ViewModel never touches the bubble or sound repository, that provider is never invoked.
        val onboardingBubblesRepository = DoubleCheck.lazy(this.onboardingBubblesRepository)
        val onboardingSoundsRepository = DoubleCheck.lazy(this.onboardingSoundsRepository)
        // The sounds lazy is passed before the bubbles lazy, the reverse of the order in which
        // they are built above. Both wrap different types, so a swap would fail to compile rather
        // than silently mix them.
        return Preconditions.checkNotNull(
                OnboardingWithCheckboxViewModel(
                        exitApplicationHandler,
                        onboardingPreferences,
                        onboardingAnalytics,
                        onboardingLifecycleListener,
                        soundPlayer,
                        musicPlayer,
                        vibrationService,
                        onboardingSoundsRepository,
                        onboardingBubblesRepository,
                        onCancelScreenEnabledUseCase,
                        purchaseAnalyst,
                        purchaseItemUseCase,
                        featureProvider,
                        onboardingDataRepository,
                        getCrossButtonStyleUseCase,
                        getPurchasePriceUseCase,
                        needShowCheckboxUseCase,
                        needShowBubblesUseCase
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
