package com.dradario.android.advt;

/**
 * Marker interface.
 */
public interface AdvtCallback {
}
