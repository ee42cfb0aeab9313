/*
 * Callback contract receiving the NotificationResources of a notification each time one is shown
 * or hidden.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification;

import com.dradario.relax.reminder.usecase.NotificationResources;

public interface NotificationListener {

    void onNotificationShown(NotificationResources resources);

    void onNotificationHidden(NotificationResources resources);
}
