/*
 * Starts playback of a sound by id, volume, path and loop flag inside a caller-supplied coroutine
 * scope, with cancel and lifecycle hooks.
 */
package com.dradario.relax.common.audio.playback;

import kotlinx.coroutines.CoroutineScope;

public interface SoundScheduler {

    void startPlayback(
        CoroutineScope scope,
        int id,
        int volume,
        String path,
        boolean loop);

    void cancel();

    void release();

    void init();
}
