/*
 * Notified when the music content type changes or when music stops.
 */
package com.dradario.relax.common.audio;

public interface MusicChangeListener {
    void onContentTypeChanged(MusicContentType musicContentType);

    void onMusicStopped();
}
