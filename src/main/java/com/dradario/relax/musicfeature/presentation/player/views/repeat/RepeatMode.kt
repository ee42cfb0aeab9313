/*
 * Repeat settings with fixed ids: NONE is 0, ONE is 1, ALL is 2.
 */
package com.dradario.relax.musicfeature.presentation.player.views.repeat

enum class RepeatMode(val id: Int) {
    NONE(0), ONE(1), ALL(2);

    companion object
}
