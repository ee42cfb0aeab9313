/*
 * Builds the navigation actions that leave the scenes screen for email login, subscription or the
 * scene player. Each public factory wraps its arguments in a private data class implementing
 * NavDirections. That class pairs a fixed action id with an argument Bundle. The destination finds
 * each value only under the exact key string written here.
 */
package com.dradario.relax.scenesfeature.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradario.relax.R

object SceneNavDirections {

    fun actionToEmailLogin(
        email: String, source: String, fromWeb: Boolean
    ): NavDirections =
        ActionFragmentScenesToFragmentEmailLogin(email, source, fromWeb)

    fun actionToSubscription(
        categoryId: Int, itemId: Int, categoryTypeId: Int, positionX: Int, positionY: Int
    ): NavDirections =
        ActionFragmentScenesToFragmentSubscription(categoryId, itemId, categoryTypeId, positionX, positionY)

    /**
     * The parameters come in a different order from actionToSubscription, with positions first.
     * Swapping two Int arguments still compiles, so check the order at call sites.
     */
    fun actionToScenePlayer(
        positionX: Int, positionY: Int, itemId: Int, categoryId: Int, source: String
    ): NavDirections =
        ActionFragmentScenesToScenePlayerFragment(positionX, positionY, itemId, categoryId, source)

    private data class ActionFragmentScenesToFragmentEmailLogin(
        val email: String, val source: String, val fromWeb: Boolean
    ) : NavDirections {

        // The getter builds a new Bundle on every read, so changes made to a returned Bundle never
        // reach the action. Data class equality compares only the constructor fields.
        override val arguments: Bundle
            get() = Bundle().apply {
                // The keys for this action are camelCase, while the other two actions use
                // snake_case keys.
                putString("email", this@ActionFragmentScenesToFragmentEmailLogin.email)
                putString("source", this@ActionFragmentScenesToFragmentEmailLogin.source)
                putBoolean("fromWeb", this@ActionFragmentScenesToFragmentEmailLogin.fromWeb)
            }

        override val actionId: Int get() = R.id.action_fragment_scenes_to_fragment_email_login
    }

    /**
     * actionToSubscription passes all five values, so these defaults apply only if this class is
     * constructed without them.
     */
    private data class ActionFragmentScenesToFragmentSubscription(
        val categoryId: Int = -1,
        val itemId: Int = -1,
        val categoryTypeId: Int = -1,
        val positionX: Int = -1,
        val positionY: Int = -1
    ) : NavDirections {

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("category_id", this@ActionFragmentScenesToFragmentSubscription.categoryId)
                putInt("item_id", this@ActionFragmentScenesToFragmentSubscription.itemId)
                putInt("category_type_id", this@ActionFragmentScenesToFragmentSubscription.categoryTypeId)
                putInt("position_x", this@ActionFragmentScenesToFragmentSubscription.positionX)
                putInt("position_y", this@ActionFragmentScenesToFragmentSubscription.positionY)
            }

        override val actionId: Int get() = R.id.action_fragment_scenes_to_fragment_subscription
    }

    private data class ActionFragmentScenesToScenePlayerFragment(
        val positionX: Int, val positionY: Int, val itemId: Int, val categoryId: Int, val source: String
    ) : NavDirections {

        override val arguments: Bundle
            get() = Bundle().apply {
                // These use the same key strings as the subscription action, so a destination
                // reading either argument set finds matching names.
                putInt("position_x", this@ActionFragmentScenesToScenePlayerFragment.positionX)
                putInt("position_y", this@ActionFragmentScenesToScenePlayerFragment.positionY)
                putInt("item_id", this@ActionFragmentScenesToScenePlayerFragment.itemId)
                putInt("category_id", this@ActionFragmentScenesToScenePlayerFragment.categoryId)
                putString("source", this@ActionFragmentScenesToScenePlayerFragment.source)
            }

        override val actionId: Int get() = R.id.action_fragment_scenes_to_scenePlayerFragment
    }
}
