/*
 * Builds NavDirections for the same three actions as CreateAccountFragmentDirections, but starting
 * from the promo create-account screen, so each one carries a promo action id. Argument keys,
 * Bundle contents, equality and hashing match the regular versions field for field. Only the
 * action ids, class names and toString labels differ.
 */
package com.dradario.relax.profilefeature.presentation.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object CreateAccountPromoFragmentDirections {
  /**
   * Returns a new instance on each call; results can still be compared with equals, since equals
   * checks only source.
   */
  fun toPromoEmailAuth(source: String): NavDirections = PromoEmailAuthAction(source)

  fun toPromoEmailLogin(
    email: String,
    source: String,
    fromWeb: Boolean
  ): NavDirections = PromoEmailLoginAction(email, source, fromWeb)

  fun toPromoFragmentProfile(source: String): NavDirections = PromoFragmentProfileAction(source)

  private class PromoEmailAuthAction(
    private val source: String
  ) : NavDirections {
    // This is the only behavioural difference from EmailAuthAction: navigation looks up this promo
    // action id instead.
    override fun getActionId(): Int = R.id.action_fragment_create_account_promo_to_email_auth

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
      // Because it is a distinct class, a PromoEmailAuthAction never equals a regular
      // EmailAuthAction, even when the source is the same.
      if (other !is PromoEmailAuthAction) return false
      if (source != other.source) return false
      return true
    }

    override fun toString(): String {
      return "ActionFragmentCreateAccountPromoToEmailAuth(source=$source)"
    }
  }

  private class PromoEmailLoginAction(
    private val email: String,
    private val source: String,
    private val fromWeb: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_create_account_promo_to_email_login

    /**
     * Builds a new Bundle on each call, so changes a caller makes to the returned Bundle do not
     * carry over to later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("source", this.source)
      result.putBoolean("fromWeb", this.fromWeb)
      return result
    }

    override fun hashCode(): Int {
      var result = email.hashCode()
      result = 31 * result + source.hashCode()
      // The Boolean adds 1 or 0; with email hash 1, source hash 2 and fromWeb false, the result is
      // 31 * (31 * 1 + 2) + 0 = 1023.
      result = 31 * result + if (fromWeb) 1 else 0
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromoEmailLoginAction) return false
      if (email != other.email) return false
      if (source != other.source) return false
      if (fromWeb != other.fromWeb) return false
      return true
    }

    override fun toString(): String {
      return "ActionFragmentCreateAccountPromoToEmailLogin(email=$email, source=$source, fromWeb=$fromWeb)"
    }
  }

  private class PromoFragmentProfileAction(
    private val source: String
  ) : NavDirections {
    /**
     * Same pattern as PromoEmailAuthAction, but with the promo-to-profile action id.
     */
    override fun getActionId(): Int = R.id.action_fragment_create_account_promo_to_fragment_profile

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
      if (other !is PromoFragmentProfileAction) return false
      if (source != other.source) return false
      return true
    }

    override fun toString(): String {
      return "ActionFragmentCreateAccountPromoToFragmentProfile(source=$source)"
    }
  }
}
