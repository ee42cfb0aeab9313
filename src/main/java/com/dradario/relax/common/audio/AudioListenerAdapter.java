/*
 * Implements all eight PlaybackListener methods with empty bodies, so a subclass overrides only
 * the events it needs and the rest are ignored; the class can also be used directly as a no-op
 * listener.
 */
package com.dradario.relax.common.audio;

public class AudioListenerAdapter implements PlaybackListener {
    @Override
    public void onComplete() {
    }

    @Override
    public void onLoaded(String audio) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadFailed(String audio) {
    }

    @Override
    public void onPlayFailed(String audio) {
    }
}
