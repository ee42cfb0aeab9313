/*
 * Generic pool of sounds of type T, looked up by url and controlled per integer id, with volume,
 * priority, loading and lifecycle calls.
 */
package com.dradario.relax.common.audio.playback;

public interface SoundPool2<T> {
    void release();
    T getSound(String url);
    void pause(int id);
    void stop(int id);
    void setVolume(int id, int volume);
    void setPriority(int priority);
    void clear();
    void init();
    void load(String path);
}
