/*
 * Callbacks for an item being clicked, or toggled to a given selection state.
 */
package com.dradario.relax.common.presenter;

public interface ItemActionListener {
    void onItemClicked(ActivityParams item);
    void onItemToggled(ActivityParams item, boolean selected);
}
