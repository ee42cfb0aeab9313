/*
 * Provides the single navigation action from the simple Today screen to email login. toEmailLogin
 * wraps the email, source and fromWeb flag in a private NavDirections whose bundle uses the keys
 * email, source and fromWeb, with value equality, a hash over all three fields and a readable
 * toString.
 */
package com.dradario.relax.todayfeature.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object TodaySimpleFragmentDirections {

    @JvmStatic
    fun toEmailLogin(email: String, source: String, fromWeb: Boolean): NavDirections =
        ActionFragmentTodaySimpleToFragmentEmailLogin(
            email,
            source,
            fromWeb
        )

    private class ActionFragmentTodaySimpleToFragmentEmailLogin(
        val email: String,
        val source: String,
        val fromWeb: Boolean
    ) : NavDirections {
        // This action id starts from the simple Today fragment and is separate from the Today
        // fragment's email-login action, even though the arguments match.
        override fun getActionId(): Int = R.id.action_fragment_today_simple_to_fragment_email_login
        override fun getArguments(): Bundle = Bundle().apply {
            putString("email", email)
            putString("source", source)
            putBoolean("fromWeb", fromWeb)
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + source.hashCode()
            // With fromWeb true the folded hash of email and source gets 1 added, with false 0.
            result = 31 * result + if (fromWeb) 1 else 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return if (other is ActionFragmentTodaySimpleToFragmentEmailLogin) {
                if (this.email != other.email) return false
                if (this.source != other.source) return false
                if (this.fromWeb != other.fromWeb) return false

                true
            } else {
                false
            }
        }

        override fun toString(): String {
            return "ActionFragmentTodaySimpleToFragmentEmailLogin(" +
                    "email=$email, " +
                    "source=$source, " +
                    "fromWeb=$fromWeb)"
        }
    }
}
