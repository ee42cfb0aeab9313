/*
 * Base type holding a duration in milliseconds for subclasses.
 */
package com.dradario.rewardedvideo

abstract class Timeout(val millis: Long)
