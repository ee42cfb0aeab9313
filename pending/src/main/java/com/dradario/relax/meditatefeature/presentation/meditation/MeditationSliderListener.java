/*
 * Forwards position changes of the circular slider to the fragment's view model, which is fetched
 * on every call.
 */
package com.dradario.relax.meditatefeature.presentation.meditation;

import com.dradario.relax.common.ui.view.RelaxCircularSlider;

public final class MeditationSliderListener implements RelaxCircularSlider.OnPositionChangeListener {
    final MeditationPlayerFragment fragment;

    MeditationSliderListener(MeditationPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(double positionPercentage) {
        // The slider reports a double, but the view model takes a float, so the value is cast and
        // may lose precision past about seven significant digits.
        fragment.getViewModel().onSliderPositionChanged((float) positionPercentage);
    }
}
