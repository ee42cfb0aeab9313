/*
 * Two regular chat bot kinds, each usable wherever a ChatBot is expected.
 */
package com.dradario.relax.common.chatbot

enum class ChatBotType : ChatBot {
    OB,
    EVERYDAY
}
