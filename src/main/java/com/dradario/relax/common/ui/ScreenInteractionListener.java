/*
 * Listener with one callback, reset, for interactions on a screen.
 */
package com.dradario.relax.common.ui;

public interface ScreenInteractionListener {

    void reset();
}
