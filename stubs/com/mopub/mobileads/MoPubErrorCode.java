// Stand-in for MoPub's error codes. MopubRewardedVideo maps them by ordinal: 2 unknown, 3 no fill,
// 7 invalid state, 12 and 17-19 network errors; the names here follow that mapping.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    SUCCESS,
    SERVER_ERROR,
    UNSPECIFIED,
    NO_FILL,
    WARMUP,
    ADAPTER_NOT_FOUND,
    ADAPTER_CONFIGURATION_ERROR,
    INTERNAL_ERROR,
    CANCELLED,
    AD_SHOW_ERROR,
    EXPIRED,
    VIDEO_NOT_AVAILABLE,
    NO_CONNECTION,
    VIDEO_PLAYBACK_ERROR,
    RENDER_PROCESS_GONE,
    TOO_MANY_REQUESTS,
    MRAID_LOAD_ERROR,
    NETWORK_TIMEOUT,
    NETWORK_INVALID_STATE,
    NETWORK_NO_FILL
}
