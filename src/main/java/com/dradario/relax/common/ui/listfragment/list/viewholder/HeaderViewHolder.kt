/*
 * Binds title or header text into a TextView row. The top margin is first_header_margin_top for
 * position 0 and header_margin_top for every other position, and the left margin is always
 * list_margin_left.
 */
package com.dradario.relax.common.ui.listfragment.list.viewholder

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.DimensionResources

internal open class HeaderViewHolder(
    private val titleView: TextView
) : RecyclerView.ViewHolder(titleView) {

    fun bindText(text: String, position: Int) {
        val isFirst = position == 0
        with(titleView.context.resources) {
            val topMargin = if (isFirst) {
                getDimensionPixelSize(DimensionResources.first_header_margin_top)
            } else {
                getDimensionPixelSize(DimensionResources.header_margin_top)
            }
            // Copies the existing width and height into new FrameLayout.LayoutParams so the
            // margins can be set; the params are replaced on every bind.
            titleView.layoutParams = FrameLayout.LayoutParams(titleView.layoutParams).apply {
                leftMargin = getDimensionPixelSize(DimensionResources.list_margin_left)
                this.topMargin = topMargin
            }

            titleView.text = text
        }
    }
}
