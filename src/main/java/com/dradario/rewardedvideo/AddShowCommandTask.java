/*
 * Runnable that defers showing a rewarded video until the unlocker's show state fires. When it
 * runs, it installs an OnShowListener and then marks the show state pending. When onShow arrives,
 * the listener starts the unlocker's timer with the callback and asks the source to show the video
 * for the unlock key.
 */
package com.dradario.rewardedvideo;

import com.dradario.rewardedvideo.api.UnlockCallback;

final class AddShowCommandTask implements Runnable {
    final ContentUnlocker contentUnlocker;
    final UnlockCallback callback;
    final String unlockKey;

    AddShowCommandTask(ContentUnlocker contentUnlocker, UnlockCallback unlockCallback, String str) {
        this.contentUnlocker = contentUnlocker;
        callback = unlockCallback;
        unlockKey = str;
    }

    @Override
    public final void run() {
        RewardedLogger.log("ContentUnlocker: Unlocker", "task's Listener : addShowCommand");
        // The listener is set before setPending so that it is already in place when the pending
        // state is marked.
        contentUnlocker.getShowState().setListener(new ShowState.OnShowListener() {
            @Override
            public void onShow() {
                RewardedLogger.log("ContentUnlocker: Unlocker", "showRewarded");
                // The timer starts before show(), so the timeout covers the whole show call.
                contentUnlocker.startTimer(callback);
                contentUnlocker.getSource().show(unlockKey);
            }
        });
        contentUnlocker.getShowState().setPending();
    }
}
