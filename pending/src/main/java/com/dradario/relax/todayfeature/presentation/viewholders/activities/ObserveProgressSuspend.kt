/*
 * Mirrors an item's loading-delegate state onto its progress animation, applying the pending state
 * and then the downloaded state, and calls onComplete whenever the pending value is true.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

import androidx.lifecycle.asFlow

import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import kotlinx.coroutines.flow.collect

// Collects the pending state first, then the downloaded state of the item
internal suspend fun observeProgress(
    layout: TodayActivityLayout,
    loadingDelegate: ItemLoadingDelegate,
    progressKey: ListItem,
    onComplete: () -> Unit
) {
    // With no animation registered for the key, values are still consumed and only onComplete can
    // act.
    loadingDelegate.observePending(progressKey).asFlow().collect { isPending ->
        layout.progressAnimations[progressKey]?.setDownloadPending(isPending)
        // onComplete runs on every true emission, so repeated true values call it again.
        if (isPending) {
            onComplete()
        }
    }

    loadingDelegate.observeDownloaded(progressKey).asFlow().collect { isDownloaded ->
        layout.progressAnimations[progressKey]?.setDownloaded(isDownloaded)
    }
}
