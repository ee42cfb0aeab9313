/*
 * Callbacks to show a list item or hide, and to report a click or a long click on an item.
 */
package com.dradario.relax.todayfeature.presentation.viewholders;

import com.dradario.relax.common.ui.listfragment.list.ListItem;

import org.jetbrains.annotations.NotNull;

public interface ItemActionListener {

    void showItem(@NotNull ListItem item);

    void hide();

    void onItemClick(@NotNull ListItem item);

    void onItemLongClick(@NotNull ListItem item);
}
