/*
 * Names a breathing rhythm with four phase durations and a repeat count.
 */
package com.dradario.relax.meditatefeature.domain.model

data class BreatheTimePattern(
    val name: String,
    val time_in: Int,
    val time_hold_in: Int,
    val time_out: Int,
    val time_hold_out: Int,
    val repeat: Int
)
