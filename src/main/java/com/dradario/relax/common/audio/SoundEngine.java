/*
 * Per-sound playback contract in which almost every operation names its target sound by a string
 * argument. Loading reports completion through a Kotlin Function0 callback. prepare and
 * playSoundWithCallback take looping and restart flags, and the latter also takes a completion
 * callback. init and dispose are the two calls that take no sound.
 */
package com.dradario.relax.common.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SoundEngine {
    void dispose();

    float getPosition(String sound);

    float getVolume(String sound);

    void init();

    boolean isLoaded(String sound);

    boolean isPaused(String sound);

    boolean isPlaying(String sound);

    void load(String sound, Function0<Unit> onLoaded);

    void pauseSound(String sound);

    void playSound(String sound);

    void playSoundWithCallback(String sound, boolean looping, boolean restart, Function0<Unit> callback);

    void prepare(String sound, boolean looping, boolean restart);

    void resume(String sound);

    void setSpeed(String sound, double speed);

    void setVolume(String sound, float volume);

    void unload(String sound);

    float getDuration(String sound);
}
