/*
 * Single-method contract for anything that can be told to refresh.
 */
package com.dradario.relax.common.presenter;

public interface Refreshable {
    void refresh();
}
