package com.dradario.custompromos.annotations.model;

/**
 * Defines the way checker return true for (key, value) pairs.
 */

public interface NameChecker {
        /**
         * Returns true if key is equal to value using [NameMatchFunction]
         * as a check for enum constant name
         */
        <T extends Enum<T>> boolean check(T key, String value);

        /**
         * Strategy used by NamePolicy constants to compare an enum constant's name with a string
         * value.
         */
        interface NameMatchFunction {
                boolean matches(Enum key, String value);
        }
}
