/*
 * Describes navigation from the music lights screen to the chat bot, forwarding the close button
 * flag, source title, bot type, bot source, activity type and activity index through
 * MusicLightsDirections.
 */
package com.dradario.relax.navigation.destinations.chatbot

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.playfeature.presentation.musiclights.MusicLightsDirections

/**
 * The cast requires params.chatBotType to be a ChatBotType at runtime; any other type makes it
 * throw during construction, before navigation starts.
 */
internal class ChatBotLightsDestination(
    params: ChatBotParams,
    controller: NavController,
    destination: ScreenType = ScreenType.CHATBOT,
    override val direction: NavDirections = MusicLightsDirections.actionToChatBot(
        params.closeButtonEnabled,
        params.source.title,
        params.chatBotType as ChatBotType,
        params.chatBotSource,
        params.activityType,
        params.activityIndex
    ),
) : NavDestination(controller)
