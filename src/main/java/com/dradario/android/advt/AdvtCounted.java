package com.dradario.android.advt;

/**
 * Provides a count.
 */
public interface AdvtCounted {
    /**
     * Count to be reported by the implementing class; no range is set by this interface.
     */
    int getCount();
}
