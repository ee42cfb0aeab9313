/*
 * Value object that holds an old and a new point count, with equality, hash and text all built
 * from both counts; no setter changes them after construction.
 */
package com.dradario.relax.todayfeature.presentation;

public final class ActivityPointsInfo {

    private int oldPoints;
    private int newPoints;

    public ActivityPointsInfo(int oldPoints, int newPoints) {
        this.oldPoints = oldPoints;
        this.newPoints = newPoints;
    }

    public final int getNewPoints() {
        return newPoints;
    }

    public final int getOldPoints() {
        return oldPoints;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. Otherwise both counts must match, and null or
        // another type gives false.
        if (this != o) {
            if (o instanceof ActivityPointsInfo) {
                ActivityPointsInfo other = (ActivityPointsInfo) o;
                if (oldPoints == other.oldPoints && newPoints == other.newPoints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the old count plus the new count, so (1, 2) hashes to 33. Equal
        // objects get equal hashes because equals compares the same two fields.
        return oldPoints * 31 + newPoints;
    }

    @Override
    public String toString() {
        return "ZenActivityPointsInfo(oldPoints=" + oldPoints + ", newPoints=" + newPoints + ")";
    }
}
