/*
 * An ExoPlayer assembled from the library's default renderers, track selector, load control,
 * bandwidth meter and analytics on the default clock, with one extra piece of state: a fade state
 * that starts as IDLE.
 */
package com.dradario.relax.audio.player

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util

internal class FadingPlayer(context: Context) : SimpleExoPlayer(
    context,
    DefaultRenderersFactory(context),
    DefaultTrackSelector(context),
    DefaultLoadControl(),
    DefaultBandwidthMeter.Builder(context).build(),
    AnalyticsCollector(Clock.DEFAULT),
    Clock.DEFAULT,
    Util.getLooper()
) {

    /**
     * Public and mutable, so callers set and read it; nothing in this class changes it after its
     * initial IDLE.
     */
    var fadeState: FadeState = FadeState.IDLE

}
