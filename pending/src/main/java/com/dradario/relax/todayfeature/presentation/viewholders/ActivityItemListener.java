/*
 * Callbacks for list rows: bind an item with its index, title and favorite flag, select an index,
 * or clear.
 */
package com.dradario.relax.todayfeature.presentation.viewholders;

import com.dradario.relax.common.ui.listfragment.list.ListItem;

import org.jetbrains.annotations.NotNull;

public interface ActivityItemListener {

    void bind(@NotNull ListItem item, int index, @NotNull String title, boolean isFavorite);

    void select(int index);

    void clear();
}
