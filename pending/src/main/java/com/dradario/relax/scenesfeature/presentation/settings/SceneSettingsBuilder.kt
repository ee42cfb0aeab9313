/*
 * Builds one settings row per audio file for the scene player and wires each row to
 * ScenePlayerViewModel. inflateSettings must run first: it inflates every row, fills in the title,
 * seek bar and mute checkbox from the AudioFile, and attaches listeners that write changes back to
 * the file and the view model. attachSettings then adds the kept rows to a container. Each
 * checkbox also observes the channel state under fragment.viewLifecycleOwner, so inflateSettings
 * needs the fragment's view to exist.
 */
package com.dradario.relax.scenesfeature.presentation.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradario.relax.res.DrawableIds
import com.dradario.relax.res.LayoutIds
import com.dradario.relax.res.ResourceIds
import com.dradario.relax.scenesfeature.presentation.AudioFile
import com.dradario.relax.scenesfeature.presentation.player.ScenePlayerViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SceneSettingsBuilder(

        private val fragment: Fragment,
        private val audioFiles: List<AudioFile>,
        private val viewModel: ScenePlayerViewModel

) {

    /**
     * Holds the rows between inflateSettings and attachSettings; every inflateSettings call
     * appends again, so calling it twice adds each row twice.
     */
    private val settingsViews: MutableList<View> = mutableListOf()

    fun inflateSettings(inflater: LayoutInflater, group: ViewGroup?) {
        audioFiles.forEach {
            // Inflated with a null root, so the row takes no layout params from a parent; the
            // group argument is not used.
            val view = inflater.inflate(LayoutIds.item_scene_player_settings, null).apply item@{

                findViewById<TextView>(ResourceIds.tv_audio_settings_title)?.text = it.title.capitalize()

                findViewById<SeekBar>(ResourceIds.sb_audio_settings_volume)?.apply {
                    progress = it.level
                    // Mute starts checked exactly when the stored level is 0, for example level 0
                    // shows muted and level 40 does not.
                    this@item.findViewById<MaterialCheckBox>(ResourceIds.cb_audio_settings_mute_button)?.isChecked = progress == 0
                    // The listener is attached after progress is set, so the initial value does
                    // not reach it.
                    setOnSeekBarChangeListener(VolumeSeekListener(this@item.findViewById(ResourceIds.cb_audio_settings_mute_button), this@SceneSettingsBuilder, it, this@item))
                }

                findViewById<MaterialCheckBox>(ResourceIds.cb_audio_settings_mute_button)?.apply {
                    // Music tracks and sound tracks get different selector drawables for the mute
                    // checkbox.
                    val drawableId = if (it.musicTrack) DrawableIds.ic_settings_music_selector else DrawableIds.ic_settings_sound_selector
                    buttonDrawable = resources.getDrawable(drawableId, null)
                    setOnClickListener(SceneClickListener(this@SceneSettingsBuilder, it, this@item))
                    setOnCheckedChangeListener(VolumeCheckedListener(this@SceneSettingsBuilder, it, this@item))
                    // Ties the observation to the fragment's view lifecycle, so it stops when that
                    // view is destroyed.
                    viewModel.getChannelState(it.audioFile).observe(fragment.viewLifecycleOwner, CheckBoxObserver(this))
                }
            }
            settingsViews.add(view)
        }
    }

    fun getViewModel(): ScenePlayerViewModel = viewModel

    fun attachSettings(settingsView: ViewGroup) {
        settingsViews.forEach {
            settingsView.addView(it)
        }
    }
}
