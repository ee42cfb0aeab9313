/*
 * Gives Robolectric tests that run with this application a Dagger AndroidInjector that wires a
 * BrowserFragment by hand. The injector casts every instance to BrowserFragment, so injecting any
 * other type fails with ClassCastException. It sets a ViewModelProvider.Factory that returns
 * whatever BrowserViewModelFactory.get() builds, and a new BrowserNavigator.
 */
package com.dradario.relax.onboarding;

import android.app.Application;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dradario.relax.browser.di.BrowserModule;
import com.dradario.relax.browser.di.BrowserViewModelFactory;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.navigation.ScreenListener;
import com.dradario.relax.common.navigation.ScreenType;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import java.util.Map;

/** Test application injecting the browser screen with the view model its factory builds. */
public class BrowserTestApplication extends Application implements HasAndroidInjector {

    @Override
    public AndroidInjector<Object> androidInjector() {
        return instance -> {
            BrowserFragment fragment = (BrowserFragment) instance;
            // A new BrowserViewModelFactory is created for each injection.
            BrowserViewModelFactory factory = new BrowserViewModelFactory(new BrowserModule());
            fragment.setViewModelFactory(new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    // The unchecked cast returns the factory's model for whatever class is
                    // requested, so the fragment must only ask for the type that factory produces.
                    return (T) factory.get();
                }
            });
            // Tests read this instance back through getScreenNavigator to count its goBack calls.
            fragment.setScreenNavigator(new BrowserNavigator());
        };
    }

    /** The navigator as the main activity hands it to screens, standing on the browser. */
    static final class BrowserNavigator implements Navigator {
        int backs;

        @Override public ScreenType getCurrentScreen() { return ScreenType.BROWSER; }
        @Override public boolean canGoBack() { return true; }
        @Override public void goBack() { backs++; }
        @Override public void navigate(ScreenType screenType, TransitionOptions options, Map<View, String> shared) { }
        @Override public <T> void putExtra(String name, T value) { }
        @Override public <T> T getExtra(String name) { return null; }
        @Override public void addListener(ScreenListener listener) { }
        @Override public void removeListener(ScreenListener listener) { }
    }
}
