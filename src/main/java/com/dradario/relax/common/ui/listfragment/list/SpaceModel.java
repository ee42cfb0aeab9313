/*
 * Spacer list entry whose equals and hashCode depend only on its id, so two spacers with the same
 * id compare equal.
 */
package com.dradario.relax.common.ui.listfragment.list;

import com.dradario.relax.common.ui.ListItem;

/**
 * Spacer entry of the list, identified only by its id.
 */
public final class SpaceModel implements ListItem {
    private final int id;

    public SpaceModel(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpaceModel) {
                SpaceModel other = (SpaceModel) o;
                if (id == other.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps the hash consistent with equals.
        return id;
    }

    @Override
    public String toString() {
        return "SpaceModel(id=" + id + ")";
    }
}
