/*
 * Common list-entry contract: every entry exposes an int id.
 */
package com.dradario.relax.common.ui;

public interface ListItem {

    int getId();
}
