/*
 * Promo chat bot kinds: feedback, morning and evening reminders, their feedback variants, and
 * NONE.
 */
package com.dradario.relax.common.chatbot

enum class PromoChatBotType : ChatBot {
    FEEDBACK,
    MORNING_REMINDER,
    EVENING_REMINDER,
    MORNING_REMINDER_FEEDBACK,
    EVENING_REMINDER_FEEDBACK,
    NONE
}
