/*
 * Routes from the email auth screen to the profile screen. It picks one of two generated actions
 * according to the SourceParams value given, and passes that value's title as the argument.
 * Optional fragment extras are exposed for the base destination.
 */
package com.dradario.relax.navigation.d.profile

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthNavDirections

class EmailAuthDestination(
    controller: NavController,
    destination: ScreenType = ScreenType.PROFILE,
    override val extras: FragmentNavigator.Extras?,
    private val params: SourceParams
) : NavDestination(controller) {

    /**
     * The direction is decided once, when the object is built. Only CREATE_ACCOUNT takes the plain
     * action, and any other value falls to the promo variant. Changing params afterwards is
     * impossible because it is a val.
     */
    override val direction: NavDirections = if (params == SourceParams.CREATE_ACCOUNT) {
        EmailAuthNavDirections.actionEmailAuthToProfile(params.title)
    } else {
        EmailAuthNavDirections.actionEmailAuthPromoToProfile(params.title)
    }
}
