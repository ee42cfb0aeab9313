/*
 * Forwards a click on the play/pause view to the fragment's view model, looking the view model up
 * on each click.
 */
package com.dradario.relax.booksfeature.presentation.player;

import android.view.View;

final class PlayPauseClickListener implements View.OnClickListener {

    final BookPlayerFragment fragment;

    PlayPauseClickListener(BookPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().onPlayPauseClick();
    }

}
