/*
 * Turns off the view model's auto-hide flag and enables reminders in its settings.
 */
package com.dradario.relax.scenesfeature.presentation.player

internal class ResumePlaybackTask(
    private val viewModel: ScenePlayerViewModel
) {

    fun run() {
        viewModel.autoHideEnabled = false
        viewModel.preferences.setRemindersEnabled(true)
    }
}
