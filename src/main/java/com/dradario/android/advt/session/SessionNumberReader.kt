/*
 * Reads a counter from the SessionCounterStore behind an AdvtTag; any other AdvtTag implementation
 * makes the cast throw ClassCastException.
 */
package com.dradario.android.advt.session

import com.dradario.android.advt.prefs.AdvtTag
import com.dradario.android.advt.prefs.SessionCounterStore

internal class SessionNumberReader(
    private val preferences: AdvtTag
) {
    fun getSessionNumber(): Int {
        return (preferences as SessionCounterStore).fullScreenAdImpressionsCount
    }

}
