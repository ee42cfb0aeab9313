/*
 * Robolectric tests that follow the daily reminders from stored settings to a shown notification
 * and on to the next alarm. Each test writes reminder settings through ReminderPreferencesImpl. It
 * then either arms an alarm with ReminderAlarmScheduler or sends a broadcast straight to a
 * receiver, and idles the main looper so the receiver runs. Results are read from the shadowed
 * AlarmManager and NotificationManager: the morning notification is posted under id 100 and the
 * evening one under id 101, and a follow-up alarm is matched to its receiver by the class in its
 * PendingIntent.
 */
package com.dradario.relax.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.dradario.analytics.notification.core.container.NotificationData;
import com.dradario.relax.reminder.storage.ReminderPreferencesImpl;
import com.dradario.relax.reminder.usecase.NotificationResources;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderAlarmScheduler;
import java.util.Calendar;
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
public class DailyReminderTest {

    private ReminderTestApplication app;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;
    private ReminderPreferencesImpl preferences;

    @Before
    public void setUp() {
        app = (ReminderTestApplication) RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        preferences = new ReminderPreferencesImpl(app);
    }

    /**
     * Returns the local time at hour:minute, with zero seconds and milliseconds, moved daysAhead
     * days from today. The fields are set first and the days added last, so month and year roll
     * over. For example, todayAt(7, 30, 1) is tomorrow at 07:30:00.000 and todayAt(22, 15, -3) is
     * three days ago at 22:15.
     */
    private static long todayAt(int hour, int minute, int daysAhead) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the one scheduled alarm whose saved intent targets the given receiver class, or null
     * when there is none. A second match fails the test, so re-arming has to leave exactly one
     * alarm per receiver.
     */
    private ShadowAlarmManager.ScheduledAlarm onlyAlarmFor(Class<?> receiver) {
        ShadowAlarmManager.ScheduledAlarm found = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName())) {
                assertNull("one alarm per reminder", found);
                found = alarm;
            }
        }
        return found;
    }

    /** Seconds and milliseconds aside, the alarm stands at the given hour and minute. */
    private static void assertSameMinute(long expected, long actual) {
        // Dividing by 60 000 truncates both times to whole minutes since the epoch: 07:30:00.000
        // and 07:30:42.500 give the same quotient, while 07:29:59.999 does not.
        assertEquals(expected / 60_000, actual / 60_000);
    }

    @Test
    public void morningAlarmFiresShowsTheNotificationAndRearmsNextDay() {
        long chosen = todayAt(7, 30, 1);
        preferences.setMorningTime(chosen);
        preferences.setMorningEnabled(true);
        preferences.setMorningNotification(new NotificationResources("Good morning", "Time to breathe", 0));
        new ReminderAlarmScheduler(app).snooze(chosen);

        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarmFor(MorningReminderBroadcastReceiver.class);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(chosen, alarm.getTriggerAtMs());

        // the alarm goes off: its PendingIntent reaches the manifest receiver
        shadowOf(alarmManager).fireAlarm(alarm);
        // Idling the main looper lets the delivered broadcast run the receiver before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(notificationManager).getNotification(100);
        assertNotNull(notification);
        assertEquals("Good morning", shadowOf(notification).getContentTitle().toString());
        assertEquals("Time to breathe", shadowOf(notification).getContentText().toString());
        // The re-armed alarm is the next 07:30 after now, not a day after the fired time. Run at
        // 09:00 the expected value is tomorrow at 07:30; run at 06:00 it is today at 07:30. Only
        // the minute is compared, and onlyAlarmFor also checks that just one morning alarm
        // remains.
        assertSameMinute(todayAt(7, 30, System.currentTimeMillis() > todayAt(7, 30, 0) ? 1 : 0),
                onlyAlarmFor(MorningReminderBroadcastReceiver.class).getTriggerAtMs());
    }

    @Test
    public void disabledEveningReminderShowsItsNotificationButStopsTheChain() {
        preferences.setEveningEnabled(false);
        preferences.setEveningNotification(new NotificationResources("Good night", "Wind down", 0));

        // An explicit intent reaches the receiver directly, as a fired alarm would, without any
        // alarm armed first.
        app.sendBroadcast(new Intent(app, EveningReminderBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(notificationManager).getNotification(101));
        // With the reminder disabled, the receiver posts id 101 but arms nothing, neither the next
        // evening alarm nor a morning one.
        assertNull(onlyAlarmFor(EveningReminderBroadcastReceiver.class));
        assertNull(onlyAlarmFor(MorningReminderBroadcastReceiver.class));
    }

    @Test
    public void bootRestoresOnlyTheEnabledReminders() {
        preferences.setMorningEnabled(false);
        preferences.setEveningEnabled(true);
        // The stored evening time lies three days in the past, so only its hour and minute can
        // lead to a future alarm.
        preferences.setEveningTime(todayAt(22, 15, -3));

        // An implicit boot broadcast, delivered to whichever manifest receivers listen for it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm evening = onlyAlarmFor(EveningReminderBroadcastReceiver.class);
        assertNotNull(evening);
        // Same next-occurrence rule as the morning test: 22:15 today if that is still ahead,
        // otherwise tomorrow; the stale stored date plays no part.
        long expected = todayAt(22, 15, System.currentTimeMillis() > todayAt(22, 15, 0) ? 1 : 0);
        assertSameMinute(expected, evening.getTriggerAtMs());
        assertTrue(evening.getTriggerAtMs() > System.currentTimeMillis());
        assertNull(onlyAlarmFor(MorningReminderBroadcastReceiver.class));
    }

    @Test
    public void tapOnTheNotificationLogsTheOpenAndRelaunchesTheApp() throws Exception {
        preferences.setMorningNotification(new NotificationResources("Good morning", "Time to breathe", 0));
        app.sendBroadcast(new Intent(app, MorningReminderBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(notificationManager).getNotification(100);

        // Sending the content intent is what a tap on the notification does.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // The open reaches loggedOpens through the sink the test application hands to
        // ReminderReceiverModule.
        assertEquals(1, app.loggedOpens.size());
        NotificationData opened = app.loggedOpens.get(0);
        assertEquals("morning_reminder", opened.getPushId());
        assertEquals("img_reminder_notification_morning", opened.getPicture());
        assertEquals("Good morning Time to breathe", opened.getText());
        assertEquals(NotificationData.Type.LOCAL, opened.getType());
        // Takes the next recorded activity start, which must be the launcher intent the tap
        // produced.
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertNotNull(launch);
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from outside an activity.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
