/*
 * Reacts to one audio file's mute check box. It moves that row's volume seek bar and reports both
 * the new volume and the mute state to the settings view model.
 */
package com.dradario.relax.scenesfeature.presentation.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.dradario.relax.res.ResourceIds;
import com.dradario.relax.scenesfeature.presentation.AudioFile;

/**
 * Listener to the [CheckBox].
 ***/
final class VolumeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SceneSettingsBuilder owner;

    final AudioFile presenter;

    final View view;

    VolumeCheckedListener(SceneSettingsBuilder outer, AudioFile audioFile, View view) {
        owner = outer;
        presenter = audioFile;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // A checked box mutes the audio, otherwise the stored level is restored
        int volume;
        if (checked) {
            volume = 0;
        } else {
            volume = presenter.getLevel();
        }

        // The seek bar is looked up under the row view and may be absent. In that case only the
        // view model is updated.
        SeekBar sbAudioSettings = view.findViewById(ResourceIds.sb_audio_settings_volume);
        if (sbAudioSettings != null) {
            sbAudioSettings.setProgress(volume);
        }
        SceneSettingsBuilder.getViewModel(owner).getPosition(presenter.getAudioFile(), volume);
        // The stored level is passed unchanged rather than the zero volume. For example, with
        // level 70, checking gives progress 0, getPosition(file, 0) and setMuted(file, true, 70),
        // while unchecking gives progress 70.
        SceneSettingsBuilder.getViewModel(owner).setMuted(presenter.getAudioFile(), checked, presenter.getLevel());
    }
}
