/*
 * Navigator that records each navigate call and otherwise does nothing. getCurrentScreen and
 * getExtra return null, canGoBack returns true, and goBack, putExtra and the listener methods
 * ignore their input.
 */
package com.dradario.relax.reminders;

import android.view.View;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.navigation.ScreenListener;
import com.dradario.relax.common.navigation.ScreenType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps the screens a test's screen asked to open, with their options. */
public class RecordingNavigator implements Navigator {

    final List<ScreenType> screens = new ArrayList<>();
    /**
     * Parallel to screens: the options at an index belong to the screen at the same index.
     */
    final List<TransitionOptions> options = new ArrayList<>();

    @Override
    public ScreenType getCurrentScreen() {
        return null;
    }

    @Override
    public boolean canGoBack() {
        return true;
    }

    @Override
    public void goBack() {
    }

    @Override
    public void navigate(ScreenType screenType, TransitionOptions transitionOptions, Map<View, String> shared) {
        // The shared-element map is dropped.
        screens.add(screenType);
        options.add(transitionOptions);
    }

    @Override
    public <T> void putExtra(String name, T value) {
    }

    @Override
    public <T> T getExtra(String name) {
        return null;
    }

    @Override
    public void addListener(ScreenListener listener) {
    }

    @Override
    public void removeListener(ScreenListener listener) {
    }
}
