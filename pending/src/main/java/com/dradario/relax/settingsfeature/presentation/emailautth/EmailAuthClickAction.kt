/*
 * Maps an integer id to one click handler for EmailAuthFragment, run when the instance is invoked
 * as a no-argument function. Each branch uses the fragment's viewModel or view, so the fragment
 * must be in scope. An id outside the companion constants does nothing.
 */
package com.dradario.relax.settingsfeature.presentation.emailautth

import com.dradario.relax.common.constants.Link
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.UrlParams
import com.dradario.relax.core.util.hideKeyboard
import com.dradario.relax.core.util.navigateWithDefaults

internal class EmailAuthClickAction(
    private val id: Int,
    private val fragment: EmailAuthFragment
) : () -> Unit {

    override fun invoke(): Unit = with(fragment) {
        when (this@EmailAuthClickAction.id) {
            CREATE_ACCOUNT_ID -> {
                viewModel.navigateToEmailLogin()
            }
            TERMS_ID -> {
                viewModel.screenNavigator.navigateWithDefaults(
                    screenType = ScreenType.BROWSER,
                    params = UrlParams(url = Link.TERMS.url)
                )
            }
            CLEAR_FOCUS_ID -> {
                // The view is null once the fragment's view is gone, so the keyboard hide is then
                // skipped.
                view?.hideKeyboard()
            }
            CLOSE_SCREEN -> {
                viewModel.onBackPressed()
            }
            SIGN_UP_ID -> {
                // signUp only launches its work, so the keyboard hides at once rather than after
                // sign-up ends.
                viewModel.signUp()
                view?.hideKeyboard()
            }
            else -> {}
        }
    }

    companion object {
        const val CREATE_ACCOUNT_ID: Int = 0
        const val TERMS_ID: Int = 1
        const val CLEAR_FOCUS_ID: Int = 2
        const val CLOSE_SCREEN: Int = 3
        const val SIGN_UP_ID: Int = 4
    }

}
