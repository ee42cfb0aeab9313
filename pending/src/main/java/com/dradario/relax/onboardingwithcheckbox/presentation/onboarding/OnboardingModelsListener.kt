/*
 * For each page list, refreshes the trial button, loads the pages into the adapter, then stores
 * the resulting position in pageIndex.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

internal fun OnboardingFragment.onModelsListener(): (List<OnboardingPage>) -> Unit = { models ->
        refreshTrialButton()
        pagerAdapter.setPages(models)
        pageIndex = currentPositionOf()
    }
