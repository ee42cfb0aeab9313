/*
 * Rewarded video events: a load passes the placement id and an unlock callback.
 */
package com.dradario.relax.core.promo;

import com.dradario.rewardedvideo.api.UnlockCallback;

public interface RewardedVideoListener {
    void onVideoLoaded(String placementId, UnlockCallback callback);

    void onVideoStarted();

    void onVideoFailed();
}
