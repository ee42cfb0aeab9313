/*
 * Single-method callback for receiving media session PlaybackStateCompat updates.
 */
package com.dradario.relax.audio.service;

import android.support.v4.media.session.PlaybackStateCompat;

interface PlaybackStateListener {

    fun onPlaybackStateChanged(state: PlaybackStateCompat)

}
