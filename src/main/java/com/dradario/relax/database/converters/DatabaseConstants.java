package com.dradario.relax.database.converters;

/**
 * Holds no constants; final and empty, so nothing can be referenced through it.
 */
public final class DatabaseConstants {
}
