/*
 * List item whose getId, equals, hashCode and toString all derive from one int id, so two
 * instances with the same id are equal and hash alike.
 */
package com.dradario.relax.meditatefeature.presentation.breathe;

import com.dradario.relax.common.ui.ListItem;

public final class BreatheItemModel implements ListItem {
    private final int itemId;

    public BreatheItemModel(int itemId) {
        this.itemId = itemId;
    }

    @Override // com.dradario.relax.common.ui.ListItem
    public int getId() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof yields false for null, so equals(null) returns false.
        if (this != other) {
            return (other instanceof BreatheItemModel) && this.itemId == ((BreatheItemModel) other).itemId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.itemId;
    }

    @Override
    public String toString() {
        return "BreatheItemModel(id=" + this.itemId + ')';
    }
}
