package com.dradario.rewardedvideo;

import com.dradario.rewardedvideo.api.UnlockCallback;

/**
 * Runnable fired when the unlocker's show timer runs out. It clears the unlocker's views, tells
 * the callback the show failed, and then clears the wrapped source listener.
 */
final class TimerReachedTask implements Runnable {
    final ContentUnlocker contentUnlocker;
    final UnlockCallback callback;

    TimerReachedTask(ContentUnlocker contentUnlocker2, UnlockCallback unlockCallback) {
        contentUnlocker = contentUnlocker2;
        callback = unlockCallback;
    }

    @Override
    public final void run() {
        RewardedLogger.log("ContentUnlocker: Unlocker", "timer reached");
        contentUnlocker.getView().clearViews();
        // The callback is told before the wrapped listener is cleared, so the callback runs while
        // the listener is still attached.
        callback.onShowFailed();
        contentUnlocker.getSourceListener().clearWrapped();
    }
}
