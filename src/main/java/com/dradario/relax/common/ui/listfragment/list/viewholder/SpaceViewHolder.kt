/*
 * Wraps a blank View whose layout params give it zero width and the given pixel height.
 */
package com.dradario.relax.common.ui.listfragment.list.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class SpaceViewHolder(
    view: View,
    height: Int
) : RecyclerView.ViewHolder(view) {

    init {
        view.layoutParams = ViewGroup.LayoutParams(0, height)
    }
}
