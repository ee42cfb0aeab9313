/*
 * Shows chat messages in a RecyclerView through a ListAdapter that diffs each submitted list with
 * ItemDiffCallback. Each item maps to one of three view types, chosen by its sender and content
 * type. The diff callback turns typing-to-done and resource changes into a Bundle payload.
 * onBindViewHolder reads that Bundle to update only the affected views through MessageViewHolder.
 * With no payload, or an empty one, it rebinds the whole row.
 */
package com.dradario.relax.chatfeature.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.domain.entity.ContentType
import com.dradario.relax.chatfeature.domain.entity.UserType
import com.dradario.relax.chatfeature.presentation.animation.ChatAnimator
import com.dradario.relax.chatfeature.presentation.list.holder.MessageViewHolder
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.drawable.LayoutIds
import com.dradario.relax.drawable.ViewIds
import kotlin.NoWhenBranchMatchedException

class ChatAdapter(

    private val chatAnimator: ChatAnimator

) : ListAdapter<ChatMessageItem, MessageViewHolder>(ItemDiffCallback()) {

    /**
     * The ids are the view type values returned by getItemViewType, and onCreateViewHolder maps
     * them back to a layout.
     */
    private enum class Type(val id: Int) {
        BOT_TEXT(0),
        BOT_IMAGE(1),
        USER_TEXT(2)
    }

    /**
     * Only three sender and content pairs are supported; a user image, for example, throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when {
            item.contentType == ContentType.TEXT && item.userType == UserType.BOT -> {
                Type.BOT_TEXT
            }
            item.contentType == ContentType.IMAGE && item.userType == UserType.BOT -> {
                Type.BOT_IMAGE
            }
            item.contentType == ContentType.TEXT && item.userType == UserType.USER -> {
                Type.USER_TEXT
            }
            else -> throw IllegalArgumentException("Unknown item $item")
        }.id
    }

    /**
     * Left empty because all binding is done in the payload overload below, which this adapter
     * overrides so that it is always the one used.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = Unit

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        // Only the first Bundle in the payloads is read; any other payload types are ignored.
        val bundle = payloads.filterIsInstance<Bundle>().firstOrNull()

        // A null bundle (no payload) or an empty one falls through to the full bind in the else
        // branch. An empty Bundle comes from getChangePayload when neither typing nor resId
        // changed.
        if (bundle?.isEmpty == false) {

            holder.bindIcon(item)

            if (bundle.getBoolean(HIDE_TYPING)) {
                holder.itemView.findViewById<View>(ViewIds.lav_chat_typing)?.changeVisibility(false)
            }

            if (bundle.getBoolean(CHANGE_TEXT)) {
                holder.bindText(item)
            }

            if (bundle.getBoolean(LOAD_IMAGE)) {
                holder.bindImage(item)
            }

        } else {
            holder.bindIcon(item)

            // While typing, both content views are hidden with changeVisibilityWithGone and only
            // the typing animation view is shown.
            if (item.typing) {
                holder.itemView.findViewById<View>(ViewIds.tv_chat_message)?.changeVisibilityWithGone(false)
                holder.itemView.findViewById<View>(ViewIds.iv_chat_message_image)?.changeVisibilityWithGone(false)
                holder.itemView.findViewById<View>(ViewIds.lav_chat_typing)?.changeVisibility(true)
            } else {
                holder.itemView.findViewById<View>(ViewIds.lav_chat_typing)?.changeVisibility(false)

                when (item.contentType) {
                    ContentType.TEXT -> holder.bindText(item)

                    ContentType.IMAGE -> holder.bindImage(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Never fails for ids produced by getItemViewType, since every id comes from a Type entry.
        val viewTypeEnum = Type.values().first { it.id == viewType }
        val view = inflater.inflate(
            when (viewTypeEnum) {
                // Bot text and bot image share one layout, whose views are shown or hidden at bind
                // time.
                Type.BOT_TEXT, Type.BOT_IMAGE -> LayoutIds.item_message_bot
                Type.USER_TEXT -> LayoutIds.item_message_user
            }, parent, false
        )

        return MessageViewHolder(chatAnimator, view)
    }

    /**
     * Each item is copied before diffing, so the adapter's list holds different instances from the
     * caller's. A null list is submitted as an empty list.
     */
    override fun submitList(list: List<ChatMessageItem>?) {
        val newList = mutableListOf<ChatMessageItem>()

        list?.let {
            list.forEach {
                val copy = it.copy()
                newList.add(copy)
            }
        }

        super.submitList(newList)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<ChatMessageItem>() {

        /**
         * Identity is only sender plus content type. So a bot text row whose typing flag or resId
         * changes counts as the same item, and DiffUtil asks for a change payload instead of
         * remove-and-insert.
         */
        override fun areItemsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean =
            oldItem.userType == newItem.userType && oldItem.contentType == newItem.contentType

        /**
         * Any field difference, including typing, marks the row as changed and leads to
         * getChangePayload.
         */
        override fun areContentsTheSame(oldItem: ChatMessageItem, newItem: ChatMessageItem): Boolean =
            oldItem == newItem

        override fun getChangePayload(oldItem: ChatMessageItem, newItem: ChatMessageItem): Any? {
            val bundle = Bundle()

            // Example: a bot text item going from typing true to false gets HIDE_TYPING and
            // CHANGE_TEXT. The bind then hides the typing view and sets the text without a full
            // rebind.
            if (oldItem.typing && !newItem.typing) {
                bundle.putBoolean(
                    HIDE_TYPING, true
                )

                when (newItem.contentType) {
                    ContentType.TEXT -> bundle.putBoolean(CHANGE_TEXT, true)
                    ContentType.IMAGE -> bundle.putBoolean(LOAD_IMAGE, true)
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (oldItem.resId != newItem.resId && newItem.contentType == ContentType.IMAGE) {
                bundle.putBoolean(LOAD_IMAGE, true)
            } else if (oldItem.resId != newItem.resId && newItem.contentType == ContentType.TEXT) {
                bundle.putBoolean(CHANGE_TEXT, true)
            }

            // An empty Bundle is still returned when no branch matches, which makes
            // onBindViewHolder do a full bind.
            return bundle
        }
    }

    private companion object {
        const val HIDE_TYPING = "hideTyping"
        const val LOAD_IMAGE = "loadImage"
        const val CHANGE_TEXT = "changeText"
    }
}
