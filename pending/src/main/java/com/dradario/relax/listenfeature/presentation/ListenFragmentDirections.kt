/*
 * Builds the navigation actions that lead from the listen screen to email login, subscription, a
 * track list and book chapters. Each public factory wraps its arguments in a private NavDirections
 * class. That class pairs a fixed action id with a Bundle whose keys the destination reads back,
 * so a key renamed here must also be renamed where it is read. The classes hold their values
 * immutably and derive equality, hashing and string form from all of them, so two directions built
 * from the same arguments compare equal.
 */
package com.dradario.relax.listenfeature.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object ListenFragmentDirections {

    /**
     * Passes the three values straight through; nothing is checked or defaulted here.
     */
    @JvmStatic
    fun toEmailLogin(email: String, source: String, fromWeb: Boolean): NavDirections =
        ActionToEmailLogin(email, source, fromWeb)

    /**
     * All five values must be given here, so the -1 defaults on ActionToSubscription are never
     * used through this factory.
     */
    @JvmStatic
    fun toSubscription(categoryId: Int, itemId: Int, categoryTypeId: Int, positionX: Int, positionY: Int): NavDirections =
        ActionToSubscription(categoryId, itemId, categoryTypeId, positionX, positionY)

    @JvmStatic
    fun toTracklist(playlistId: Int, source: String): NavDirections = ActionToTracklist(playlistId, source)

    @JvmStatic
    fun toBookChapters(itemId: Int, categoryId: Int, categoryTypeId: Int, source: String): NavDirections =
        ActionToBookChapters(itemId, categoryId, categoryTypeId, source)

    /**
     * Each -1 default applies only when that argument is left out at construction.
     */
    private class ActionToSubscription(
        private val categoryId: Int = -1,
        private val itemId: Int = -1,
        private val categoryTypeId: Int = -1,
        private val positionX: Int = -1,
        private val positionY: Int = -1
    ) : NavDirections {

        override fun getActionId() = R.id.action_fragment_listen_to_fragment_subscription

        // A new Bundle is built on every call, keyed in snake case; for example, categoryId 7 is
        // stored under "category_id" as an Int.
        override fun getArguments() = Bundle().apply {
            putInt("category_id", categoryId)
            putInt("item_id", itemId)
            putInt("category_type_id", categoryTypeId)
            putInt("position_x", positionX)
            putInt("position_y", positionY)
        }

        // After the identity and type checks, compares all five ints in declaration order; any
        // single mismatch returns false.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSubscription) return false

            if (categoryId != other.categoryId) return false
            if (itemId != other.itemId) return false
            if (categoryTypeId != other.categoryTypeId) return false
            if (positionX != other.positionX) return false
            if (positionY != other.positionY) return false

            return true
        }

        // Folds the fields with multiplier 31 in the same order as equals, so equal objects hash
        // equal; for example, values 1, 2, 3, 4, 5 give 33, then 1026, then 31810, then 986115.
        override fun hashCode(): Int {
            var result = categoryId
            result = 31 * result + itemId
            result = 31 * result + categoryTypeId
            result = 31 * result + positionX
            result = 31 * result + positionY
            return result
        }

        // Labels the output with the full action name rather than the class name.
        override fun toString(): String {
            return "ActionFragmentListenToFragmentSubscription(categoryId=$categoryId, itemId=$itemId, " +
                    "categoryTypeId=$categoryTypeId, positionX=$positionX, positionY=$positionY)"
        }
    }

    private class ActionToEmailLogin(
        private val email: String,
        private val source: String,
        private val fromWeb: Boolean
    ) : NavDirections {

        override fun getActionId() = R.id.action_fragment_listen_to_fragment_email_login

        /**
         * Unlike the snake-case keys of the other actions, the login flag uses the camel-case key
         * "fromWeb", while the strings go under "email" and "source".
         */
        override fun getArguments() = Bundle().apply {
            putString("email", email)
            putString("source", source)
            putBoolean("fromWeb", fromWeb)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEmailLogin) return false

            if (email != other.email) return false
            if (source != other.source) return false
            if (fromWeb != other.fromWeb) return false

            return true
        }

        /**
         * The Boolean adds 1 when true and 0 when false, so two logins that differ only in fromWeb
         * hash exactly one apart.
         */
        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + (if (fromWeb) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionFragmentListenToFragmentEmailLogin(email=$email, source=$source, " +
                    "fromWeb=$fromWeb)"
        }
    }

    private class ActionToTracklist(
        private val playlistId: Int,
        private val source: String
    ) : NavDirections {

        override fun getActionId() = R.id.action_fragment_listen_to_fragment_tracklist

        /**
         * The playlist id goes in as an Int and the source as a String; the same "source" key is
         * also used by the login and book-chapter actions.
         */
        override fun getArguments() = Bundle().apply {
            putInt("playlist_id", playlistId)
            putString("source", source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToTracklist) return false

            if (playlistId != other.playlistId) return false
            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            var result = playlistId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun toString(): String {
            return """ActionFragmentListenToFragmentTracklist(playlistId=$playlistId, source=$source)""".trimMargin()
        }
    }

    private class ActionToBookChapters(
        private val itemId: Int,
        private val categoryId: Int,
        private val categoryTypeId: Int,
        private val source: String
    ) : NavDirections {

        override fun getActionId() = R.id.action_fragment_listen_to_fragment_book_chapters

        /**
         * Uses the same "item_id", "category_id" and "category_type_id" keys as the subscription
         * action in a different put order, which does not matter because Bundle lookup is by key.
         */
        override fun getArguments() = Bundle().apply {
            putInt("item_id", itemId)
            putInt("category_id", categoryId)
            putInt("category_type_id", categoryTypeId)
            putString("source", source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToBookChapters) return false

            if (itemId != other.itemId) return false
            if (categoryId != other.categoryId) return false
            if (categoryTypeId != other.categoryTypeId) return false
            if (source != other.source) return false

            return true
        }

        /**
         * Starts from itemId rather than categoryId, following this class's own field order and
         * its equals.
         */
        override fun hashCode(): Int {
            var result = itemId
            result = 31 * result + categoryId
            result = 31 * result + categoryTypeId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFragmentListenToFragmentBookChapters(itemId=$itemId, categoryId=$categoryId, " +
                    "categoryTypeId=$categoryTypeId, source=$source)"
        }
    }
}
