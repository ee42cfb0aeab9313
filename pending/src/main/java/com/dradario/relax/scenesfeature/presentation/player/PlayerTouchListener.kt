/*
 * Handles touches on the scene player. Every event other than ACTION_UP is consumed, and so is
 * ACTION_UP while the settings sheet is expanded. Any other ACTION_UP toggles the controls group
 * and schedules its hide through the view model.
 */
package com.dradario.relax.scenesfeature.presentation.player

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradario.relax.res.R

internal class PlayerTouchListener(private val fragment: ScenePlayerFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return if (event.action != MotionEvent.ACTION_UP || fragment.isSheetExpanded()) {
            true
        } else {
            fragment.view?.findViewById<ConstraintLayout>(R.id.cl_scene_player_controls_group)?.let {
                // This is true only when the controls are GONE in portrait; then they are shown
                // and hidden after 5 s, otherwise they are hidden at once.
                val toOtherLayout = it.visibility == View.GONE && fragment.isPortraitFromOutside()

                (fragment.viewModel as ScenePlayerViewModel)
                    .scheduleHide(
                        withDelay = toOtherLayout,
                        onHide = ScenePlayerFragment.SettingsSheetHideListener(fragment)
                    )

                fragment.applyControlsVisible(toOtherLayout)
            }
            false
        }
    }
}
