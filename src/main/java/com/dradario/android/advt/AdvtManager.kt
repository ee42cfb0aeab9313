package com.dradario.android.advt

import android.content.Context
import com.dradario.android.advt.logger.EventLogger

/**
 * The app's entry point to its ads: the [RootComponent] of the ad units, counted per host session.
 */
class AdvtManager(
    context: Context,
    hostSettings: AdvtCounted,
    logger: EventLogger
) : RootComponent(context, hostSettings, logger) {

    /**
     * Debug mode logs every ad event.
     */
    fun setDebugMode(enabled: Boolean) {
        setLoggingEnabled(enabled)
    }
}
