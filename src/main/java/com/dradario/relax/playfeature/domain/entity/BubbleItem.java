/*
 * Value object for one bubble: its index, whether it is popped, drawable resources for both
 * states, and a rotation angle for the popped state. Equality, hashing and toString cover all five
 * fields.
 */
package com.dradario.relax.playfeature.domain.entity;

import androidx.annotation.DrawableRes;

public final class BubbleItem {
    private int index;
    private boolean isPopped;
    private int drawableId;
    private int drawablePoppedId;
    private float poppedRotationAngle;

    public BubbleItem(int index, boolean isPopped, @DrawableRes int drawableId, @DrawableRes int drawablePoppedId, float poppedRotationAngle) {
        this.index = index;
        this.isPopped = isPopped;
        this.drawableId = drawableId;
        this.drawablePoppedId = drawablePoppedId;
        this.poppedRotationAngle = poppedRotationAngle;
    }

    public final int getDrawableId() {
        return drawableId;
    }

    public final int getDrawablePoppedId() {
        return drawablePoppedId;
    }

    public final float getPoppedRotationAngle() {
        return poppedRotationAngle;
    }

    public final boolean isPopped() {
        return isPopped;
    }

    /**
     * The popped flag is the only mutable field, yet equals and hashCode use it, so flipping it on
     * an item held in a hash-based collection leaves the item filed under its old hash.
     */
    public final void setPopped(boolean isPopped) {
        this.isPopped = isPopped;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BubbleItem)) {
            return false;
        }
        BubbleItem bubbleItem = (BubbleItem) other;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        return index == bubbleItem.index && isPopped == bubbleItem.isPopped && drawableId == bubbleItem.drawableId && drawablePoppedId == bubbleItem.drawablePoppedId && Float.compare(poppedRotationAngle, bubbleItem.poppedRotationAngle) == 0;
    }

    @Override
    public int hashCode() {
        int i = index * 31;
        boolean z = isPopped;
        // Chains the fields with multiplier 31 in the same order as equals; floatToIntBits agrees
        // with Float.compare, so 0.0f and -0.0f hash differently, just as they compare unequal.
        return ((((((i + (z ? 1 : 0)) * 31) + drawableId) * 31) + drawablePoppedId) * 31) + Float.floatToIntBits(poppedRotationAngle);
    }

    @Override
    public String toString() {
        return "BubbleItem(index=" + index + ", isPopped=" + isPopped + ", drawableId=" + drawableId + ", drawablePoppedId=" + drawablePoppedId + ", poppedRotationAngle=" + poppedRotationAngle + ")";
    }
}
