/*
 * Base for scripted chat flows that implement ChatView by storing what the chat reports, which is
 * the source, activity type, link name and message position, for subclasses and their handlers to
 * read. Each value keeps its default until it is reported.
 */
package com.dradario.relax.chatflow

import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.chatfeature.domain.entity.ChatView
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.util.extensions.lazyNone

abstract class BaseChatFlow : ChatView {

    /**
     * Deferred so that collectOptions runs after the subclass's option fields have been
     * initialized.
     */
    protected val answers by lazyNone {
        ChatView.ChatOptionCollector.collectOptions(this)
    }
    override val currentMessage: ChatMessage
        get() = ChatMessage.defaultMessage

    var source: String = ""
        private set
    var activityName: String = ""
        private set
    var activityType: ZenActivityType = ZenActivityType.UNDEFINED
        private set
    /**
     * -1 means no position was reported. FeedbackHandler adds 1 to it, so it reaches analytics as
     * 0 and is dropped.
     */
    var activityPosition: Int = -1
        private set

    override fun addUserMessage(source: String) {
        this.source = source
    }

    override fun openActivity(activityType: ZenActivityType) {
        this.activityType = activityType
    }

    override fun openLink(activityName: String) {
        this.activityName = activityName
    }

    override fun showMessageText(position: Int) {
        activityPosition = position
    }

    override fun onBackPressed() = Unit
}
