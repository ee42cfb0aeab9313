package com.dradario.relax.common.audio;

/**
 * Callbacks that report a track's start, finish or error by its string, plus the end of a session.
 */
public interface AudioFileListener {
    void onSessionEnded();

    void onTrackError(String track);

    void onTrackFinished(String track);

    void onTrackStarted(String track);
}
