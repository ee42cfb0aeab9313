/*
 * Combines SoundEngine and MusicChangeListener with playback-info access, listener registration,
 * and player-wide pause and stop.
 */
package com.dradario.relax.common.audio;

public interface AudioPlayer extends SoundEngine, MusicChangeListener {
    PlaybackInfo getPlaybackInfo();

    void setPlaybackInfo(PlaybackInfo playbackInfo);

    void addListener(PlaybackListener playbackListener);

    void pause();

    void removeListener(PlaybackListener playbackListener);

    void stop();
}
