/*
 * Builds NavDirections for the three navigation actions that leave the regular create-account
 * screen. Each public factory wraps its arguments in a private class. That class reports a fixed
 * action id and copies the arguments into a new Bundle on every getArguments call. equals and
 * hashCode compare by value, so two directions with the same arguments count as equal.
 */
package com.dradario.relax.profilefeature.presentation.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object CreateAccountFragmentDirections {
  fun toEmailAuth(source: String ): NavDirections = EmailAuthAction(source)

  fun toEmailLogin(email: String, source: String, fromWeb: Boolean): NavDirections =
      EmailLoginAction(email, source, fromWeb)

  fun toFragmentProfile(source: String): NavDirections = FragmentProfileAction(source)

  private class EmailAuthAction(
    private val source: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_create_account_to_email_auth

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination receives each argument under these key strings, so renaming a key changes
      // what it sees.
      result.putString("source", this.source)
      return result
    }

    override fun hashCode(): Int {
      return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The is-check also rejects the other action classes, so an EmailAuthAction never equals a
      // FragmentProfileAction that has the same source.
      if (other !is EmailAuthAction) return false
      if (source != other.source) return false
      return true
    }

    override fun toString(): String {
      return "ActionFragmentCreateAccountToEmailAuth(source=$source)"
    }
  }

  private class EmailLoginAction(
    private val email: String,
    private val source: String,
    private val fromWeb: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_create_account_to_email_login

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("source", this.source)
      result.putBoolean("fromWeb", this.fromWeb)
      return result
    }

    /**
     * Combines the fields with a multiplier of 31 and wraps around on Int overflow; for example,
     * email hash 97 and source hash 98 with fromWeb true give 31 * (31 * 97 + 98) + 1 = 96256.
     */
    override fun hashCode(): Int {
      var result = email.hashCode()
      result = 31 * result + source.hashCode()
      result = 31 * result + if (fromWeb) 1 else 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EmailLoginAction) return false
      if (email != other.email) return false
      if (source != other.source) return false
      if (fromWeb != other.fromWeb) return false
      return true
    }

    override fun toString(): String {
      return "ActionFragmentCreateAccountToEmailLogin(email=$email, source=$source, fromWeb=$fromWeb)"
    }
  }

  /**
   * Same shape as EmailAuthAction; only the action id and the toString label differ.
   */
  private class FragmentProfileAction(
    private val source: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_create_account_to_fragment_profile

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      return result
    }

    override fun hashCode(): Int {
      return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FragmentProfileAction) return false
      if (source != other.source) return false
      return true
    }

    override fun toString(): String {
      return "ActionFragmentCreateAccountToFragmentProfile(source=$source)"
    }
  }
}
