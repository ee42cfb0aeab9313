/*
 * Settings store for playback, with getters and setters for repeat, speed, index, timer, fade
 * duration and start time, flags, and a clearSettings reset. Fade duration is written as an int
 * but read back as a long.
 */
package com.dradario.relax.common.presenter;

public interface PlayerSettingsStore {
    int getRepeatValue();

    int getSpeed();

    int getStepValue();

    long getFadeDuration();

    int getIndexValue();

    int getTimerValue();

    boolean isAutoPlay();

    long getStartTime();

    boolean isAmbientOn();

    void clearSettings();

    void setSpeedValue(int playSpeed);

    void setPlayedPosition(long position);

    void setFadeDuration(int fadingDuration);

    void setIndexValue(int index);

    void setRepeatValue(int repeatCount);

    void setTimerValue(int value);

    void setShuffle(boolean isShuffle);

    void setStartTime(long time);
}
