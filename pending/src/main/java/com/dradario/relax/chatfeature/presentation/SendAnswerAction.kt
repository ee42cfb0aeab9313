/*
 * Action bound to one chat option that sends it to the fragment: kind 0 first hides the keyboard
 * and copies the answer field's text into the option's customAnswer, while kind 1 sends the option
 * unchanged.
 */
package com.dradario.relax.chatfeature.presentation

import android.widget.EditText
import com.dradario.relax.drawable.ViewIds
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.core.util.hideKeyboard

class SendAnswerAction(
    private val kind: Int,
    private val entity: ChatOption,
    private val fragment: ChatBotFragment<*>
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (fragment.findChildView(ViewIds.et_chat_answer) as EditText).hideKeyboard()
                // The option is changed before sendOption is called, so the option that is sent
                // carries the typed text.
                entity.customAnswer =
                    (fragment.findChildView(ViewIds.et_chat_answer) as EditText).text.toString()
                fragment.sendOption(entity)
            }
            1 -> {
                fragment.sendOption(entity)
            }
            else -> throw NullPointerException()
        }
    }
}
