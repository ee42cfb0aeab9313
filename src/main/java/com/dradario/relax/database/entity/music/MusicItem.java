/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.dradario.relax.database.entity.music;

public final class MusicItem {
}
