/*
 * Three rewarded-video failure kinds: no fill, video error, network error.
 */
package com.dradario.rewardedvideo;

public enum Unlocker$Error {
    NO_FILL, VIDEO_ERROR, NETWORK_ERROR;

}
