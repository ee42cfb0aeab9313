package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Plays the bubble for the current page, refreshes the next button and starts the purchase after a short pause
internal fun launcher(fragment: OnboardingFragment, root: View): () -> Unit = {
            fragment.lifecycleScope.launch {
                // The bubble is chosen from the page shown at launch time, not at click time.
                fragment.viewModel.playBubbleDelayed(fragment.currentPositionOf(), true, 64L)
                // The refresh is posted to Main so it runs without waiting for the pause before
                // the purchase.
                launch(Dispatchers.Main) {
                    fragment.onNextButtonRefresh(root)
                }
                // Purchase starts 256 ms after the bubble call returns; leaving the screen cancels
                // it with lifecycleScope.
                delay(256L)
                fragment.viewModel.purchase()
            }
        }
