package com.dradario.rewardedvideo

/**
 * A duration in milliseconds.
 */
internal abstract class Timeout(val millis: Long)
