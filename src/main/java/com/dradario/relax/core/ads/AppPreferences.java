/*
 * Typed access to app preference flags plus two long timestamps, one set at session start and one
 * for the last sync, which can be both read and written.
 */
package com.dradario.relax.core.ads;

public interface AppPreferences {
    void setNotificationsEnabled(boolean value);

    void setVibrationEnabled(boolean value);

    void setDarkTheme(boolean value);

    boolean isSoundEnabled();

    boolean isFirstLaunch();

    boolean isRated();

    boolean isOffline();

    void setSessionStart(long time);

    long getSessionDuration();

    long getLastSyncTime();

    void setLastSyncTime(long timestamp);
}
