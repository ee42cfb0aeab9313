/*
 * A shared callback that does nothing when invoked, returning Unit.
 */
package com.dradario.relax.todayfeature.presentation

internal object NoopAction : () -> Unit {
    override fun invoke() = Unit
}
