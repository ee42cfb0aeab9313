/*
 * Callback that receives the ScreenType of a changed screen.
 */
package com.dradario.relax.common.navigation;

public interface ScreenListener {
    void onScreenChanged(ScreenType screen);
}
