/*
 * Builds the navigation actions that leave the Today screen, one factory function per destination.
 * Each function wraps its arguments in a private NavDirections class whose action id names a
 * navigation-graph action and whose getArguments packs the values into a new Bundle under fixed
 * string keys on every call. Callers see only the NavDirections interface, and the Navigation
 * component reads the id and bundle when the action is passed to navigate. Each class defines
 * value equality, a 31-based hash and a readable toString over all its fields, so actions with
 * equal arguments are interchangeable.
 */
package com.dradario.relax.todayfeature.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object TodayFragmentDirections {

    /**
     * Produces the profile action, which carries only the source string.
     */
    @JvmStatic
    fun toProfile(source: String): NavDirections =
        ActionFragmentTodayToFragmentProfile(source)

    /**
     * Scene player and meditation player take the same five arguments and differ only in action
     * id; arguments are forwarded by position, so swapping positionX and positionY at a call site
     * compiles but sends the wrong values.
     */
    @JvmStatic
    fun toScenePlayer(
        positionX: Int,
        positionY: Int,
        itemId: Int,
        categoryId: Int,
        source: String
    ): NavDirections =
        ActionFragmentTodayToFragmentScenePlayer(
            positionX,
            positionY,
            itemId,
            categoryId,
            source
        )

    /**
     * Keep this parameter order in step with the constructor below, since nothing but the order
     * ties them together.
     */
    @JvmStatic
    fun toMeditationPlayer(
        positionX: Int,
        positionY: Int,
        itemId: Int,
        categoryId: Int,
        source: String
    ): NavDirections =
        ActionFragmentTodayToFragmentMeditationPlayer(
            positionX,
            positionY,
            itemId,
            categoryId,
            source
        )

    /**
     * Book chapters are addressed by item, category and category type, with no screen position.
     */
    @JvmStatic
    fun toBookChapters(
        itemId: Int,
        categoryId: Int,
        categoryTypeId: Int,
        source: String
    ): NavDirections =
        ActionFragmentTodayToFragmentBookChapters(
            itemId,
            categoryId,
            categoryTypeId,
            source
        )

    /**
     * The email is stored as given, with no format check, and read back under the key email.
     */
    @JvmStatic
    fun toEmailLogin(
        email: String,
        source: String,
        fromWeb: Boolean
    ): NavDirections =
        ActionFragmentTodayToFragmentEmailLogin(
            email,
            source,
            fromWeb
        )

    /**
     * Only the playlist id and source are passed, under playlist_id and source.
     */
    @JvmStatic
    fun toTracklist(playlistId: Int, source: String): NavDirections =
        ActionFragmentTodayToFragmentTracklist(
            playlistId,
            source
        )

    /**
     * Unlike every other action here, subscription takes no source, and its parameters start with
     * categoryId rather than itemId, matching the constructor order.
     */
    @JvmStatic
    fun toSubscription(
        categoryId: Int,
        itemId: Int,
        categoryTypeId: Int,
        positionX: Int,
        positionY: Int
    ): NavDirections =
        ActionFragmentTodayToFragmentSubscription(
            categoryId,
            itemId,
            categoryTypeId,
            positionX,
            positionY
        )

    /**
     * lotusY is a single vertical coordinate passed under lotus_y.
     */
    @JvmStatic
    fun toBreathe(lotusY: Int, source: String): NavDirections =
        ActionFragmentTodayToFragmentBreathe(
            lotusY,
            source
        )

    /**
     * Holds one string, so equality and hash reduce to source: two profile actions with the same
     * source are equal.
     */
    private class ActionFragmentTodayToFragmentProfile(private val source: String) : NavDirections {
        // The id must name an action defined from the Today fragment in the navigation graph,
        // otherwise NavController.navigate throws at run time.
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_profile
        override fun getArguments(): Bundle = Bundle().apply {
            // The key must equal the argument name declared on the destination, because the
            // receiving screen reads the value by that name.
            putString("source", source)
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentProfile) {
                this.source == other.source
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodayToFragmentProfile(source=$source)"
        }
    }

    /**
     * Carries the screen position, item and category for the scene player; all five fields take
     * part in equality and hash.
     */
    private class ActionFragmentTodayToFragmentScenePlayer(
        val positionX: Int,
        val positionY: Int,
        val itemId: Int,
        val categoryId: Int,
        val source: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_scene_player
        override fun getArguments(): Bundle = Bundle().apply {
            // Bundle keys are snake_case while the properties are camelCase, so renaming a key
            // here without renaming the graph argument breaks the lookup.
            putInt("position_x", positionX)
            putInt("position_y", positionY)
            putInt("item_id", itemId)
            putInt("category_id", categoryId)
            putString("source", source)
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order as result = 31 * result + field; positionX 1,
            // positionY 2, itemId 0 and categoryId 0 give 31713 before source is added, and Int
            // overflow simply wraps.
            var result = positionX
            result = 31 * result + positionY
            result = 31 * result + itemId
            result = 31 * result + categoryId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            // After the identity shortcut each field is compared in turn and the first mismatch
            // returns false.
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentScenePlayer) {
                if (this.positionX != other.positionX) return false
                if (this.positionY != other.positionY) return false
                if (this.itemId != other.itemId) return false
                if (this.categoryId != other.categoryId) return false
                if (this.source != other.source) return false

                true
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodayToFragmentScenePlayer(" +
                    "positionX=$positionX, " +
                    "positionY=$positionY, " +
                    "itemId=$itemId, " +
                    "categoryId=$categoryId, " +
                    "source=$source)"
        }
    }

    /**
     * Same fields and keys as the scene player class but a distinct type, so equals never treats a
     * scene action and a meditation action with equal fields as equal.
     */
    private class ActionFragmentTodayToFragmentMeditationPlayer(
        val positionX: Int,
        val positionY: Int,
        val itemId: Int,
        val categoryId: Int,
        val source: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_meditation_player
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("position_x", positionX)
            putInt("position_y", positionY)
            putInt("item_id", itemId)
            putInt("category_id", categoryId)
            putString("source", source)
        }

        override fun hashCode(): Int {
            var result = positionX
            result = 31 * result + positionY
            result = 31 * result + itemId
            result = 31 * result + categoryId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentMeditationPlayer) {
                if (this.positionX != other.positionX) return false
                if (this.positionY != other.positionY) return false
                if (this.itemId != other.itemId) return false
                if (this.categoryId != other.categoryId) return false
                if (this.source != other.source) return false

                true
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodayToFragmentMeditationPlayer(" +
                    "positionX=$positionX, " +
                    "positionY=$positionY, " +
                    "itemId=$itemId, " +
                    "categoryId=$categoryId, " +
                    "source=$source)"
        }
    }

    /**
     * Passes categoryTypeId on to the chapters screen under category_type_id along with the item
     * and category.
     */
    private class ActionFragmentTodayToFragmentBookChapters(
        val itemId: Int,
        val categoryId: Int,
        val categoryTypeId: Int,
        val source: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_book_chapters
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("item_id", itemId)
            putInt("category_id", categoryId)
            putInt("category_type_id", categoryTypeId)
            putString("source", source)
        }

        override fun hashCode(): Int {
            // The hash starts from itemId, so itemId 7 and categoryId 2 fold to 31 * 7 + 2 = 219
            // before the remaining fields.
            var result = itemId
            result = 31 * result + categoryId
            result = 31 * result + categoryTypeId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentBookChapters) {
                if (this.itemId != other.itemId) return false
                if (this.categoryId != other.categoryId) return false
                if (this.categoryTypeId != other.categoryTypeId) return false
                if (this.source != other.source) return false

                true
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodayToFragmentBookChapters(" +
                    "itemId=$itemId, " +
                    "categoryId=$categoryId, " +
                    "categoryTypeId=$categoryTypeId, " +
                    "source=$source)"
        }
    }

    /**
     * The only Today action with a Boolean argument; the hash folds it as 1 for true and 0 for
     * false.
     */
    private class ActionFragmentTodayToFragmentEmailLogin(
        val email: String,
        val source: String,
        val fromWeb: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_email_login
        override fun getArguments(): Bundle = Bundle().apply {
            putString("email", email)
            putString("source", source)
            // The key fromWeb is camelCase, unlike the snake_case keys elsewhere, so the
            // destination must declare exactly fromWeb.
            putBoolean("fromWeb", fromWeb)
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + if (fromWeb) 1 else 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentEmailLogin) {
                if (this.email != other.email) return false
                if (this.source != other.source) return false
                if (this.fromWeb != other.fromWeb) return false

                true
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodayToFragmentEmailLogin(" +
                    "email=$email, " +
                    "source=$source, " +
                    "fromWeb=$fromWeb)"
        }
    }

    /**
     * Two-field action; its toString uses a StringBuilder but yields the same shape as the others,
     * e.g. ActionFragmentTodayToFragmentTracklist(playlistId=4, source=...).
     */
    private class ActionFragmentTodayToFragmentTracklist(
        val playlistId: Int,
        val source: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_tracklist

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("playlist_id", playlistId)
            putString("source", source)
        }

        override fun hashCode(): Int {
            // playlistId 4 gives 124 before the source hash is added.
            var result = playlistId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentTracklist) {
                if (playlistId != other.playlistId) return false
                if (source != other.source) return false
                true
            } else false
        }

        override fun toString(): String {
            return StringBuilder()
                .append("ActionFragmentTodayToFragmentTracklist(")
                .append("playlistId=$playlistId, ")
                .append("source=$source")
                .append(")")
                .toString()
        }
    }

    /**
     * Carries item and category identity plus a screen position for the subscription screen, with
     * no source field.
     */
    private class ActionFragmentTodayToFragmentSubscription(
        val categoryId: Int,
        val itemId: Int,
        val categoryTypeId: Int,
        val positionX: Int,
        val positionY: Int
    ) : NavDirections {
        /**
         * The no-argument form sets all five fields to -1, so its bundle holds -1 under every key.
         */
        constructor() : this(-1, -1, -1, -1, -1)

        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_subscription
        /**
         * No source key is written for this destination, unlike the other Today actions.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("category_id", categoryId)
            putInt("item_id", itemId)
            putInt("category_type_id", categoryTypeId)
            putInt("position_x", positionX)
            putInt("position_y", positionY)
        }

        override fun hashCode(): Int {
            var result = categoryId
            result = 31 * result + itemId
            result = 31 * result + categoryTypeId
            result = 31 * result + positionX
            result = 31 * result + positionY
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentSubscription) {
                if (this.categoryId != other.categoryId) return false
                if (this.itemId != other.itemId) return false
                if (this.categoryTypeId != other.categoryTypeId) return false
                if (this.positionX != other.positionX) return false
                if (this.positionY != other.positionY) return false

                true
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodayToFragmentSubscription(" +
                    "categoryId=$categoryId, " +
                    "itemId=$itemId, " +
                    "categoryTypeId=$categoryTypeId, " +
                    "positionX=$positionX, " +
                    "positionY=$positionY)"
        }
    }

    /**
     * Breathe action with one coordinate and the source; its toString is built with a
     * StringBuilder.
     */
    private class ActionFragmentTodayToFragmentBreathe(
        val lotusY: Int,
        val source: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_today_to_fragment_breathe

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("lotus_y", lotusY)
            putString("source", source)
        }

        override fun hashCode(): Int {
            // lotusY 10 gives 310 before the source hash is added.
            var result = lotusY
            result = 31 * result + source.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodayToFragmentBreathe) {
                if (lotusY != other.lotusY) return false
                if (source != other.source) return false
                true
            } else false
        }

        override fun toString(): String {
            return StringBuilder()
                .append("ActionFragmentTodayToFragmentBreathe(")
                .append("lotusY=$lotusY, ")
                .append("source=$source")
                .append(")")
                .toString()
        }
    }
}
