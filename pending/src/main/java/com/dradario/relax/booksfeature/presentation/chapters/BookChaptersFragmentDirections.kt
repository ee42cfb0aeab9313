/*
 * Builds NavDirections for the two routes out of the book chapters screen: to the book player and
 * to subscription. Each factory wraps its parameters in a private class that reports a fixed
 * action id and copies the values into a Bundle under fixed keys, which the destination reads by
 * those names. Value-based equals and hashCode make two directions with the same arguments compare
 * equal.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

internal object BookChaptersFragmentDirections {

    /**
     * Passes source through unchanged as a string argument alongside the book and chapter ids.
     */
    @JvmStatic
    fun toBookPlayer(bookId: Int, chapterId: Int, source: String): NavDirections =
        ActionToBookPlayer(bookId, chapterId, source)

    @JvmStatic
    fun toSubscription(
        categoryId: Int,
        itemId: Int,
        categoryTypeId: Int,
        positionX: Int,
        positionY: Int
    ): NavDirections =
        ActionToSubscription(categoryId, itemId, categoryTypeId, positionX, positionY)

    private class ActionToBookPlayer(
        private val bookId: Int,
        private val chapterId: Int,
        private val source: String
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_fragment_book_chapters_to_fragment_book_player
        }

        // Each call builds a new Bundle, so callers may modify it without affecting later calls.
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("book_id", bookId)
                putInt("chapter_id", chapterId)
                putString("source", source)
            }
        }

        override fun equals(other: Any?): Boolean {
            // Because && binds tighter than ||, this is true for the same instance, or for another
            // ActionToBookPlayer whose three fields all match.
            return this === other || other is ActionToBookPlayer
                    && bookId == other.bookId
                    && chapterId == other.chapterId
                    && source == other.source
        }

        override fun hashCode(): Int {
            // Example: bookId 2 and chapterId 5 give (2*31+5)*31 = 2077, plus source.hashCode();
            // Int overflow wraps silently.
            return (bookId * 31 + chapterId) * 31 + source.hashCode()
        }

        override fun toString(): String {
            val result = StringBuilder("ActionFragmentBookChaptersToFragmentBookPlayer(")
            result.append("bookId=").append(bookId).append(", ")
            result.append("chapterId=").append(chapterId).append(", ")
            result.append("source=").append(source)
            return result.append(")").toString()
        }
    }

    private class ActionToSubscription(
        private val categoryId: Int,
        private val itemId: Int,
        private val categoryTypeId: Int,
        private val positionX: Int,
        private val positionY: Int
    ) : NavDirections {
        /**
         * Builds directions with all five values set to -1.
         */
        constructor() : this(-1,-1,-1,-1, -1)

        override fun getActionId(): Int {
            return R.id.action_fragment_book_chapters_to_subscription
        }

        /**
         * category_id, item_id and category_type_id are the same key names BookChaptersFragment
         * reads from its own arguments.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("category_id", categoryId)
                putInt("item_id", itemId)
                putInt("category_type_id", categoryTypeId)
                putInt("position_x", positionX)
                putInt("position_y", positionY)
            }
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is ActionToSubscription
                    && categoryId == other.categoryId
                    && itemId == other.itemId
                    && categoryTypeId == other.categoryTypeId
                    && positionX == other.positionX
                    && positionY == other.positionY
        }

        override fun hashCode(): Int {
            // Example: all five values at -1 give -32, then -993, then -30784, then -954305;
            // overflow wraps rather than throwing.
            return ((((categoryId * 31 + itemId) * 31 + categoryTypeId) * 31 + positionX) * 31 + positionY)
        }

        override fun toString(): String {
            // The label names the navigation action, not this class, so log output reads by
            // action.
            val result = StringBuilder("ActionFragmentBookChaptersToSubscription(")
            result.append("categoryId=").append(categoryId).append(", ")
            result.append("itemId=").append(itemId).append(", ")
            result.append("categoryTypeId=").append(categoryTypeId).append(", ")
            result.append("positionX=").append(positionX).append(", ")
            result.append("positionY=").append(positionY)
            return result.append(")").toString()
        }
    }
}
