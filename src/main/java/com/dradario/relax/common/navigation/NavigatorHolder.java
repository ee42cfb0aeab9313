/*
 * Accepts the Navigator instance through its single setter.
 */
package com.dradario.relax.common.navigation;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);
}
