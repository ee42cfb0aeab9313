/*
 * Storage contract for reminder state: enabled and active flags, last sync and last update times
 * in milliseconds, and a current and a default NotificationResources entry, each with a getter and
 * a setter.
 */
package com.dradario.relax.reminder.storage;

import com.dradario.relax.reminder.usecase.NotificationResources;

public interface ReminderPreferences {

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setActive(boolean active);

    boolean isActive();

    long getLastSyncTime();

    void setLastSyncTime(long timeInMs);

    void setLastUpdateTime(long timeInMs);

    long getLastUpdateTime();

    NotificationResources getCurrentEntry();

    void setCurrentEntry(NotificationResources resources);

    NotificationResources getDefaultEntry();

    void setDefaultEntry(NotificationResources resources);
}
