/*
 * Builds Navigation component NavDirections for global actions: each private data class pairs a
 * fixed action id from R.id with an arguments Bundle built when it is read, and the companion's
 * factory functions are the only way outside code can create them, always typed as NavDirections.
 * A caller passes the result to a NavController, which reads actionId and arguments. Each
 * custom-typed argument is stored with putParcelable or putSerializable, chosen by a runtime check
 * of its declared class. Being data classes, two directions built from equal values compare equal.
 */
package com.dradario.relax

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.common.chatbot.PromoChatBotType
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.timefeature.presentation.reminder.BackgroundType
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import java.io.Serializable

/**
 * Holds no state of its own; callers use only the companion functions, so an AppNavDirections
 * instance is never needed.
 */
class AppNavDirections {
    /**
     * This class and the next three share one shape: a single source string stored under the key
     * "source" and a distinct action id.
     */
    private data class GlobalToGameInkAndSmoke(
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_game_ink_and_smoke

        /**
         * A custom getter, so every read builds a fresh Bundle from the current property values;
         * changing a returned Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    private data class GlobalToGameBubbleWrap(
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_game_bubble_wrap

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    private data class GlobalToCalmingWater(
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_calming_water

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    private data class GlobalToGameMusicLights(
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_game_music_lights

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    private data class GlobalToFragmentReminderPopup(
        val reminderType: ReminderType,
        val backgroundType: BackgroundType,
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_fragment_reminder_popup

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the runtime instance, and
                // Parcelable wins when both interfaces apply. A Java or Kotlin enum is
                // Serializable, so an enum ReminderType goes through putSerializable. When neither
                // applies, there is no else branch and no "reminder_type" entry is written.
                if (Parcelable::class.java.isAssignableFrom(ReminderType::class.java)) {
                    result.putParcelable("reminder_type", this.reminderType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReminderType::class.java)) {
                    result.putSerializable("reminder_type", this.reminderType as
                            Serializable)
                }
                // Same rule as reminder_type: Parcelable first, then Serializable, otherwise the
                // "background_type" key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(BackgroundType::class.java)) {
                    result.putParcelable("background_type", this.backgroundType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BackgroundType::class.java)) {
                    result.putSerializable("background_type", this.backgroundType as
                            Serializable)
                }
                result.putString("source", this.source)
                return result
            }
    }

    /**
     * Six arguments, with activityName as the only nullable one; every value is written on each
     * read of arguments.
     */
    private data class GlobalToChatBotFragment(
        val closeButtonEnabled: Boolean,
        val chatBotSource: String,
        val chatBotType: ChatBotType,
        val activityName: String?,
        val activityType: ZenActivityType,
        val activityIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_chat_bot_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("close_button_enabled", this.closeButtonEnabled)
                result.putString("chat_bot_source", this.chatBotSource)
                // Unlike the reminder popup, this else throws UnsupportedOperationException. The
                // throw happens when arguments is read, usually during navigate, not when the
                // direction is created.
                if (Parcelable::class.java.isAssignableFrom(ChatBotType::class.java)) {
                    result.putParcelable("chat_bot_type", this.chatBotType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatBotType::class.java)) {
                    result.putSerializable("chat_bot_type", this.chatBotType as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatBotType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null activityName is still written, as a null value under "activity_name", so
                // the key is present either way.
                result.putString("activity_name", this.activityName)
                if (Parcelable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                    result.putParcelable("activity_type", this.activityType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                    result.putSerializable("activity_type", this.activityType as Serializable)
                } else {
                    throw UnsupportedOperationException(ZenActivityType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The index is written as given, with no range check; the companion offers no
                // default here.
                result.putInt("activity_index", this.activityIndex)
                return result
            }
    }

    /**
     * Uses the same keys as the regular chat bot direction, including "chat_bot_type", but has its
     * own action id and a PromoChatBotType.
     */
    private data class GlobalToPromoChatBotFragment(
        val closeButtonEnabled: Boolean,
        val chatBotSource: String,
        val chatBotType: PromoChatBotType,
        val activityName: String?,
        val activityType: ZenActivityType,
        val activityIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_promo_chat_bot_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("close_button_enabled", this.closeButtonEnabled)
                result.putString("chat_bot_source", this.chatBotSource)
                // This branch has no throwing else, unlike activity_type below, so a
                // PromoChatBotType that is neither Parcelable nor Serializable is left out with no
                // error.
                if (Parcelable::class.java.isAssignableFrom(PromoChatBotType::class.java)) {
                    result.putParcelable("chat_bot_type", this.chatBotType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PromoChatBotType::class.java)) {
                    result.putSerializable("chat_bot_type", this.chatBotType as Serializable)
                }
                result.putString("activity_name", this.activityName)
                if (Parcelable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                    result.putParcelable("activity_type", this.activityType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                    result.putSerializable("activity_type", this.activityType as Serializable)
                } else {
                    throw UnsupportedOperationException(ZenActivityType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("activity_index", this.activityIndex)
                return result
            }
    }

    /**
     * The only argument is a Boolean flag, which defaults to false here and in the factory.
     */
    private data class GlobalToFragmentZenFlower(
        val logOpen: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_fragment_zen_flower

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("log_open", this.logOpen)
                return result
            }
    }

    /**
     * Seven arguments. Three custom types (ZenActivityType, UserMood, UserType) each go through
     * the Parcelable/Serializable check with a throwing fallback.
     */
    private data class GlobalToFragmentZenFlowerRating(
        val activityName: String?,
        val activityType: ZenActivityType,
        val activityIndex: Int,
        val userMood: UserMood,
        val userType: UserType,
        val numberOfRecommendations: Int,
        val logOpen: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.global_to_fragment_zen_flower_rating

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activity_name", this.activityName)
                if (Parcelable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                    result.putParcelable("activity_type", this.activityType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ZenActivityType::class.java)) {
                    result.putSerializable("activity_type", this.activityType as Serializable)
                } else {
                    throw UnsupportedOperationException(ZenActivityType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("activity_index", this.activityIndex)
                // UserMood follows the same order: Parcelable first, then Serializable, otherwise
                // UnsupportedOperationException when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(UserMood::class.java)) {
                    result.putParcelable("user_mood", this.userMood as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserMood::class.java)) {
                    result.putSerializable("user_mood", this.userMood as Serializable)
                } else {
                    throw UnsupportedOperationException(UserMood::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // UserType is handled the same way, so a type that fits neither interface fails at
                // navigation time under the "user_type" key's check.
                if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                    result.putParcelable("user_type", this.userType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                    result.putSerializable("user_type", this.userType as Serializable)
                } else {
                    throw UnsupportedOperationException(UserType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Written as a plain Int; the factory's default of -1 reaches the Bundle
                // unchanged.
                result.putInt("number_of_recommendations", this.numberOfRecommendations)
                result.putBoolean("log_open", this.logOpen)
                return result
            }
    }

    /**
     * The public entry points. Each function returns a new direction object built from its
     * parameters, hiding the private classes behind the NavDirections type.
     */
    companion object {
        /**
         * The four single-argument factories only differ in the action id of the object they
         * create.
         */
        public fun toCalmingWater(source: String): NavDirections =
            GlobalToCalmingWater(source)

        public fun toGameBubbleWrap(source: String): NavDirections = GlobalToGameBubbleWrap(source)

        public fun toGameInkAndSmoke(source: String): NavDirections = GlobalToGameInkAndSmoke(source)

        public fun toGameMusicLights(source: String): NavDirections = GlobalToGameMusicLights(source)

        /**
         * Both enum-like values and source are required; no defaults are offered.
         */
        public fun toFragmentReminderPopup(
            reminderType: ReminderType,
            backgroundType: BackgroundType,
            source: String
        ): NavDirections = GlobalToFragmentReminderPopup(reminderType, backgroundType, source)

        /**
         * Called with no argument, this yields a Bundle of log_open = false.
         */
        public fun toFragmentZenFlower(logOpen: Boolean = false): NavDirections =
            GlobalToFragmentZenFlower(logOpen)

        /**
         * activityIndex and numberOfRecommendations default to -1, but they come before the
         * required userMood and userType, so skipping them needs named arguments. For example,
         * toFragmentZenFlowerRating(null, type, userMood = m, userType = u) gives activity_index
         * -1, number_of_recommendations -1 and log_open false.
         */
        public fun toFragmentZenFlowerRating(
            activityName: String?,
            activityType: ZenActivityType,
            activityIndex: Int = -1,
            userMood: UserMood,
            userType: UserType,
            numberOfRecommendations: Int = -1,
            logOpen: Boolean = false
        ): NavDirections =
                GlobalToFragmentZenFlowerRating(activityName, activityType, activityIndex, userMood,
                userType, numberOfRecommendations, logOpen)

        /**
         * All six parameters are required, so unlike the rating factory there is no default index
         * here.
         */
        public fun toChatBotFragment(
            closeButtonEnabled: Boolean,
            chatBotSource: String,
            chatBotType: ChatBotType,
            activityName: String?,
            activityType: ZenActivityType,
            activityIndex: Int
        ): NavDirections = GlobalToChatBotFragment(closeButtonEnabled, chatBotSource, chatBotType,
                activityName, activityType,
                activityIndex)

        /**
         * Same parameter list as toChatBotFragment except for the PromoChatBotType, so a call
         * compiles against either factory only with the matching chat bot type.
         */
        public fun toPromoChatBotFragment(
            closeButtonEnabled: Boolean,
            chatBotSource: String,
            chatBotType: PromoChatBotType,
            activityName: String?,
            activityType: ZenActivityType,
            activityIndex: Int
        ): NavDirections = GlobalToPromoChatBotFragment(closeButtonEnabled, chatBotSource,
                chatBotType, activityName, activityType, activityIndex)
    }
}
