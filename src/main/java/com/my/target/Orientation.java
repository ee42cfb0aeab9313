/*
 * Maps the names "landscape", "portrait" and "none" to ActivityInfo screen-orientation constants,
 * and keeps the name for toString.
 */
package com.my.target;

import android.content.pm.ActivityInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Orientation {

    final private int value;

    @NonNull
    private final String name;

    private Orientation() {
        // The value -1 equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the default carries
        // the same value and name as fromName("none").
        this.value = -1;
        this.name = "none";
    }

    private Orientation(@NonNull String name, int value) {
        this.name = name;
        this.value = value;
    }

    private static final String LANDSCAPE_NAME = "landscape";

    private static final String PORTRAIT_NAME = "portrait";

    private static final String DEFAULT_NAME = "none";

    public static Orientation createDefault() {
        return new Orientation();
    }

    @Nullable
    public static Orientation fromName(@NonNull String name) {
        int value;
        // Matching is exact and case-sensitive. Any other name returns null, and a null name
        // throws NullPointerException from the string switch.
        switch (name) {
            case LANDSCAPE_NAME:
                value = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case PORTRAIT_NAME:
                value = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case DEFAULT_NAME:
                value = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                break;
            default:
                return null;
        }
        return new Orientation(name, value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
