/*
 * Eight playback lifecycle callbacks; only load failure, play failure and load completion carry
 * the audio string.
 */
package com.dradario.relax.common.audio;

public interface PlaybackListener {
    void onStart();

    void onPause();

    void onResume();

    void onLoadFailed(String audio);

    void onPlayFailed(String audio);

    void onComplete();

    void onLoaded(String audio);

    void onStop();
}
