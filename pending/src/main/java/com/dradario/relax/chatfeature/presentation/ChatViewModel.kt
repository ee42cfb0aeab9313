/*
 * Runs a scripted chat between a bot and the user and exposes it to the UI through LiveData.
 * Emitting a non-null ChatBot into chatBotStateFlow maps it to a ChatView and starts two coroutine
 * loops: one reads bot messages from chatMessageChannel and the other reads user choices from
 * userOptionChannel. The two loops hand control back and forth. A bot message that carries options
 * stops its chain until sendUserOption is called, and the chosen option's nextMessage is fed back
 * into the bot channel. Both loops append to the shared chatMessagesLiveData list and record each
 * new item in chatFlow.
 */
package com.dradario.relax.chatfeature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.chatfeature.domain.entity.ChatView
import com.dradario.relax.chatfeature.domain.entity.ContentType
import com.dradario.relax.chatfeature.domain.entity.UserType
import com.dradario.relax.chatfeature.flow.ChatMessageMapper
import com.dradario.relax.common.chatbot.ChatBot
import com.dradario.relax.common.navigation.BackPressHandler
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.core.domain.entity.ZenActivityType
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class ChatViewModel(
    private val chatFlowProvider: ChatMessageMapper,
    private val reInitNavigationGraphRequestListener: BackPressHandler,
) : BaseViewModel() {

    /**
     * Only when true does onBackPressed do anything.
     */
    var closeOnBack = false
    /**
     * chatSource, activityName, activityId and activityType must be set before a ChatBot is
     * emitted, because the collector in init reads them right after mapping.
     */
    lateinit var chatSource: String
    lateinit var activityName: String
    protected lateinit var chatFlow: ChatView

    val chatBotStateFlow: MutableStateFlow<ChatBot?> = MutableStateFlow(null)

    /**
     * Conflated, so only the newest offered message waits for the collector.
     */
    protected val chatMessageChannel = ConflatedBroadcastChannel<ChatMessage>()
    private val userOptionChannel = ConflatedBroadcastChannel<ChatOption>()

    val chatMessagesLiveData = MutableLiveData<List<ChatMessageItem>>(emptyList())
    val optionsLiveData = MutableLiveData<List<ChatOption>>()
    val typingFinishedLiveData = MutableLiveData<Unit>()

    var activityType: ZenActivityType = ZenActivityType.UNDEFINED
    var activityId: Int = -1

    /**
     * Each new non-null ChatBot replaces chatFlow and launches two more collectors inside this
     * collect block.
     */
    init {
        viewModelScope.launch {
            chatBotStateFlow.filterNotNull().collect { chatBot ->
                chatFlow = chatFlowProvider.map(chatBot)
                chatFlow.apply {
                    addUserMessage(chatSource)
                    openLink(activityName)
                    showMessageText(activityId)
                    openActivity(activityType)
                }
                launch {
                    collectBotMessages()
                }
                launch {
                    collectUserOptions()
                }
            }
        }
    }

    /**
     * Clearing the options hides them as soon as one is picked.
     */
    fun sendUserOption(option: ChatOption) {
        userOptionChannel.offer(option)
        optionsLiveData.postValue(null)
    }

    private suspend fun collectUserOptions() {
        userOptionChannel.asFlow().collect { option ->
            if (option.nextMessage == ChatMessage.defaultMessage || option.nextMessage == ChatMessage.instantMessage) {
                // The item is recorded only in chatFlow and not in chatMessagesLiveData, so it
                // does not show in the list.
                chatFlow.addMessageItem(ChatMessageItem(option.id, ContentType.TEXT, UserType.USER, -1))
                typingFinishedLiveData.postValue(Unit)
                return@collect
            }

            when (option.type) {
                ChatOption.OptionType.CUSTOM -> appendAndRegroup(
                    ChatMessageItem(
                        option.id,
                        ContentType.TEXT,
                        UserType.USER,
                        -1,
                        text = option.customAnswer
                    )
                )
                else -> appendAndRegroup(
                    ChatMessageItem(
                        option.id,
                        ContentType.TEXT,
                        UserType.USER,
                        option.messageTextId
                    )
                )
            }
            // The bot's reply waits option.delay after the user's message is appended.
            delay(option.delay)
            option.nextMessage?.let { chatMessageChannel.offer(it) }
        }
    }

    private fun appendAndRegroup(chatMessageItem: ChatMessageItem) {
        chatMessagesLiveData.value?.let {
            val newList = it + chatMessageItem
            // Example: for senders BOT, BOT, USER the flags become false, true, true. The items
            // are changed in place, so earlier items can lose or gain the flag when a new message
            // arrives.
            updateMessages(newList.mapIndexed { index, chatMessageInfo ->
                val prev = newList.getOrNull(index - 1)
                val next = newList.getOrNull(index + 1)
                // A message closes its batch when the following message comes from another sender
                chatMessageInfo.lastOfBatch =
                    if (prev?.userType == chatMessageInfo.userType || next?.userType == chatMessageInfo.userType) {
                        prev?.userType == chatMessageInfo.userType && next?.userType != chatMessageInfo.userType
                    } else {
                        true
                    }
                chatMessageInfo
            })
        }
    }

    private fun updateMessages(list: List<ChatMessageItem>?) {
        // Only the newest item is passed to chatFlow, so calling this with an unchanged list
        // passes that same item again.
        list?.last()?.let { chatFlow.addMessageItem(it) }
        chatMessagesLiveData.postValue(list)
    }

    private fun addBotMessage(chatMessage: ChatMessage) {
        // A text id takes precedence over an image id. If both are -1, nothing is added.
        val item: ChatMessageItem? = when {
            chatMessage.messageTextId != -1 -> {
                ChatMessageItem(
                    chatMessage.id,
                    ContentType.TEXT,
                    UserType.BOT,
                    chatMessage.messageTextId,
                    arg = chatMessage.arg
                )
            }
            chatMessage.messageImageId != -1 -> {
                ChatMessageItem(chatMessage.id, ContentType.IMAGE, UserType.BOT, chatMessage.messageImageId)
            }
            else -> null
        }
        item?.let {
            // The item shows as typing until unmarkLastMessage runs after its delay.
            it.typing = true
            appendAndRegroup(it)
        }
    }

    private fun unmarkLastMessage() {
        // This clears typing on whatever item is last, even if addBotMessage added nothing.
        chatMessagesLiveData.value?.last()?.typing = false
        updateMessages(chatMessagesLiveData.value?.toMutableList())
    }

    private suspend fun collectBotMessages() {
        // This seeds the loop with chatFlow's starting message.
        chatMessageChannel.offer(chatFlow.getMessage())
        chatMessageChannel.asFlow().collect { message ->
            if (message == ChatMessage.endMessage) return@collect
            if (message == ChatMessage.defaultMessage || message == ChatMessage.instantMessage) {
                delay(message.delay)
                typingFinishedLiveData.postValue(Unit)
                return@collect
            } else {
                addBotMessage(message)
                delay(message.delay)
            }
            // Reached only for ordinary messages, after their typing delay.
            unmarkLastMessage()
            // Options end the automatic chain. The conversation resumes only through
            // collectUserOptions.
            if (message.options?.isNotEmpty() == true) {
                optionsLiveData.postValue(message.options)
                return@collect
            }
            if (message.hasNext) {
                // The second delay means that with delay = 1000 the message shows typing for 1000
                // ms, and the next one is offered 2000 ms after it was appended.
                delay(message.delay)
                chatMessageChannel.offer(message.nextMessage!!)
            }
        }
    }

    override fun onBackPressed() {
        if (closeOnBack) {
            // chatFlow is notified first, then the navigation handler is called in a new
            // coroutine.
            chatFlow.onBackPressed()
            viewModelScope.launch {
                reInitNavigationGraphRequestListener.onBackPressed()
            }
        }
    }
}
