/*
 * One-method contract; each implementer decides what exit does.
 */
package com.dradario.relax.common.navigation;

public interface ExitNavigator {
    void exit();
}
