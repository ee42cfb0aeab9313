/*
 * Opens the profile screen from the Today progress animation, passing both progress animation
 * views as shared elements and recording where the tap came from.
 */
package com.dradario.relax.todayfeature.presentation

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.dradario.relax.R
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.SharedElementParams
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView

internal class NavigateToProgressLambda(private val fragment: TodayFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            fragment.requireView().run {
                val lavProgress = findViewById<RelaxLottieAnimationView>(R.id.lav_today_progress)
                val lavProgressBkg = findViewById<RelaxLottieAnimationView>(R.id.lav_today_progress_background)
                // Each view maps to its own transitionName for SharedElementParams.
                val transitionViewsMap: Map<View, String> = mapOf(
                    lavProgress to lavProgress.transitionName,
                    lavProgressBkg to lavProgressBkg.transitionName
                )
                openProfile(
                    SharedElementParams(transitionViewsMap),
                    if (findViewById<MotionLayout>(R.id.ml_today).currentState == R.id.start) SourceParams.TODAY_FLOWER else SourceParams.TODAY_HEADER
                )
                // Runs after openProfile is requested, and passes false to the fragment's
                // constraint visibility update.
                fragment.updateConstraintVisibility(false)
            }
        }
    }

}
