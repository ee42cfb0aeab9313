/*
 * Contract for objects that expose an integer version and a name.
 */
package com.dradario.relax.common.model;

public interface Identifiable {
    int getVersion();
    String getName();
}
