/*
 * Declares boolean getters and setters for first-launch, reminder and sound settings, plus a query
 * keyed by a String.
 */
package com.dradario.relax.player.preferences;

public interface SettingsStore {
    void setFlag(String key, boolean isFirstLaunch);

    boolean isFirstLaunch();

    boolean hasKey(String reminderTime);

    boolean isReminderEnabled();

    void setRemindersEnabled(boolean isEnabled);

    void setSoundEnabled(boolean enable);
}
