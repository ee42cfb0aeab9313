/*
 * Control surface for a player. It combines state queries, such as ready, playing or muted, with
 * setters for looping, speed, repeat count and index, plus seeking and a reset. Position and
 * duration are read as int, while seekTo takes a long.
 */
package com.dradario.relax.common.presenter;

public interface PlayerControls {

    void setFavorite(boolean state);

    void setEnabled(boolean enabled);

    boolean isLocked();

    boolean isEnabled();

    boolean isReady();

    boolean isStopped();

    boolean isPlaying();

    boolean isMuted();

    void seekTo(long position);

    int getPosition();

    int getDuration();

    void setLooping(boolean looping);

    void setStep(int step);

    void setPage(int page);

    void setRepeatCount(int count);

    int getIndex();

    void setIndex(int index);

    void setVisible(boolean visible);

    boolean isVisible();

    void setSpeed(int speed);

    void reset();

    void setSelected(boolean selected);

    int getVolume();
}
