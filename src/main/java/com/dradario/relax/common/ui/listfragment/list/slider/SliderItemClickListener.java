/*
 * Callback that receives the ItemIds of a selected slider item.
 */
package com.dradario.relax.common.ui.listfragment.list.slider;

import com.dradario.relax.common.ui.listfragment.list.ItemIds;

public interface SliderItemClickListener {

    void onItemSelected(ItemIds model);
}
