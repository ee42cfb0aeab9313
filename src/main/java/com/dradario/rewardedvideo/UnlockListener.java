/*
 * Callbacks for an unlock's lifecycle; onError carries an Unlocker.Error value.
 */
package com.dradario.rewardedvideo;

public interface UnlockListener {
    void onClosed();

    void onError(Unlocker.Error error);

    void onFinished();

    void onPrepared();

    void onSuccess();
}
