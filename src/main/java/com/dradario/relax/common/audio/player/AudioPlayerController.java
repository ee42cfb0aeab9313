/*
 * Player control contract exposing progress and PlayerState as MutableLiveData holders that
 * observers watch. It also offers start, lock and unlock, a fade range, volume access, and
 * completion and disposal hooks.
 */
package com.dradario.relax.common.audio.player;

import androidx.lifecycle.MutableLiveData;

import com.dradario.relax.common.audio.PlayerState;
import com.dradario.relax.common.binding.ProgressView2;

public interface AudioPlayerController {
    MutableLiveData<Float> getProgress();
    void setPlaybackListener(ProgressView2 view);
    void lock();
    void unlock();
    void start();
    MutableLiveData<PlayerState> getState();
    void dispose();
    void onComplete();
    void setFadeRange(float from, float to);
    void setState(PlayerState state);
    void setVolume(float volume);
    float getVolume();
}
