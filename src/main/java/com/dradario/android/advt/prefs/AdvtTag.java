package com.dradario.android.advt.prefs;

/**
 * Marker interface.
 */
public interface AdvtTag {
}
