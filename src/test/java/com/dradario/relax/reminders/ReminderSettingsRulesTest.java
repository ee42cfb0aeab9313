/*
 * Robolectric tests of the reminder rules at the use-case level, without the settings screen.
 * SetReminderEnabledUseCase is built on real preferences, a real ReminderAlarmScheduler and
 * ReminderAnalytics over a RecordingAnalyst, and SetReminderTimeUseCase shares the same
 * preferences and analytics. Each test calls a use case with blockingAwait. It then checks the
 * stored flags and times, the trigger times in the shadowed AlarmManager and the exact event
 * strings the analyst recorded.
 */
package com.dradario.relax.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import com.dradario.relax.common.analyst.SourceParams;
import com.dradario.relax.reminder.storage.ReminderPreferencesImpl;
import com.dradario.relax.reminder.usecase.GetSavedReminderTimeUseCase;
import com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase;
import com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase.SetReminderEnabledParams;
import com.dradario.relax.reminder.usecase.SetReminderTimeUseCase;
import com.dradario.relax.reminder.usecase.SetReminderTimeUseCase.ReminderTimeParams;
import com.dradario.relax.timefeature.analytics.ReminderAnalytics;
import com.dradario.relax.timefeature.presentation.reminder.ReminderType;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderAlarmScheduler;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = ReminderTestApplication.class)
public class ReminderSettingsRulesTest {

    private AlarmManager alarmManager;
    private ReminderPreferencesImpl preferences;
    private RecordingAnalyst analyst;
    private SetReminderEnabledUseCase setEnabled;
    private SetReminderTimeUseCase setTime;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        preferences = new ReminderPreferencesImpl(app);
        analyst = new RecordingAnalyst();
        ReminderAnalytics analytics = new ReminderAnalytics(analyst);
        setEnabled = new SetReminderEnabledUseCase(preferences, new ReminderAlarmScheduler(app), analytics);
        setTime = new SetReminderTimeUseCase(preferences, analytics);
    }

    /**
     * Tomorrow at hour:minute in local time with zero seconds and milliseconds; for example,
     * tomorrowAt(22, 0) is tomorrow at 22:00:00.000.
     */
    private static long tomorrowAt(int hour, int minute) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Trigger time of the first scheduled alarm aimed at the given receiver class, or null if
     * there is none, hence the boxed Long.
     */
    private Long alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName())) return alarm.getTriggerAtMs();
        }
        return null;
    }

    @Test
    public void enablingFromSettingsArmsTheAlarmAndTracksOnlyTheFirstTurnOn() {
        long time = tomorrowAt(7, 30);
        preferences.setMorningTime(time);

        // The last argument lets an event be tracked; the evening test shows that with false
        // nothing is recorded.
        setEnabled.blockingAwait(new SetReminderEnabledParams(ReminderType.MORNING, true, SourceParams.SETTINGS, true));
        // The same call again while the reminder is already on adds no second event, so exactly
        // one line is expected.
        setEnabled.blockingAwait(new SetReminderEnabledParams(ReminderType.MORNING, true, SourceParams.SETTINGS, true));

        assertTrue(preferences.isMorningEnabled());
        assertEquals(Long.valueOf(time), alarmFor(MorningReminderBroadcastReceiver.class));
        assertNull(alarmFor(EveningReminderBroadcastReceiver.class));
        // The time parameter prints the hour without a leading zero and the minute with two
        // digits.
        assertEquals(Collections.singletonList("settings_reminders_morning_on time=7:30"), analyst.events);
    }

    @Test
    public void disablingEveningCancelsOnlyItsAlarmAndTracksOffOnlyWithTheDialog() {
        preferences.setMorningTime(tomorrowAt(8, 0));
        preferences.setEveningTime(tomorrowAt(22, 0));
        // Turning reminders on with source UNDEFINED records nothing, which is why the events list
        // is still empty after the first disable.
        setEnabled.blockingAwait(new SetReminderEnabledParams(ReminderType.MORNING, true, SourceParams.UNDEFINED, true));
        setEnabled.blockingAwait(new SetReminderEnabledParams(ReminderType.EVENING, true, SourceParams.UNDEFINED, true));
        assertNotNull(alarmFor(EveningReminderBroadcastReceiver.class));

        // Disabling with the last argument false cancels only the evening alarm, keeps the morning
        // one and logs no event.
        setEnabled.blockingAwait(new SetReminderEnabledParams(ReminderType.EVENING, false, SourceParams.SETTINGS, false));
        assertFalse(preferences.isEveningEnabled());
        assertNull(alarmFor(EveningReminderBroadcastReceiver.class));
        assertNotNull(alarmFor(MorningReminderBroadcastReceiver.class));
        assertTrue(analyst.events.isEmpty());

        // Disabling again while already off still records the off event once the last argument is
        // true, unlike a repeated turn-on.
        setEnabled.blockingAwait(new SetReminderEnabledParams(ReminderType.EVENING, false, SourceParams.SETTINGS, true));
        assertEquals(Collections.singletonList("settings_reminders_evening_off time=22:00"), analyst.events);
    }

    @Test
    public void chosenTimeIsStoredAsItsNextOccurrenceAndTrackedOnlyWhileEnabled() {
        // While the evening reminder is off, the chosen time is stored but not tracked.
        setTime.blockingAwait(new ReminderTimeParams.ExactReminderTimeParams(ReminderType.EVENING, SourceParams.SETTINGS, 21, 45));
        long stored = preferences.getEveningTime();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(stored);
        assertEquals(21, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, calendar.get(Calendar.MINUTE));
        // Stored as the next 21:45 from now: strictly in the future and at most one day ahead.
        assertTrue(stored > System.currentTimeMillis());
        assertTrue(stored - System.currentTimeMillis() <= 24L * 60 * 60 * 1000);
        assertTrue(analyst.events.isEmpty());

        preferences.setEveningEnabled(true);
        setTime.blockingAwait(new ReminderTimeParams.ExactReminderTimeParams(ReminderType.EVENING, SourceParams.SETTINGS, 6, 5));
        // The evening time-change event is named bedtime, and 06:05 prints as 6:05.
        assertEquals(Collections.singletonList("settings_reminders_bedtime_time_change time=6:05"), analyst.events);
    }

    @Test
    public void savedTimeReadsMinusOneWhileTheReminderIsOff() {
        GetSavedReminderTimeUseCase getSaved = new GetSavedReminderTimeUseCase(preferences);
        long time = tomorrowAt(9, 15);
        preferences.setMorningTime(time);

        // Returns -1 while the reminder is off, even though a time is stored, and the stored time
        // once it is on.
        assertEquals(Long.valueOf(-1L), getSaved.blockingAwait(ReminderType.MORNING));
        preferences.setMorningEnabled(true);
        assertEquals(Long.valueOf(time), getSaved.blockingAwait(ReminderType.MORNING));
    }
}
