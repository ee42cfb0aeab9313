/*
 * On any error, resets the progress animation for the collector's item, if one exists.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

internal class ProgressErrorLambda(private val context: ActivityResultCollector) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        context.layout.progressAnimations[context.item]?.reset()
    }
}
