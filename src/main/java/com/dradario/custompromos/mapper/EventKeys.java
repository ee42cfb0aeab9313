/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.dradario.custompromos.mapper;

public final class EventKeys {
}
