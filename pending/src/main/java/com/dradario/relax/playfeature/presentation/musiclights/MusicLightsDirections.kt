/*
 * Builds the navigation action from the music lights screen to the chat bot. The action carries
 * six arguments under fixed keys. actionToChatBot only wraps its inputs in a private data class,
 * so two actions with equal arguments compare equal. The Bundle is built fresh on each
 * getArguments call.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.core.domain.entity.ZenActivityType
import java.io.Serializable

object MusicLightsDirections {

    @JvmStatic
    fun actionToChatBot(closeButtonEnabled: Boolean, chatBotSource: String, chatBotType: ChatBotType, activityName: String?, activityType: ZenActivityType, activityIndex: Int): NavDirections =
        ActionFragmentMusicLightsToChatBot(closeButtonEnabled, chatBotSource, chatBotType, activityName, activityType, activityIndex)

    private data class ActionFragmentMusicLightsToChatBot(
        private val closeButtonEnabled: Boolean,
        private val chatBotSource: String,
        private val chatBotType: ChatBotType,
        private val activityName: String?,
        private val activityType: ZenActivityType,
        private val activityIndex: Int
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_fragment_music_lights_to_chat_bot

        // Each key string must match the argument name declared for the destination, or the value
        // will not be found there.
        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("close_button_enabled", closeButtonEnabled)
            putString("chat_bot_source", chatBotSource)
            // The checks test the declared classes, not the values, so the same branch runs on
            // every call. When a type implements both interfaces, Parcelable is chosen first.
            // Kotlin enums take the Serializable branch because java.lang.Enum implements
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(ChatBotType::class.java)) {
                putParcelable("chat_bot_type", chatBotType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatBotType::class.java)) {
                putSerializable("chat_bot_type", chatBotType as Serializable)
            } else {
                throw UnsupportedOperationException(ChatBotType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // activityName may be null; putString stores the null under its key.
            putString("activity_name", activityName)
            if (Parcelable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                putParcelable("activity_type", activityType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                putSerializable("activity_type", activityType as Serializable)
            } else {
                throw UnsupportedOperationException(ZenActivityType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // activityIndex is passed through unchecked, so any Int, including negatives, is
            // accepted.
            putInt("activity_index", activityIndex)
        }
    }
}
