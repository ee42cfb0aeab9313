/*
 * Immutable pair of an old and a new point count, with equality, hashing and a readable string all
 * derived from the two fields.
 */
package com.dradario.relax.todayfeature.domain.entity;

import app.util.support.CommonUtils;

public final class ZenFlowerPopupPointsItem {
    private final int oldPoints;
    private final int newPoints;

    public final int getNewPoints() {
        return this.newPoints;
    }

    public final int getOldPoints() {
        return this.oldPoints;
    }

    public ZenFlowerPopupPointsItem(int oldPoints, int newPoints) {
        this.oldPoints = oldPoints;
        this.newPoints = newPoints;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the result is true only for another instance
        // of this class whose two counts both match.
        if (this != other) {
            if (other instanceof ZenFlowerPopupPointsItem) {
                ZenFlowerPopupPointsItem item = (ZenFlowerPopupPointsItem)other;
                if (this.oldPoints == item.oldPoints && this.newPoints == item.newPoints) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: old 3 and new 5 give 3 * 31 + 5 = 98; int overflow wraps silently but stays
        // consistent with equals.
        return this.oldPoints * 31 + this.newPoints;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ZenFlowerPopupPointsItem(oldPopints=").append(this.oldPoints).append(", newPoints=");
        int points = this.newPoints;
        return CommonUtils.appendIntAndString(builder, points, ")");
    }
}
