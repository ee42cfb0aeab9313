/*
 * Hosts a BrowserFragment in a bare AppCompatActivity under BrowserTestApplication, whose injector
 * supplies the view model factory and a BrowserNavigator that counts goBack calls. openBrowser
 * gives the fragment the arguments BrowserDirections.toBrowser builds for the terms link, commits
 * it synchronously, idles the main looper, and then takes the navigator back from the fragment.
 * The tests check the loaded URL and the JavaScript setting, and that back first steps through web
 * history and only then calls the navigator.
 */
package com.dradario.relax.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import com.dradario.relax.BrowserDirections;
import com.dradario.relax.R;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.common.constants.Link;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrowserTestApplication.class)
public class BrowserFragmentTest {

    private BrowserFragment fragment;
    private BrowserTestApplication.BrowserNavigator navigator;

    @Before
    public void openBrowser() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new BrowserFragment();
        // The arguments the global browser action carries, as the app's navigator hands them on.
        fragment.setArguments(BrowserDirections.toBrowser(Link.TERMS.getUrl()).getArguments());
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // idled and before the tests look it up.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast holds because the test application's injector gave the fragment a
        // BrowserNavigator.
        navigator = (BrowserTestApplication.BrowserNavigator) fragment.getScreenNavigator();
    }

    private WebView webView() {
        return fragment.requireView().findViewById(R.id.web_view);
    }

    @Test
    public void loadsTheUrlItWasOpenedWith() {
        // The action id comes from the navigation graph and does not depend on the URL passed.
        assertEquals(R.id.global_to_browser, BrowserDirections.toBrowser("x").getActionId());
        assertEquals(Link.TERMS.getUrl(), shadowOf(webView()).getLastLoadedUrl());
        assertEquals(true, webView().getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backStepsThroughWebHistoryBeforeLeaving() {
        // The page and a link followed from it, as the web view's client records them.
        shadowOf(webView()).pushEntryToHistory(Link.TERMS.getUrl());
        shadowOf(webView()).pushEntryToHistory(Link.PRIVACY.getUrl());
        // With two history entries, the first back steps within the web view and leaves the
        // navigator untouched (0); with one entry left, the second back calls goBack (1).
        fragment.navigateBack();
        assertEquals(0, navigator.backs);

        fragment.navigateBack();
        assertEquals(1, navigator.backs);
    }
}
