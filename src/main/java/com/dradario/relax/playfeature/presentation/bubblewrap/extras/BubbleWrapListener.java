/*
 * Callback pair that toggles scrolling and reports a popped bubble position.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap.extras;

public interface BubbleWrapListener {

    void onScrollEnabledChanged(boolean isEnabled);

    void onBubblePopped(int position);
}
