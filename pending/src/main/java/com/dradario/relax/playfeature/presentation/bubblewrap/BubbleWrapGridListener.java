/*
 * Routes bubble-wrap grid events: scroll toggles go to the layout manager, and pops are checked
 * against the adapter, which records the reveal before the fragment's view model is told.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap;

import com.dradario.relax.playfeature.presentation.bubblewrap.extras.BubbleWrapListener;
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.FixedGridLayoutManager;

public final class BubbleWrapGridListener implements BubbleWrapListener {

    final GameBubbleWrapFragment fragment;
    final FixedGridLayoutManager layoutManager;
    final BubbleAdapter bubbles;

    BubbleWrapGridListener(GameBubbleWrapFragment gameBubbleWrapFragment, FixedGridLayoutManager fixedGridLayoutManager, BubbleAdapter bubbleAdapter) {
        this.fragment = gameBubbleWrapFragment;
        this.layoutManager = fixedGridLayoutManager;
        this.bubbles = bubbleAdapter;
    }

    @Override
    public void onScrollEnabledChanged(boolean isEnabled) {
        // The flag is passed through unchanged, so enabling and disabling are both handled by the
        // layout manager.
        layoutManager.setScrollEnabled(isEnabled);
    }

    @Override
    public void onBubblePopped(int position) {
        // Only the first pop of a bubble is reported to the view model.
        if (!bubbles.isRevealed(position)) {
            // Revealing before notifying marks the position, so the check above skips any repeat
            // pop at that position.
            bubbles.reveal(position);
            fragment.getViewModel().onBubblePopped();
        }
    }
}
