/*
 * Builds navigation directions from the today smile screen to the email login screen. The email,
 * source and fromWeb values are carried as bundle arguments.
 */
package com.dradario.relax.todayfeature.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object TodaySmileDirections {

    fun actionToEmailLogin(email: String, source: String, fromWeb: Boolean): NavDirections =
        ActionToEmailLogin(email, source, fromWeb)

    private class ActionToEmailLogin(
        private val email: String,
        private val source: String,
        private val fromWeb: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_fragment_today_smile_to_fragment_email_login

        // A new Bundle is built on each call, and its keys are the argument names the destination
        // reads.
        override fun getArguments() = Bundle().apply {
            putString("email", email)
            putString("source", source)
            putBoolean("fromWeb", fromWeb)
        }

        // Combines the three fields with factor 31, matching equals, so equal directions hash
        // alike. A true fromWeb adds 1.
        override fun hashCode(): Int = (email.hashCode() * 31 + source.hashCode()) * 31 + (if (fromWeb) 1 else 0)

        override fun toString(): String {
            return "ActionFragmentTodaySmileToFragmentEmailLogin(email=$email, source=$source, fromWeb=$fromWeb)"
        }

        // Two directions are equal only when email, source and fromWeb all match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEmailLogin) return false

            if (email != other.email) return false
            if (source != other.source) return false
            if (fromWeb != other.fromWeb) return false

            return true
        }
    }

}
