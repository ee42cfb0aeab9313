package com.dradario.rewardedvideo;

/**
 * Unlocks items through rewarded videos.
 */
public interface Unlocker {

    /**
     * Reasons an unlock attempt can fail, passed to onError.
     */
    enum Error {
        NO_FILL, VIDEO_ERROR, NETWORK_ERROR;

    }
}
