/*
 * Describes navigation to the chat bot fragment through AppNavDirections, forwarding the close
 * button flag, source title, bot type, bot source, activity type and activity index from params.
 */
package com.dradario.relax.navigation.destinations.chatbot

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.AppNavDirections
import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * params.chatBotType must hold a ChatBotType at runtime, or the cast throws while the object is
 * built.
 */
internal class ChatBotDestination(
    params: ChatBotParams,
    controller: NavController,
    destination: ScreenType = ScreenType.CHATBOT,
    override val direction: NavDirections = AppNavDirections.toChatBotFragment(
        params.closeButtonEnabled,
        params.source.title,
        params.chatBotType as ChatBotType,
        params.chatBotSource,
        params.activityType,
        params.activityIndex
    ),
) : NavDestination(controller)
