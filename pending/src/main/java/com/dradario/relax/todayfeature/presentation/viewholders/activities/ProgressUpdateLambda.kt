package com.dradario.relax.todayfeature.presentation.viewholders.activities

internal class ProgressUpdateLambda(private val context: ActivityResultCollector) : (Any?) -> Unit {
    override fun invoke(progress: Any?) {
        // progress must be a Number or the cast throws. Fractions are truncated, so 99.9 gives 99
        // and does not count as finished.
        val percent = (progress as Number).toInt()
        context.layout.progressAnimations[context.item]?.setDownloadProgress(percent)
        // A value of 100 or more means the download has finished
        if (percent >= 100) {
            context.layout.onDownloadComplete(context.view, context.entity)
        }
    }
}
