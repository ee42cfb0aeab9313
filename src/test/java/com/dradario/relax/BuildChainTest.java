/*
 * Checks under Robolectric that the app's own string and theme resources resolve through R and
 * that a library widget builds against them. It also checks that SessionCounterStore reads its
 * count from the PROMO_PREFS shared preferences.
 */
package com.dradario.relax;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;
import app.session.migration.SessionCounterStore;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildChainTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void projectAndLibraryResourcesResolveThroughR() {
        assertEquals("Relax", app.getString(R.string.app_name));
        // a Material widget only builds when the AAR resources reached the .ap_ with the app's theme
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, R.style.AppTheme));
        button.setText(R.string.app_name);
        assertEquals("Relax", button.getText().toString());
    }

    @Test
    public void sessionCounterReadsTheStoredCount() {
        SessionCounterStore store = new SessionCounterStore(app);
        // No value is stored yet, so the count starts at 0. The same store then reports 7 after
        // the write below, so the test requires the count to be read at call time, not fixed when
        // the store is built.
        assertEquals(0, store.getSessionCount());
        app.getSharedPreferences("PROMO_PREFS", Context.MODE_PRIVATE).edit()
                .putInt("event_counter_onSession", 7).commit();
        assertEquals(7, store.getSessionCount());
    }
}
