/*
 * Reports a history row's title to a TitleSelectedListener when the row is tapped.
 */
package com.dradario.relax.profilefeature.presentation.activityhistory;

import android.view.View;

import com.dradario.relax.profilefeature.domain.entity.ProfileHistoryItem;

final class TitleClickListener implements View.OnClickListener {
    final ProfileHistoryItem item;

    final TitleSelectedListener listener;

    TitleClickListener(ProfileHistoryItem profileHistoryItem, TitleSelectedListener titleSelectedListener) {
        this.item = profileHistoryItem;
        this.listener = titleSelectedListener;
    }

    @Override
    public final void onClick(View it) {
        // The title is read through getUiItem().getItemType() at click time, not at construction,
        // so it reflects the item's state when tapped.
        this.listener.onTitleSelected(this.item.getUiItem().getItemType().getTitle());
    }
}
