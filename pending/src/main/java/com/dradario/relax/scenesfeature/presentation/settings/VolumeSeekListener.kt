/*
 * Turns user drags on a channel's volume seek bar into state changes. Each drag stores the new
 * level in the AudioFile, keeps the mute checkbox checked exactly at 0, and sends the level to the
 * view model. Releasing the bar calls onPlaybackPaused.
 */
package com.dradario.relax.scenesfeature.presentation.settings

import android.view.View
import android.widget.SeekBar
import com.dradario.relax.common.ui.util.SimpleSeekBarChangeListener
import com.dradario.relax.scenesfeature.presentation.AudioFile
import com.google.android.material.checkbox.MaterialCheckBox

class VolumeSeekListener(

        private val muteCheckBox: MaterialCheckBox?,
        private val settingsBuilder: SceneSettingsBuilder,
        private val audioFile: AudioFile,
        private val view: View

) : SimpleSeekBarChangeListener() {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code is ignored; only user drags update the file and the view model.
        if (!fromUser) return
        audioFile.level = progress
        if (progress == 0) {
            muteCheckBox?.isChecked = true
        } else {
            muteCheckBox?.isChecked = false
        }
        // Sends the value just stored in audioFile.level, which equals progress.
        settingsBuilder.getViewModel().setChannelVolume(audioFile.audioFile, audioFile.level)
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        settingsBuilder.getViewModel().onPlaybackPaused()
    }
}
