/*
 * Builds the NavDirections that the email auth screens hand to the Navigation component: one leads
 * to the email login screen and two lead to the profile screen. Each factory method wraps its
 * arguments in a private class. That class's getActionId picks the nav-graph action, and its
 * getArguments packs the values into a fresh Bundle on every call. The classes compare by value,
 * so two directions built from equal arguments are equal and hash alike.
 */
package com.dradario.relax.settingsfeature.presentation.emailautth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object EmailAuthNavDirections {
    @JvmStatic
    fun actionEmailAuthToEmailLogin(email: String, source: String, fromWeb: Boolean): NavDirections =
      ActionEmailAuthToEmailLogin(
            email,
    source,
    fromWeb
    )

    /**
     * The promo screen and the plain auth screen both reach the profile with only a source
     * argument; they differ only in the nav-graph action they fire.
     */
    @JvmStatic
    fun actionEmailAuthPromoToProfile(source: String): NavDirections =
    ActionEmailAuthPromoToProfile(source)

    @JvmStatic
    fun actionEmailAuthToProfile(source: String): NavDirections =
    ActionEmailAuthToProfile(source)

    /**
     * The Bundle keys "email" and "fromWeb" are the ones EmailLoginFragment reads back. If a key
     * is renamed here but not there, the login screen silently falls back to its defaults.
     */
    private class ActionEmailAuthToEmailLogin(
            private val email: String,
    private val source: String,
    private val fromWeb: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_email_auth_to_fragment_email_login

        override fun getArguments() = Bundle().apply {
            putString("email", email)
            putString("source", source)
            putBoolean("fromWeb", fromWeb)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires exactly the same class, so the cast below cannot fail.
            if (javaClass != other?.javaClass) return false

            other as ActionEmailAuthToEmailLogin

            if (email != other.email) return false
            if (source != other.source) return false
            if (fromWeb != other.fromWeb) return false

            return true
        }

        // Combines the fields with the usual 31 multiplier and counts fromWeb as 1 or 0. For
        // example, with email hash e, source hash s and fromWeb true, the result is 31 * (31 * e +
        // s) + 1.
        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + if (fromWeb) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionFragmentEmailAuthToFragmentEmailLogin(" +
            "email=$email, " +
            "source=$source, " +
            "fromWeb=$fromWeb)"
        }
    }

    private class ActionEmailAuthPromoToProfile(private val source: String) : NavDirections {
        override fun getActionId() = R.id.action_fragment_email_auth_promo_to_fragment_profile

        override fun getArguments() = Bundle().apply {
            putString("source", source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionEmailAuthPromoToProfile

            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun toString(): String {
            return "ActionFragmentEmailAuthPromoToFragmentProfile(source=$source)"
        }
    }

    private class ActionEmailAuthToProfile(private val source: String) : NavDirections {
        override fun getActionId() = R.id.action_fragment_email_auth_to_fragment_profile

        override fun getArguments() = Bundle().apply {
            putString("source", source)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionEmailAuthToProfile

            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun toString(): String {
            return "ActionFragmentEmailAuthToFragmentProfile(source=$source)"
        }
    }
}
