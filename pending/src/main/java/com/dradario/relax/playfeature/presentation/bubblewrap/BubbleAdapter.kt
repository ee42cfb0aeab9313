/*
 * Backs the bubble grid with one cell per entry of the field data's bubble list and binds each
 * cell through a BubbleViewHolder. Pop state lives on those shared bubble objects, so reveal
 * changes the data in place and asks RecyclerView to rebind just that cell.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradario.relax.R
import com.dradario.relax.playfeature.domain.entity.BubbleWrapFieldData

class BubbleAdapter(
    private val fieldData: BubbleWrapFieldData,
    private val imageLoader: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun isRevealed(position: Int) = fieldData.getBubblesData()[position].isPopped

    fun reveal(position: Int) {
        with(fieldData.getBubblesData()[position]) {
            // Only the first reveal of a cell sets the flag and triggers a rebind, so later calls
            // for the same position do nothing.
            if (!isPopped) {
                isPopped = true
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount() = fieldData.getBubblesData().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BubbleViewHolder).bind(fieldData.getBubblesData()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BubbleViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.game_bubble_wrap_item_layout, parent, false),
        imageLoader
    )
}
