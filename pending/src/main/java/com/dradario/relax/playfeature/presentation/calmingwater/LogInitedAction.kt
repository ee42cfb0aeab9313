/*
 * Passes a message containing the inited flag to h.a.a.a on each invocation.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

internal object LogInitedAction : ((Boolean) -> Unit) {
    override fun invoke(inited: Boolean) {
        h.a.a.a("CalmingWaterView inited: $inited")
    }
}
