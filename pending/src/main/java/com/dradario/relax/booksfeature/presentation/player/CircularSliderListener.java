/*
 * Passes each slider position change to the fragment's view model, narrowing the double position
 * to float; the view model is fetched from the fragment on every change.
 */
package com.dradario.relax.booksfeature.presentation.player;

import com.dradario.relax.common.ui.view.RelaxCircularSlider;

public final class CircularSliderListener implements RelaxCircularSlider.OnPositionChangeListener {

    final BookPlayerFragment fragment;

    CircularSliderListener(BookPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(double position) {
        this.fragment.getViewModel().onSliderPositionChanged((float) position);
    }
}
