package com.dradario.relax.database.converters;

/**
 * Declares no members, and being final it cannot be subclassed, so it has no state or behaviour to
 * rely on.
 */
public final class DatabaseSchema {
}
