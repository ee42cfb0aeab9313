/*
 * Runs an onboarding purchase screen that can show a checkbox and sound bubbles, playing a sound
 * per page, taking purchases through the base class and moving to the main screen on success. The
 * init coroutine binds the button style, picks the sound provider, seeds the bubble map, posts
 * ScreenDetails, records the first display and starts audio, then loads the price. Until that
 * coroutine sets currentSounds, every sound call does nothing because each one is null-safe.
 * screenName records the step for getSource(), and confirmed marks whether the confirmation step
 * has been reached.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.onboarding.pages.model.OnboardingPageModel
import com.dradario.relax.onboarding.pages.data.OnboardingPages
import com.dradario.relax.onboarding.usecases.GetButtonStyleUseCase
import com.dradario.relax.onboarding.usecases.GetOnCancelScreenUseCase
import com.dradario.relax.onboarding.usecases.GetShowBubblesUseCase
import com.dradario.relax.onboarding.usecases.GetShowCheckboxUseCase
import com.dradario.relax.common.audio.AudioFileListener
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.bind
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ExitNavigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.purchase.BasePurchaseViewModel
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.PurchaseCancelledException
import com.dradario.relax.sound.factory.OnboardingAnalytics
import com.dradario.relax.onboarding.preferences.PreferenceFlags
import com.dradario.relax.sound.impl.AacSoundProvider
import com.dradario.relax.sound.impl.Mp3SoundProvider
import com.dradario.relax.sound.impl.SoundProvider
import com.dradario.relax.util.navigateWithDefaults
import com.dradario.relax.util.playSoundWithDefaults
import com.dradario.relax.util.vibrateWithDefaults
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.analyst.NotificationDisplayTracker
import javax.inject.Named
import kotlin.math.max
import kotlin.math.min

class OnboardingWithCheckboxViewModel(
    private val exitApplicationHandler: ExitNavigator,
    private val onboardingPreferences: PreferenceFlags,
    private val onboardingAnalytics: OnboardingAnalytics,
    private val onboardingLifecycleListener: NotificationDisplayTracker,
    private val soundPlayer: AudioFileListener,
    @Named("musicPlayerLocal") private val musicPlayer: SoundEngine,
    private val vibrationService: VibrationService,
    private val onboardingSoundsRepository: Lazy<Mp3SoundProvider>,
    private val onboardingBubblesRepository: Lazy<AacSoundProvider>,
    private val onCancelScreenEnabledUseCase: GetOnCancelScreenUseCase,
    purchaseAnalyst: PurchaseListener,
    purchaseItemUseCase: PurchaseProductUseCase,
    featureProvider: PromoLoader,
    obPagesRepository: OnboardingPages,
    getCrossButtonStyleUseCase: GetButtonStyleUseCase,
    getPriceUseCase: GetPurchasePriceUseCase,
    needShowCheckboxUseCase: GetShowCheckboxUseCase,
    needShowBubblesUseCase: GetShowBubblesUseCase
) : BasePurchaseViewModel(purchaseAnalyst, purchaseItemUseCase, featureProvider) {

    /**
     * Carries the two flags read at startup; posted once from init.
     */
    data class ScreenDetails(val showCheckBox: Boolean, val showBubbles: Boolean)

    private val feature = OnboardingWithCheckboxFeature()
    val buttonStyle: MutableLiveData<OnboardingWithCheckboxFeature.ButtonStyle> = MutableLiveData()
    val pagesLiveData: MutableLiveData<List<OnboardingPageModel>> = MutableLiveData(obPagesRepository.getAllPages())
    val currentPages: MutableLiveData<List<OnboardingPageModel>> = MutableLiveData(listOf(obPagesRepository.getLastPage()))

    val confirmed: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Per page id, whether its bubble sound has played; seeded with false for every page only when
     * bubbles are enabled.
     */
    private val bubbleShown: LinkedHashMap<Int, Boolean> = linkedMapOf()
    val bubbleShownMap: Map<Int, Boolean> get() = bubbleShown
    val screenDetailsLiveData: MutableLiveData<ScreenDetails> = MutableLiveData()
    /**
     * Reads showBubbles, not showCheckBox. It stays null until the posted ScreenDetails arrives,
     * so both == true and == false checks fail before then.
     */
    val checkboxShown: Boolean? get() = screenDetailsLiveData.value?.showBubbles
    private var currentSounds: SoundProvider? = null
    var currentPage: Int = 0 // Not observable
        private set
    /**
     * confirmed is initialised above this line and starts as false, so this always starts as
     * "onboarding".
     */
    private var screenName = if (isConfirmed() == true) "confirmation" else "onboarding"
    override fun getPurchaseFeature(): OnboardingWithCheckboxFeature = feature
    override fun getSource() = screenName

    init {
        viewModelScope.launch {
            bind(getCrossButtonStyleUseCase, viewModelScope, buttonStyle)
            val showBubbles = needShowBubblesUseCase.await(None)
            // Must be set before playCurrentSounds below, which reads currentSounds.
            currentSounds = if (showBubbles) onboardingBubblesRepository.get() else onboardingSoundsRepository.get()
            if (showBubbles) {
                obPagesRepository.getAllPages().forEach { bubbleShown[it.pageId] = false }
            }
            val showCheckBox = needShowCheckboxUseCase.await(None)
            screenDetailsLiveData.postValue(ScreenDetails(showCheckBox, showBubbles))
            // Startup order is fixed: preference flags and page 0 analytics first, then audio,
            // then the price request.
            finishSetup()
            playCurrentSounds()
            getPriceUseCase.execute(viewModelScope, getPurchaseFeature().key) { price ->
                messageLiveData.value = price
            }
        }
    }

    override fun purchase() {
        // Recomputed before super.purchase() so any getSource() call during it reports the current
        // step.
        screenName = if (isConfirmed() == true) "confirmation" else "onboarding"
        super.purchase()
        startPageMusic(resume = false)
    }

    override fun onPurchaseError(e: Throwable) {
        viewModelScope.launch {
            stopSoundsAndMusic()
            // The cancel screen is offered only before the confirmation step
            if (e is PurchaseCancelledException && isConfirmed() != true) {
                if (onCancelScreenEnabledUseCase.await(None)) {
                    // Moves the user to the confirmation step instead of leaving the screen.
                    onConfirmAccepted()
                }
            }
        }
    }

    override fun onPurchaseSuccess() {
        completeOnboarding(showFullVersion = true)
        stopSoundsAndMusic()
    }

    /**
     * Runs on Dispatchers.Default. A page id with no entry in bubbleShown also passes the check,
     * because null != true. When isFirstPosition is set it plays position 1 instead of
     * tooltipSound, but the id that gets marked is still tooltipSound. The delay and vibration
     * happen every time, even when no sound plays.
     */
    suspend fun playBubbleDelayed(tooltipSound: Int, isFirstPosition: Boolean, delayMillis: Long): Unit = withContext(Dispatchers.Default) {
        if (checkboxShown == true && bubbleShown[tooltipSound] != true) {
            stopSoundsAndMusic()
            playPageSound(if (isFirstPosition) 1 else tooltipSound)
            bubbleShown[tooltipSound] = true
        }
        delay(delayMillis)
        vibrationService.vibrateWithDefaults()
    }

    override fun onCleared() {
        (currentSounds?.getAllPaths() ?: emptyList()).forEach { path ->
            soundPlayer.onTrackError(path)
        }
        getCurrentSoundKey()?.let(musicPlayer::playSound)
        super.onCleared()
    }

    fun onNext() {
        reportOwnedPurchases()
    }

    fun onPageChanged(prevPageId: Int, newPageId: Int) {
        currentPage = newPageId
        onboardingAnalytics.onPageShown(newPageId)
        // Only acts when the page really changed and bubbles are known to be off. It plays the
        // higher page id of the two: going from page 2 back to page 1 plays page 2's sound.
        if (prevPageId != newPageId && checkboxShown == false) {
            stopSoundsAndMusic()
            val pageId = max(prevPageId, newPageId)
            currentSounds?.getPath(pageId)?.let(soundPlayer::onTrackStarted)
        }
    }

    fun onPause() {
        stopSoundsAndMusic()
    }

    fun onSwitchButtonClicked() {
        // The suffix tells this entry point apart from purchase(). Passing resume = true skips the
        // vibration in startPageMusic.
        screenName = if (isConfirmed() == true) "confirmation_switch_button" else "onboarding_switch_button"
        super.purchase()
        startPageMusic(resume = true)
    }

    override fun onBackPressed() {
        exitApplicationHandler.exit()
    }

    private fun isConfirmed() = confirmed.value

    private fun getCurrentSoundKey() = currentSounds?.getDefaultPath()

    private fun completeOnboarding(showFullVersion: Boolean) {
        // Stores the notifications flag, logs the finish and marks the tracker as clicked before
        // navigating to MAIN.
        onboardingPreferences.notificationsEnabled = true
        onboardingAnalytics.onOnboardingFinished(showFullVersion)
        onboardingLifecycleListener.markClicked()
        screenNavigator.navigateWithDefaults(ScreenType.MAIN)
    }

    private fun finishSetup() {
        // Runs once from init. Page 0 is logged here because onPageChanged is not called for the
        // first page.
        onboardingPreferences.vibrationEnabled = true
        onboardingLifecycleListener.markDisplayed()
        onboardingAnalytics.onPageShown(0)
    }

    private fun playCurrentSounds() {
        (currentSounds?.getAllPaths() ?: emptyList()).forEach { path ->
            soundPlayer.onTrackFinished(path)
        }
        // Prepares only the provider's default path.
        getCurrentSoundKey()?.let { key -> musicPlayer.prepare(key, true, false) }
    }

    private fun onConfirmAccepted() {
        // Advances only on the first confirmation, capped at 3. From page 1 it goes to 2; from
        // page 3 it stays at 3.
        if (confirmed.value != true) currentPage = min(currentPage + 1, 3)
        confirmed.value = true
        // confirmed was just set to true, so this always gives "confirmation".
        screenName = if (confirmed.value == true) "confirmation" else "onboarding"
        stopSoundsAndMusic()
        // currentPages starts as a single-item list holding the last page, so this plays that
        // page's sound, and only when bubbles are off.
        currentPages.value?.first()?.let { firstPage ->
            currentSounds?.getPath(firstPage.pageId)?.takeIf { checkboxShown == false }?.let(soundPlayer::onTrackStarted)
        }
        reportOwnedPurchases()
    }

    private fun playPageSound(position: Int) {
        currentSounds?.getPath(position)?.let(soundPlayer::onTrackStarted)
    }

    private fun startPageMusic(resume: Boolean) {
        // Vibrates only for a fresh purchase when bubbles are known to be off. It stops all audio
        // first so that only the default key plays afterwards.
        if (!resume && checkboxShown == false) vibrationService.vibrateWithDefaults()
        stopSoundsAndMusic()
        getCurrentSoundKey()?.let { key ->
            musicPlayer.setSpeed(key, 0.0)
            musicPlayer.playSoundWithDefaults(key)
        }
    }

    private fun stopSoundsAndMusic() {
        // Ends the sound session and unloads the default music key. Both steps are safe to repeat,
        // because a null provider skips the unload.
        soundPlayer.onSessionEnded()
        getCurrentSoundKey()?.let(musicPlayer::unload)
    }
}
