/*
 * Robolectric tests of RemindersPreferencesFragment, hosted in a plain AppCompatActivity and
 * injected through ReminderTestApplication. Setup stores an enabled morning reminder at 7:30
 * tomorrow with its alarm armed and a disabled evening reminder. It then attaches the fragment and
 * idles the main looper so the screen shows that state. Tests look up preferences by their
 * string-resource keys, click switches, and check the stored flags, the AlarmManager queue and
 * what the recording analyst and navigator received.
 */
package com.dradario.relax.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import com.dradario.relax.R;
import com.dradario.relax.common.analyst.SourceParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.reminder.storage.ReminderPreferencesImpl;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import com.dradario.relax.timefeature.presentation.reminder.BackgroundType;
import com.dradario.relax.timefeature.presentation.reminder.ReminderParams;
import com.dradario.relax.timefeature.presentation.reminder.ReminderType;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderAlarmScheduler;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ReminderTestApplication.class)
public class RemindersPreferencesScreenTest {

    private ReminderTestApplication app;
    private ReminderPreferencesImpl preferences;
    private RemindersPreferencesFragment fragment;

    @Before
    public void setUp() {
        app = (ReminderTestApplication) RuntimeEnvironment.getApplication();
        // Forces 24-hour time so the time summary reads "7:30" rather than a 12-hour form.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        preferences = new ReminderPreferencesImpl(app);
        GregorianCalendar morning = new GregorianCalendar();
        morning.add(Calendar.DAY_OF_YEAR, 1);
        // Seconds and milliseconds keep the current clock values; the assertions look only at hour
        // and minute.
        morning.set(Calendar.HOUR_OF_DAY, 7);
        morning.set(Calendar.MINUTE, 30);
        preferences.setMorningTime(morning.getTimeInMillis());
        preferences.setMorningEnabled(true);
        preferences.setEveningEnabled(false);
        // Arms the morning alarm so that switching off can be shown to cancel it.
        new ReminderAlarmScheduler(app).snooze(morning.getTimeInMillis());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Applied before the fragment is added, so the fragment inflates under the app theme.
        activity.setTheme(R.style.AppTheme);
        fragment = new RemindersPreferencesFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * T is inferred from the caller's variable type, so a wrong type fails with ClassCastException
     * at that assignment.
     */
    private <T extends Preference> T find(int key) {
        return fragment.findPreference(app.getString(key));
    }

    /**
     * Idles the main looper every 10 ms until done holds, for at most 200 rounds, about two
     * seconds. On timeout it returns quietly and the assertions that follow report the failure.
     */
    private void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheStoredRemindersAndTheirTimes() {
        SwitchPreference daily = find(R.string.pref_key_reminder_daily);
        Preference dailyTime = find(R.string.pref_key_reminder_daily_time);
        SwitchPreference bedtime = find(R.string.pref_key_reminder_bedtime);
        Preference bedtimeTime = find(R.string.pref_key_reminder_bedtime_time);

        assertTrue(daily.isChecked());
        assertTrue(dailyTime.isVisible());
        assertEquals("7:30", dailyTime.getSummary().toString());
        assertFalse(bedtime.isChecked());
        assertFalse(bedtimeTime.isVisible());
        // Opening the screen logs the bare settings_reminders event.
        assertTrue(app.analyst.events.contains("settings_reminders"));
    }

    @Test
    public void turningTheMorningSwitchOffCancelsItsAlarm() throws Exception {
        SwitchPreference daily = find(R.string.pref_key_reminder_daily);
        daily.performClick();
        awaitMain(() -> !preferences.isMorningEnabled());

        assertFalse(daily.isChecked());
        assertFalse(preferences.isMorningEnabled());
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // No alarm of any kind remains, since only the morning one was armed.
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertTrue(app.analyst.events.contains("settings_reminders_morning_off time=7:30"));
        // Turning a reminder off opens no screen.
        assertTrue(app.navigator.screens.isEmpty());
    }

    @Test
    public void turningTheBedtimeSwitchOnOpensTheReminderPopup() {
        SwitchPreference bedtime = find(R.string.pref_key_reminder_bedtime);
        bedtime.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, app.navigator.screens.size());
        // The click opens the reminder popup for the evening reminder on a dark background, tagged
        // with the settings source.
        assertEquals(ScreenType.REMINDER_POPUP, app.navigator.screens.get(0));
        assertEquals(new ReminderParams(ReminderType.EVENING, BackgroundType.DARK, SourceParams.SETTINGS),
                app.navigator.options.get(0));
        // The click alone neither checks the switch nor enables the evening reminder.
        assertFalse(bedtime.isChecked());
        assertFalse(preferences.isEveningEnabled());
    }
}
