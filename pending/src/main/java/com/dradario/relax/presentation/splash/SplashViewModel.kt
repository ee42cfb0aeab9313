/*
 * Drives app startup from the splash screen and ends by navigating to the main or onboarding
 * screen. onEnter, on the IO dispatcher, selects the start tab and syncs the profile, then starts
 * a chain of use cases in which each one starts the next from the callback passed to execute. The
 * order is: base-URL check, storage clearing (skipped when the check fails), today's activity
 * write, content readiness, cleanup, and ad initialization. After ads, it shows the privacy
 * dialog, waits for consent, reads the onboarding type and the install source, and navigates.
 */
package com.dradario.relax.presentation.splash

import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.domain.usecase.ClearStorageUseCase
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.ui.BaseViewModel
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
import com.dradario.relax.util.extensions.getAppScope
import com.dradario.relax.util.extensions.navigateWithDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
    private val getStartScreenNumberUseCase: GetStartTabDataUseCase,
    private val screenNavigatorManager: NavigationHandler,
    private val getCategoriesUseCase: ContentReadinessUseCase,

    private val checkBaseUrlUpdateUseCase: ClearDatabaseUseCase,
    private val clearStorageUseCase: ClearStorageUseCase,
    private val clearUnlockedUseCase: ContentCleanupUseCase,
    private val initAdvtUseCase: ShowAdvtUseCase,
    private val writeTodayActivityMatrixUseCase: SyncTodayActivitiesUseCase,
    private val todayActivitiesPreferences: PlayerControls,
    private val syncDataIfNeededUseCase: SyncProfileOnLoginUseCase,
    private val showGdprUseCase: ShowPrivacyDialogUseCase,

    private val getOnboardingTypeUseCase: GetOnboardingTypeUseCase,
    private val waitCompleteGdprUseCase: AwaitPrivacyConsentUseCase,
    private val isInstalledFromWebUseCase: IsPremiumUseCase
) : BaseViewModel() {

    /**
     * Resets the navigation handler before choosing a target. The web-install flag wins over the
     * onboarding type, so GENERAL with isInstalledFromWeb true goes to MAIN. An ObType other than
     * NONE or GENERAL only resets and navigates nowhere.
     */
    private fun navigateToStartScreen(type: GetOnboardingTypeUseCase.ObType, isInstalledFromWeb: Boolean) {
        screenNavigatorManager.reset()
        if (isInstalledFromWeb || type == GetOnboardingTypeUseCase.ObType.NONE) {
            screenNavigator.navigateWithDefaults(ScreenType.MAIN)
        } else if (type == GetOnboardingTypeUseCase.ObType.GENERAL) {
            screenNavigator.navigateWithDefaults(ScreenType.ONBOARDING_SCREEN)
        }
    }

    /**
     * Hiding the player controls runs at once, without waiting for the launched coroutine.
     */
    override fun onEnter() {
        viewModelScope.launch(Dispatchers.IO) {
            val startTab = getStartScreenNumberUseCase.await(None)
            screenNavigatorManager.setSelected(startTab.resId, false)
            // Passes the launched coroutine's scope as the parameter; the startup chain begins
            // only after this await returns.
            syncDataIfNeededUseCase.await(this)

            runStartupChain()
        }

        todayActivitiesPreferences.setVisible(false)
    }

    /**
     * The local functions are declared in reverse order so that each can call the next one.
     * Execution actually starts with the base-URL check at the bottom.
     */
    private fun runStartupChain() {
        fun initAdvt() {
            // Ads initialization
            initAdvtUseCase.execute(getAppScope(), ScreenType.SPLASH.label) {
                viewModelScope.launch {
                    // Navigation waits until the dialog has been shown and consent has completed.
                    showGdprUseCase.await(None)
                    waitCompleteGdprUseCase.await(None)
                    val onboardingType = getOnboardingTypeUseCase.await(None)
                    val isInstalledFromWeb = isInstalledFromWebUseCase.await(None)
                    navigateToStartScreen(onboardingType, isInstalledFromWeb)
                }
            }
        }

        fun clearUnlocked() {
            clearUnlockedUseCase.execute(viewModelScope, None) { initAdvt() }
        }

        fun loadCategories() {
            getCategoriesUseCase.execute(viewModelScope, None) { clearUnlocked() }
        }

        fun writeActivity() {
            writeTodayActivityMatrixUseCase.execute(viewModelScope, None) {
                loadCategories()
            }
        }

        // Both branches of the base-URL check lead to writeActivity, so the rest of the chain runs
        // either way.
        fun clearStorage() = clearStorageUseCase.execute(viewModelScope, None) { writeActivity() }

        // Check update BaseUrl; on failure the chain goes on without clearing storage
        checkBaseUrlUpdateUseCase.execute(scope = viewModelScope, task = {
            clearStorage()
        }, error = {
            writeActivity()
        })
    }
}
