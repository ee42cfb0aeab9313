/*
 * List entry that also carries a text string besides its id.
 */
package com.dradario.relax.common.ui.listfragment.list;

import com.dradario.relax.common.ui.ListItem;

public interface TextItem extends ListItem {

    String getText();
}
