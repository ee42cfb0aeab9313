package com.dradario.rewardedvideo;

import com.dradario.rewardedvideo.api.UnlockCallback;

/**
 * Queues a pending show; the unlock happens only once the show actually occurs.
 */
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
        Logger.log("ContentUnlocker: Unlocker", "task's Listener : addShowCommand");
        // The listener must be set before setPending, so the show event cannot fire with no
        // listener.
        ContentUnlocker.getShowState(contentUnlocker).setListener(new ShowState.OnShowListener() {
            @Override
            public void onShow() {
                Logger.log("ContentUnlocker: Unlocker", "showRewarded");
                // The timer starts on show, and the key is marked unlocked right after, without
                // waiting for the video to finish.
                ContentUnlocker.startTimer(contentUnlocker, callback);
                ContentUnlocker.getSource(contentUnlocker).markUnlocked(unlockKey);
            }
        });
        ContentUnlocker.getShowState(contentUnlocker).setPending();
    }
}
