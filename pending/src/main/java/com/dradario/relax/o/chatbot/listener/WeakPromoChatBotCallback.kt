package com.dradario.relax.o.chatbot.listener

import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment
import java.lang.ref.WeakReference

/**
 * Passes refresh requests to the promo chat bot view model while the fragment is still alive
 */
class WeakPromoChatBotCallback(fragment: PromoChatBotFragment) : ChatRefreshListener {

    /**
     * Held weakly so this listener never keeps a destroyed fragment alive; refresh becomes a no-op
     * once it is collected.
     */
    private val fragmentRef = WeakReference(fragment)

    override fun refresh() {
        fragmentRef.get()?.viewModel?.handlePromoChatType()
    }

}
