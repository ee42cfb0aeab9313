/*
 * Sound playback contract: init, preload by path, play by url, pause and release.
 */
package com.dradario.relax.common.audio.playback;

public interface SoundController {
    void init();
    void release();
    void pause();
    void play(String url);
    void preload(String path);
}
