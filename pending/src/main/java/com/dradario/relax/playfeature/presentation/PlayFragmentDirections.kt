/*
 * Builds the navigation actions that leave the play screen. Each companion factory wraps its
 * arguments in a private NavDirections class. That class returns a fixed action id and copies
 * every argument into a Bundle under a fixed key when the navigator asks. equals and hashCode
 * compare field values, so two actions with the same arguments count as equal.
 */
package com.dradario.relax.playfeature.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class PlayFragmentDirections private constructor() {
  companion object {
    fun toEmailLogin(
      email: String,
      source: String,
      fromWeb: Boolean
    ): NavDirections = ActionFragmentPlayToFragmentEmailLogin(email, source, fromWeb)

    /**
     * Arguments go to the action in the same order they are received: category, item, category
     * type, then the two positions.
     */
    fun toSubscription(
      categoryId: Int,
      itemId: Int,
      categoryTypeId: Int,
      positionX: Int,
      positionY: Int
    ): NavDirections = ActionFragmentPlayToFragmentSubscription(categoryId, itemId,
        categoryTypeId, positionX, positionY)
  }

  private class ActionFragmentPlayToFragmentEmailLogin(
    private val email: String,
    private val source: String,
    private val fromWeb: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_play_to_fragment_email_login

    /**
     * These key strings are what the email-login destination must read back.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putString("email", this@ActionFragmentPlayToFragmentEmailLogin.email)
      putString("source", this@ActionFragmentPlayToFragmentEmailLogin.source)
      putBoolean("fromWeb", this@ActionFragmentPlayToFragmentEmailLogin.fromWeb)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFragmentPlayToFragmentEmailLogin) return false
      return email == other.email && source == other.source && fromWeb == other.fromWeb
    }

    override fun hashCode(): Int {
      // Combines the fields with the usual multiplier 31 and counts fromWeb as 1 or 0. The result
      // is 31*(31*hash(email)+hash(source))+(1 or 0), which stays consistent with equals.
      var result = email.hashCode()
      result = 31 * result + source.hashCode()
      result = 31 * result + (if (fromWeb) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "ActionFragmentPlayToFragmentEmailLogin(email=$email, source=$source, fromWeb=$fromWeb)"
    }
  }

  private class ActionFragmentPlayToFragmentSubscription(
    private val categoryId: Int,
    private val itemId: Int,
    private val categoryTypeId: Int,
    private val positionX: Int,
    private val positionY: Int
  ) : NavDirections {
    /**
     * Fills all five arguments with -1.
     */
    constructor() : this(-1, -1, -1, -1, -1)

    override fun getActionId(): Int = R.id.action_fragment_play_to_fragment_subscription

    override fun getArguments(): Bundle = Bundle().apply {
      // Keys are snake_case here, unlike the camelCase keys of the email-login action.
      putInt("category_id", this@ActionFragmentPlayToFragmentSubscription.categoryId)
      putInt("item_id", this@ActionFragmentPlayToFragmentSubscription.itemId)
      putInt("category_type_id", this@ActionFragmentPlayToFragmentSubscription.categoryTypeId)
      putInt("position_x", this@ActionFragmentPlayToFragmentSubscription.positionX)
      putInt("position_y", this@ActionFragmentPlayToFragmentSubscription.positionY)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFragmentPlayToFragmentSubscription) return false
      return categoryId == other.categoryId && itemId == other.itemId &&
          categoryTypeId == other.categoryTypeId && positionX == other.positionX &&
          positionY == other.positionY
    }

    override fun hashCode(): Int {
      // Folds the five ints with multiplier 31, wrapping on Int overflow. With all fields -1 it
      // runs -1, -32, -993, -30784, -954305.
      var result = categoryId
      result = 31 * result + itemId
      result = 31 * result + categoryTypeId
      result = 31 * result + positionX
      result = 31 * result + positionY
      return result
    }

    override fun toString(): String {
      return "ActionFragmentPlayToFragmentSubscription(categoryId=$categoryId, itemId=$itemId, categoryTypeId=$categoryTypeId, positionX=$positionX, positionY=$positionY)"
    }
  }
}
