/*
 * Swipe-to-refresh listener that asks the fragment's view model to load the categories again on
 * each refresh gesture.
 */
package com.dradario.relax.common.ui.listfragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ListFragment fragment;

    RefreshListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view model is cast to BaseListViewModel, so any other type throws ClassCastException
     * here.
     */
    @Override
    public final void onRefresh() {
        ((BaseListViewModel) fragment.getViewModel()).loadCategories();
    }
}
