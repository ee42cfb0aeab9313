/*
 * Mirrors the loading flag onto the swipe-refresh spinner, showing it while loading and hiding it
 * otherwise.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshingObserver(private val refreshLayout: SwipeRefreshLayout) : (Boolean) -> Unit {

    override operator fun invoke(isLoading: Boolean) {
        refreshLayout.isRefreshing = isLoading
    }
}
