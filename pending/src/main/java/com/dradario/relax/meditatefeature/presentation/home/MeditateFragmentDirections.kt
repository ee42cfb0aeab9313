/*
 * Builds the navigation directions that lead out of the meditate screen. Each public factory wraps
 * its arguments in a private NavDirections class that pairs a fixed action id with a Bundle of
 * those arguments. Callers see only the NavDirections interface. Each class compares, hashes and
 * prints itself by all of its arguments, so two directions built from equal arguments are equal.
 * The Bundle keys are the names under which the destination receives the values.
 */
package com.dradario.relax.meditatefeature.presentation.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object MeditateFragmentDirections {

    /**
     * The lotus y-coordinate and source reach the bundle as lotus_y and source.
     */
    fun toBreatheAction(lotusY: Int, source: String): NavDirections =
        ToBreatheAction(
            lotusY,
            source
        )

    /**
     * All five values are required here, so the -1 defaults on the class never apply when
     * directions come from this factory.
     */
    fun toSubscriptionAction(
        categoryId: Int,
        itemId: Int,
        categoryTypeId: Int,
        positionX: Int,
        positionY: Int
    ): NavDirections =
        ToSubscriptionAction(
            categoryId,
            itemId,
            categoryTypeId,
            positionX,
            positionY
        )

    fun toEmailLoginAction(
        email: String,
        source: String,
        fromWeb: Boolean
    ): NavDirections =
        ToEmailLoginAction(
            email,
            source,
            fromWeb
        )

    fun toMeditationPlayerAction(
        positionX: Int,
        positionY: Int,
        itemId: Int,
        categoryId: Int,
        source: String
    ): NavDirections =
        ToMeditationPlayerAction(
            positionX,
            positionY,
            itemId,
            categoryId,
            source
        )

    private class ToBreatheAction(private val lotusY: Int, private val source: String) :
        NavDirections {
        override fun getActionId() = R.id.action_fragment_meditate_to_breatheFragment


        // A fresh Bundle is built on every call, so callers never share or alter an earlier one.
        override fun getArguments() = Bundle().apply {
            putInt("lotus_y", lotusY)
            putString("source", source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToBreatheAction) return false

            if (lotusY != other.lotusY) return false
            if (source != other.source) return false

            return true
        }

        // The hash folds fields in declaration order. For example, lotusY = 2 with a source hash h
        // gives 31 * 2 + h = 62 + h.
        override fun hashCode(): Int {
            var result = lotusY
            result = 31 * result + source.hashCode()
            return result
        }

        override fun toString() =
            "ActionFragmentMeditateToBreatheFragment(lotusY=$lotusY, source=$source)"
    }

    /**
     * Each argument defaults to -1, which only matters if the class is built without the factory.
     */
    private class ToSubscriptionAction(
        private val categoryId: Int = -1,
        private val itemId: Int= -1,
        private val categoryTypeId: Int= -1,
        private val positionX: Int= -1,
        private val positionY: Int= -1
    ) :
        NavDirections {
        override fun getActionId() = R.id.action_fragment_meditate_to_fragment_subscription

        override fun getArguments() = Bundle().apply {
            putInt("category_id", categoryId)
            putInt("item_id", itemId)
            putInt("category_type_id", categoryTypeId)
            putInt("position_x", positionX)
            putInt("position_y", positionY)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSubscriptionAction) return false

            if (categoryId != other.categoryId) return false
            if (itemId != other.itemId) return false
            if (categoryTypeId != other.categoryTypeId) return false
            if (positionX != other.positionX) return false
            if (positionY != other.positionY) return false

            return true
        }

        /**
         * Fields are folded with multiplier 31 in constructor order. With every field at -1 the
         * steps are -1, -32, -993, -30784, -954305.
         */
        override fun hashCode(): Int {
            var result = categoryId
            result = 31 * result + itemId
            result = 31 * result + categoryTypeId
            result = 31 * result + positionX
            result = 31 * result + positionY
            return result
        }

        override fun toString() =
            "ActionFragmentMeditateToFragmentSubscription(categoryId=$categoryId, itemId=$itemId, categoryTypeId=$categoryTypeId, positionX=$positionX, positionY=$positionY)"
    }

    private class ToEmailLoginAction(
        private val email: String,
        private val source: String,
        private val fromWeb: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_meditations_to_fragment_email_login

        override fun getArguments() = Bundle().apply {
            putString("email", email)
            putString("source", source)
            // This key is camelCase, unlike the snake_case keys elsewhere, and the receiver has to
            // read the exact same spelling.
            putBoolean("fromWeb", fromWeb)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToEmailLoginAction) return false

            if (email != other.email) return false
            if (source != other.source) return false
            if (fromWeb != other.fromWeb) return false

            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + source.hashCode()
            // The Boolean contributes 1 for true and 0 for false after the last multiply by 31.
            result = 31 * result + if (fromWeb) 1 else 0
            return result
        }

        override fun toString() =
            "ActionFragmentMeditationsToFragmentEmailLogin(email=$email, source=$source, fromWeb=$fromWeb)"
    }

    private class ToMeditationPlayerAction(
        private val positionX: Int,
        private val positionY: Int,
        private val itemId: Int,
        private val categoryId: Int,
        private val source: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_meditations_to_meditationPlayerFragment

        override fun getArguments() = Bundle().apply {
            // The constructor takes positions first, the reverse of the subscription action, but
            // the bundle keys use the same names, position_x and position_y.
            putInt("position_x", positionX)
            putInt("position_y", positionY)
            putInt("item_id", itemId)
            putInt("category_id", categoryId)
            putString("source", source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMeditationPlayerAction) return false

            if (positionX != other.positionX) return false
            if (positionY != other.positionY) return false
            if (itemId != other.itemId) return false
            if (categoryId != other.categoryId) return false
            if (source != other.source) return false

            return true
        }

        /**
         * Reordering the fields here would change every hash value, though equality would be
         * unaffected.
         */
        override fun hashCode(): Int {
            var result = positionX
            result = 31 * result + positionY
            result = 31 * result + itemId
            result = 31 * result + categoryId
            result = 31 * result + source.hashCode()
            return result
        }

        override fun toString() = "ActionFragmentMeditationsToMeditationPlayerFragment(" +
                "positionX=$positionX, " +
                "positionY=$positionY, " +
                "itemId=$itemId, " +
                "categoryId=$categoryId, " +
                "source=$source)"
    }
}
