/*
 * Builds navigation directions from the activity-completion screen to three destinations. Each
 * destination is a private data class that implements NavDirections and pairs a fixed action id
 * with an argument Bundle. Callers reach them only through the companion factories, which return
 * the NavDirections interface and keep the concrete classes hidden. Every getArguments call builds
 * a fresh Bundle. The Type value goes under the "type" key, and the smile and simple routes also
 * put a "source" string.
 */
package com.dradario.relax.presentation.activitycompletion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dradario.relax.R
import com.dradario.relax.todayfeature.presentation.Type
import java.io.Serializable

class ActivityCompletionFragmentDirections {
    /**
     * Being a data class gives equality by value, so two directions built with the same Type
     * compare equal.
     */
    private data class ActionFragmentActivityCompletionToTodayFragment(val type: Type = Type.FULL) : NavDirections {
        override fun getActionId() = R.id.action_fragment_activity_completion_to_today_fragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the Type class, not on the value, so every call takes the same
            // branch. Parcelable wins if Type implements both interfaces, and if it implements
            // neither, the Bundle has no "type" key at all.
            if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            return result
        }
    }

    /**
     * Unlike the route to the today fragment, source has no default and must be passed in; the
     * Type default here is SMILE.
     */
    private data class ActionFragmentActivityCompletionToTodaySmile(val source: String, val type: Type =
            Type.SMILE) : NavDirections {
        override fun getActionId() = R.id.action_fragment_activity_completion_to_today_smile

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            return result
        }
    }

    private data class ActionFragmentActivityCompletionToTodaySimple(val source: String, val type: Type =
            Type.SIMPLE) : NavDirections {
        override fun getActionId() = R.id.action_fragment_activity_completion_to_today_simple

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * Each factory repeats its data class default, so actionToTodaySimple("x") yields a Bundle
         * with source "x" and type SIMPLE.
         */
        fun actionToTodayFragment(type: Type = Type.FULL): NavDirections = ActionFragmentActivityCompletionToTodayFragment(type)

        fun actionToTodaySmile(source: String, type: Type = Type.SMILE): NavDirections = ActionFragmentActivityCompletionToTodaySmile(source, type)

        fun actionToTodaySimple(source: String, type: Type = Type.SIMPLE): NavDirections = ActionFragmentActivityCompletionToTodaySimple(source, type)
    }
}
