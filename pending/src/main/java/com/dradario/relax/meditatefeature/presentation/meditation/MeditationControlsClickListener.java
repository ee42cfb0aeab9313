/*
 * Forwards each click on the meditation controls to the owning fragment's view model, which is
 * fetched from the fragment anew on every click.
 */
package com.dradario.relax.meditatefeature.presentation.meditation;

import android.view.View;

final class MeditationControlsClickListener implements View.OnClickListener {
    final MeditationPlayerFragment fragment;

    MeditationControlsClickListener(MeditationPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().onControlsClicked();
    }
}
