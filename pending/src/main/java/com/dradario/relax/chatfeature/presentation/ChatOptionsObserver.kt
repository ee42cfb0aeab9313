/*
 * Observer for the option list: a null or empty list makes the fragment's animator hide the
 * options container, the custom-answer row and the chat list, while any other list is handed to
 * showOptions. Both hide and show go through the fragment, so this class holds no state of its
 * own.
 */
package com.dradario.relax.chatfeature.presentation

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.drawable.ViewIds
import com.dradario.relax.chatfeature.domain.entity.ChatOption

internal class ChatOptionsObserver(private val fragment: ChatBotFragment<out ChatViewModel>) :
    (List<ChatOption>?) -> Unit {

    override fun invoke(chatOptions: List<ChatOption>?) {
        if (chatOptions.isNullOrEmpty()) {
            fragment.animator
                .hideOptions(
                    fragment.findChildView(ViewIds.ll_chat_options_container) as LinearLayout,
                    fragment.findChildView(ViewIds.ll_chat_options_custom_answer) as LinearLayout,
                    fragment.findChildView(ViewIds.rv_chat) as RecyclerView
                )
        } else {
            fragment.showOptions(chatOptions)
        }
    }
}
