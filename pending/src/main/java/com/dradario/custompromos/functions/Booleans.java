/*
 * Null-safe unboxing helper that treats a null Boolean as false.
 */
package com.dradario.custompromos.functions;

public final class Booleans {

    public static final boolean orFalse(Boolean b) {
        return b != null && b;
    }
}
