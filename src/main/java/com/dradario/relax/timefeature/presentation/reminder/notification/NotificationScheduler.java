/*
 * Contract for scheduling, snoozing, dismissing and cancelling reminder notifications.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification;

public interface NotificationScheduler {
    void schedule(long delay);

    void dismiss();

    void snooze(long delay);

    void cancelAll();
}
