/*
 * Exposes one method that enables or disables back-navigation handling.
 */
package com.dradario.relax.common.navigation;

public interface BackPressHandler {
    void setBackEnabled(boolean enabled);
}
