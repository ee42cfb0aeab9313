/*
 * Shows one bubble: its popped or unpopped drawable, loaded through the shared Glide
 * RequestManager, and for popped bubbles a rotation angle taken from the item.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradario.relax.R
import com.dradario.relax.playfeature.domain.entity.BubbleItem

class BubbleViewHolder(itemView: View, private val imageLoader: RequestManager) : RecyclerView.ViewHolder(itemView) {

    fun bind(bubbleItem: BubbleItem) {
        // The item is kept on the view's tag so that code holding only the view can reach it.
        itemView.tag = bubbleItem
        if (bubbleItem.isPopped) {
            itemView.findViewById<ImageView>(R.id.bubble).let { bubbleImage ->
                val drawableId = bubbleItem.getDrawablePoppedId()
                imageLoader.load(drawableId).placeholder(drawableId)
                    .into(bubbleImage)
                bubbleImage.rotation = bubbleItem.getPoppedRotationAngle()
            }
        } else {
            itemView.findViewById<ImageView>(R.id.bubble).let { bubbleImage ->
                val drawableId = bubbleItem.getDrawableId()
                imageLoader.load(drawableId).placeholder(drawableId)
                    .into(bubbleImage)
                // Reset because holders are recycled, and a holder that last showed a rotated
                // popped bubble would otherwise keep that angle.
                bubbleImage.rotation = 0F
            }
        }
    }
}
