/*
 * Builds the two navigation actions that lead from the email login screens to the profile screen,
 * each as a NavDirections object a NavController can navigate with. Both public factories wrap the
 * caller's source string in a private class that reports a fixed action id and passes the string
 * on under the "source" key.
 */
package com.dradario.relax.settingsfeature.presentation.emaillogin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object EmailLoginFragmentDirections {
    fun actionEmailLoginPromoToProfile(source: String): NavDirections =
        ActionEmailLoginPromoToProfile(source)

    fun actionEmailLoginToProfile(source: String): NavDirections =
        ActionEmailLoginToProfile(source)

    private class ActionEmailLoginPromoToProfile(private val source: String) : NavDirections {
        override val actionId = R.id.action_fragment_email_login_promo_to_profile

        // A new Bundle is built on every read, so changes made to a returned Bundle never reach
        // this object or later reads.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        // Equality rests on the source string alone, matching hashCode, so two instances built
        // from the same source compare equal and hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is EmailLoginFragmentDirections.ActionEmailLoginPromoToProfile) return false
            if (source != other.source) return false

            return true
        }

        override fun toString(): String =
            "ActionFragmentEmailLoginPromoToProfile(source=$source)"
    }

    private class ActionEmailLoginToProfile(private val source: String) : NavDirections {
        override val actionId = R.id.action_fragment_email_login_to_profile

        /**
         * This uses the same "source" key as the promo action, so the destination reads it the
         * same way for either action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }

        override fun hashCode(): Int {
            return source.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is EmailLoginFragmentDirections.ActionEmailLoginToProfile) return false
            if (source != other.source) return false

            return true
        }

        override fun toString(): String =
            "ActionFragmentEmailLoginToProfile(source=$source)"
    }
}
