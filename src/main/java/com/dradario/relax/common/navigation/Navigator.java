/*
 * Navigation contract: it reports the current screen and whether going back is possible, and
 * navigates to a ScreenType with transition options and shared views mapped to names. It also
 * carries typed extras by name and manages ScreenListener registration.
 */
package com.dradario.relax.common.navigation;

import android.view.View;

import java.util.Map;

public interface Navigator {

    ScreenType getCurrentScreen();
    boolean canGoBack();

    void goBack();

    void navigate(ScreenType screenType, TransitionOptions transitionOptions, Map<View, String> shared);

    <T> void putExtra(String name, T value);

    <T> T getExtra(String name);

    void addListener(ScreenListener listener);

    void removeListener(ScreenListener listener);

    interface TransitionOptions {}
}
