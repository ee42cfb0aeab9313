/*
 * Runnable fired when rewarded loading takes too long; it reports the timeout to the source's
 * listener as a no-fill.
 */
package com.dradario.rewardedvideo;

final class TimeoutTask implements Runnable {
    final RewardedVideoSource source;

    TimeoutTask(RewardedVideoSource rewardedVideoSource) {
        source = rewardedVideoSource;
    }

    @Override
    public final void run() {
        RewardedLogger.log("ContentUnlocker : RewardedSource", "emit NO_FILL cause loading timeout reached");
        source.getListener().onNoFill();
    }
}
