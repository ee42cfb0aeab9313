/*
 * Ad settings: reacts to consent changes and supplies configuration entries and the rewarded video
 * class name.
 */
package com.dradario.mopub.rewarded;

import java.util.Map;

public interface MoPubSettings {
    void onGdprStatusChanged(boolean isConsentAccepted);

    Map<String, String> getConfiguration();

    String getRewardedVideoClassName();
}
