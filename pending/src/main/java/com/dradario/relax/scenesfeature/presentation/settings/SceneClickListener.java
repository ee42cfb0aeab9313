/*
 * Handles a click on a scene settings row. It reaches the settings view model through
 * SceneSettingsBuilder's static accessor and queries its muted state.
 */
package com.dradario.relax.scenesfeature.presentation.settings;

import android.view.View;

import com.dradario.relax.scenesfeature.presentation.AudioFile;

/**
 * Forwards clicks to the settings view model.
 */
final class SceneClickListener implements View.OnClickListener {

    final SceneSettingsBuilder owner;

    final View view;

    SceneClickListener(SceneSettingsBuilder outer, AudioFile audioFile, View view) {
        owner = outer;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        SceneSettingsBuilder.getViewModel(owner).isMuted();
    }
}
