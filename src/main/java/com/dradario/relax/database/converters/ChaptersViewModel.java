/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.dradario.relax.database.converters;

public final class ChaptersViewModel {
}
