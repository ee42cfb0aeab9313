/*
 * Contract for wiring a mini player to an activity, its root, cover and progress views, a
 * lifecycle owner and a view model, with a separate destroy step.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel;

public interface MiniPlayerBinder {
    void bind(Activity activity, View root, View coverView, View progressView, LifecycleOwner owner, MiniPlayerViewModel viewModel);

    void destroy();
}
