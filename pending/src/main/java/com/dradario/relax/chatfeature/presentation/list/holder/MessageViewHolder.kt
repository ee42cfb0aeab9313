/*
 * Binds one chat row's views from a ChatMessageItem. The adapter calls its bind methods for full
 * or partial updates: the icon, a Glide-loaded image with the ChatAnimator transition, or text
 * resolved from string resources.
 */
package com.dradario.relax.chatfeature.presentation.list.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.presentation.animation.ChatAnimator
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.drawable.ViewIds

class MessageViewHolder(

    private val chatAnimator: ChatAnimator,

    itemView: View

) : RecyclerView.ViewHolder(itemView) {

    /**
     * The icon is shown only on the item flagged lastOfBatch.
     */
    fun bindIcon(item: ChatMessageItem) {
        itemView.findViewById<View>(ViewIds.iv_chat_message_icon)?.changeVisibility(item.lastOfBatch)
    }

    /**
     * Loads item.resId into the image view, using chatAnimator's transition as the image appears.
     */
    fun bindImage(item: ChatMessageItem) {
        Glide.with(itemView.context)
            .l()
            .diskCacheStrategy(DiskCacheStrategy.b)
            .load(item.resId)
            .e()
            .transition(GenericTransitionOptions.with(chatAnimator.imageTransitionAnimator()))
            .into(itemView.findViewById<ImageView>(ViewIds.iv_chat_message_image))

        // Made visible here because the typing state of a full bind hides the image view with
        // changeVisibilityWithGone.
        itemView.findViewById<ImageView>(ViewIds.iv_chat_message_image).changeVisibility(true)
    }

    fun bindText(item: ChatMessageItem) {
        with(itemView.findViewById<TextView>(ViewIds.tv_chat_message)) {
            visibility = View.VISIBLE

            // A non-null item.text wins. Otherwise resId is read as a string resource, formatted
            // with arg() when that is non-empty.
            text = item.text ?: if (item.arg().isNotEmpty()) {
                itemView.context.getString(item.resId, item.arg())
            } else {
                itemView.context.getString(item.resId)
            }
        }
    }
}
