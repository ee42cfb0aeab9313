/*
 * Reacts to focus changes on the login form's two text fields by writing the fragment's hasFocus
 * flag, which navigateBack reads.
 */
package com.dradario.relax.settingsfeature.presentation.emaillogin

import android.view.View
import com.dradario.relax.resources2.ViewIds.et_email
import com.google.android.material.textfield.TextInputEditText

// index 0 serves the email field, index 1 the password field
class EmailLoginFocusListener(
    private val index: Int,
    private val fragment: EmailLoginFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFoucus: Boolean) {
        when (index) {
            0 -> {
                fragment.hasFocus = hasFoucus
                fragment.viewModel.resetEmailError()
                fragment.viewModel.resetInvalidCredentials()
                // The email is validated only when its field loses focus, reading the field's
                // current text. Any focus change first clears the email error, so an error shows
                // after leaving the field and disappears once the field is focused again.
                if (!hasFoucus) {
                    val email = fragment.requireView().findViewById<TextInputEditText>(et_email)
                        .text.toString()
                    fragment.viewModel.onEmailChanged(email)
                }
            }
            1 -> {
                fragment.hasFocus = hasFoucus
            }
            else -> throw NullPointerException()
        }
    }
}
