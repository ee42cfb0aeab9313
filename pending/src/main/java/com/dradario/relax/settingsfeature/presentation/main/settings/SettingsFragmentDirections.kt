/*
 * Describes the navigation from settings to profile as a NavDirections carrying one source string.
 */
package com.dradario.relax.settingsfeature.presentation.main.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object SettingsFragmentDirections {

    /**
     * Callers see only the interface; the implementing class stays private to this object.
     */
    fun actionToProfile(source: String): NavDirections = ActionToFragmentProfile(source)

    private class ActionToFragmentProfile(private val source: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_settings_to_fragment_profile

        override fun getArguments(): Bundle = Bundle().apply { putString("source", source) }

        // Hash and equality depend only on source, so two actions with the same source are equal.
        override fun hashCode(): Int = source.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || other is ActionToFragmentProfile && source == other.source

        override fun toString(): String = "ActionFragmentSettingsToFragmentProfile(source=$source)"
    }
}
