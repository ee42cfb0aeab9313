/*
 * Wraps a Kotlin lambda so it can be passed wherever a Runnable is expected.
 */
package com.dradario.relax.audio.bass.fade

internal class FunctionRunnable(private val function: () -> Unit) : Runnable {

    override fun run() = function()
}
