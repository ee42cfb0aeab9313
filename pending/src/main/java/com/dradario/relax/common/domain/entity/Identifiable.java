/*
 * Contract for any object exposing an integer id, extended by the item interfaces.
 */
package com.dradario.relax.common.domain.entity;

public interface Identifiable {
    int getId();
}
