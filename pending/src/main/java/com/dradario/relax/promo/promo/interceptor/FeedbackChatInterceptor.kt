/*
 * Turns a custom promo's template parameters into a chatbot type and opens the chatbot promo
 * screen for it. The reminder type and feedback flag are parsed through the nested enums and
 * mapped to a PromoChatBotType. A NONE result clears the shared parameter channel and ignores the
 * action. Otherwise a coroutine on appScope reads ChatBotParams from the conflated channel, merges
 * any stored activity details, navigates, and resets the channel to EMPTY. Meanwhile intercept
 * itself returns ACTION_CONSUMED at once.
 */
package com.dradario.relax.promo.promo.interceptor

import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promo.model2.CustomPromo
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.relax.common.chatbot.PromoChatBotType
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.core.ads.Store
import com.dradario.relax.lib.util.appScope
import com.dradario.relax.lib.util.asSingle
import com.dradario.relax.lib.util.navigateWithDefaults
import com.dradario.relax.lib.util.stripQuotes
import dagger.Lazy
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class FeedbackChatInterceptor(
    private val navigator: Lazy<Navigator>,
    private val flowControllersKeeper: Store<PromoActionInterceptor.InterceptorActionNotifier>,
    private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>
) : PromoActionInterceptor() {

    override fun intercept(
        promoAction: PromoAction,
        promoConfig: Promo,
        flowController: InterceptorActionNotifier
    ): InterceptResult {
        @Suppress("UNCHECKED_CAST")
        val templateParams = (promoConfig as CustomPromo).templateParams

        val reminderType = Type.fromName(templateParams["reminder_type"].stripQuotes())

        val showFeedback = FeedbackType.fromName(templateParams["show_feedback"].stripQuotes())

        // Only five combinations yield a chatbot. For example, "evening" with "true" gives
        // EVENING_REMINDER_FEEDBACK, while "no_reminder" with "false", or unrecognized values for
        // both, falls to NONE.
        val chatBotType: PromoChatBotType =
            when {
            reminderType == Type.MORNING && showFeedback == FeedbackType.DISABLED -> PromoChatBotType.MORNING_REMINDER
            reminderType == Type.MORNING && showFeedback == FeedbackType.ENABLED -> PromoChatBotType.MORNING_REMINDER_FEEDBACK
            reminderType == Type.EVENING && showFeedback == FeedbackType.DISABLED -> PromoChatBotType.EVENING_REMINDER
            reminderType == Type.EVENING && showFeedback == FeedbackType.ENABLED -> PromoChatBotType.EVENING_REMINDER_FEEDBACK
            reminderType == Type.NO_REMINDER && showFeedback == FeedbackType.ENABLED -> PromoChatBotType.FEEDBACK
            else -> PromoChatBotType.NONE
        }

        if (chatBotType == PromoChatBotType.NONE) {
            // Replacing the conflated value with EMPTY keeps activity details left from an earlier
            // promo from being picked up later.
            feedbackChatParamsStore.offer(ChatBotParams.EMPTY)
            return InterceptResult.ACTION_IGNORED
        }

        appScope.launch {
            feedbackChatParamsStore
                .asFlow()
                .asSingle()
                .collect { customParams ->
                    flowControllersKeeper.put("feedback_chat", flowController)
                    val finalParams = ChatBotParams(chatBotType, false).let {
                        // Carry over the activity details stored before the promo was shown
                        if (customParams != ChatBotParams.EMPTY) {
                            it.copy(
                                activityType = customParams.activityType,
                                startScript = customParams.startScript,
                                activityId = customParams.activityId
                            )
                        } else {
                            it
                        }
                    }
                    navigator.get().navigateWithDefaults(ScreenType.CHATBOT_PROMO, finalParams)
                    // Resetting to EMPTY after navigation leaves the channel clean for the next
                    // promo.
                    feedbackChatParamsStore.offer(ChatBotParams.EMPTY)
                }
        }
        return InterceptResult.ACTION_CONSUMED
    }

    internal enum class Type(val typeName: String) {
        MORNING("morning"),
        EVENING("evening"),
        NO_REMINDER("no_reminder");

        companion object {
            /**
             * Matches exactly on typeName; any other value, including one in a different case,
             * falls back to NO_REMINDER.
             */
            fun fromName(name: String): Type =
                values().firstOrNull { it.typeName == name } ?: NO_REMINDER
        }
    }

    internal enum class FeedbackType(val typeName: String) {
        ENABLED("true"),
        DISABLED("false");

        companion object {
            /**
             * Only the exact strings "true" and "false" match; anything else is treated as
             * DISABLED.
             */
            fun fromName(name: String): FeedbackType =
                values().firstOrNull { it.typeName == name } ?: DISABLED
        }
    }
}
