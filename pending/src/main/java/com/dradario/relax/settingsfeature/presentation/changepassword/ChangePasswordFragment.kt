/*
 * Runs the change-password screen: the user types the current password and a new one, and the
 * submit button is enabled only when both have at least 6 characters and the current-password
 * field shows no error. Two text watchers and a focus listener keep the new-password hint or error
 * and the button state current as the user types, and the click sends both texts to the view
 * model. The view model answers through three observed values: passwordChanged sets or clears the
 * current-password error, networkError shows a toast once and is then reset, and loading toggles
 * an overlay. Every view lookup goes through requireView(), so these listeners must only run while
 * the view exists.
 */
package com.dradario.relax.settingsfeature.presentation.changepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.addSystemTopPadding
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.resources2.LayoutResources
import com.dradario.relax.resources2.StringRes2
import com.dradario.relax.resources2.ViewIds
import com.dradario.relax.util.extensions.blankString
import com.dradario.relax.util.extensions.emptyString
import com.dradario.relax.util.extensions.hideKeyboard
import com.dradario.relax.util.extensions.lazyNone
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel>() {

    @Inject
    lateinit var networkStateManager: ReadyCheck

    /**
     * Built once on first use, because getString needs an attached context. The same 6 is
     * hard-coded in the length checks below, so a change must be made in every place.
     */
    private val passwordLengthHint: String by lazyNone {
        getString(StringRes2.change_password_password_at_least_n_characters, 6.toString())
    }

    /**
     * Uses view? so the keyboard is hidden only when a view exists.
     */
    override fun navigateBack() {
        view?.hideKeyboard()
        super.navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutResources.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(ViewIds.toolbar_change_password).addSystemTopPadding()
        requireView().findViewById<AppCompatImageButton>(ViewIds.btn_back_change_password).bindClick {
            navigateBack()
        }
        requireView().findViewById<AppCompatButton>(ViewIds.btn_change_password).bindClick {
            // A null text is sent as an empty string, so the view model always receives two
            // non-null values.
            viewModel.changePassword(
                currentPassword = requireView().findViewById<TextInputEditText>(ViewIds.et_current_password).text?.toString() ?: String.emptyString(),
                newPassword = requireView().findViewById<TextInputEditText>(ViewIds.et_new_password).text?.toString() ?: String.emptyString()
            )
        }
        requireView().findViewById<TextInputEditText>(ViewIds.et_current_password).addTextChangedListener(currentPasswordWatcher)
        requireView().findViewById<TextInputEditText>(ViewIds.et_new_password).addTextChangedListener(newPasswordWatcher)
        requireView().findViewById<ConstraintLayout>(ViewIds.container_change_password).bindClick {
            this@ChangePasswordFragment.view?.hideKeyboard()
        }
        // Sets the hint at the start, because the watchers only change it after an edit.
        requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).helperText = passwordLengthHint
        requireView().findViewById<TextInputEditText>(ViewIds.et_new_password).onFocusChangeListener = focusChangeListener
        // A false value marks the current password as wrong. The button is then checked again,
        // since that error now decides whether it can be enabled.
        observeWithViewLifecycle(viewModel.passwordChanged) { isValidPassword ->
            requireView().findViewById<TextInputLayout>(ViewIds.til_current_password).error =
                if (isValidPassword.not()) getString(StringRes2.change_password_invalid_password)
                else null

            updateSubmitButton(
                currentLength = requireView().findViewById<TextInputEditText>(ViewIds.et_current_password).text?.length ?: 0,
                newLength = requireView().findViewById<TextInputEditText>(ViewIds.et_new_password).text?.length ?: 0
            )
        }
        observeWithViewLifecycle(viewModel.networkError) {
            if (it) {
                Toast.makeText(
                    requireContext(),
                    if (networkStateManager.isReady()) {
                        StringRes2.common_error
                    } else StringRes2.common_network_error,
                    Toast.LENGTH_SHORT
                ).show()
                // Clears the flag so the same error does not bring up the toast again.
                viewModel.resetNetworkError()
            }
        }
        observeWithViewLifecycle(viewModel.loading) { isLoading ->
            requireView().findViewById<FrameLayout>(ViewIds.fl_loading_change_password).visibility =
                if (isLoading) View.VISIBLE else View.GONE
            // Runs on every loading change, whether the overlay is shown or hidden.
            this@ChangePasswordFragment.view?.hideKeyboard()
        }
    }

    private fun ChangePasswordFragment.updateSubmitButton(currentLength: Int, newLength: Int) {
        // Checks the length of both fields, not only the new one. For example, current 5 and new 8
        // leave the button disabled.
        val isNewPasswordValid: Boolean = currentLength >= 6 && newLength >= 6
        // After a rejected attempt, this keeps the button disabled until an edit to the current
        // password clears the error.
        val isCurrentPasswordValid: Boolean = requireView().findViewById<TextInputLayout>(ViewIds.til_current_password).error == null
        requireView().findViewById<AppCompatButton>(ViewIds.btn_change_password).isEnabled =
            isNewPasswordValid && isCurrentPasswordValid
    }

    private val currentPasswordWatcher: TextWatcher = object : TextWatcher {
        private var previousText: String = String.emptyString()

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s?.toString() ?: String.emptyString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Clears the error only when the text really differs from what it was just before the
            // change. A replacement with identical text leaves it in place.
            if (previousText != (s?.toString() ?: String.emptyString())) {
                requireView().findViewById<TextInputLayout>(ViewIds.til_current_password).error = null
            }
            updateSubmitButton(
                currentLength = s?.length ?: 0,
                newLength = requireView().findViewById<TextInputEditText>(ViewIds.et_new_password).text?.length ?: 0
            )
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    private val newPasswordWatcher: TextWatcher = object : TextWatcher {
        private var previousText: String = String.emptyString()

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s?.toString() ?: String.emptyString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitButton(
                currentLength = requireView().findViewById<TextInputEditText>(ViewIds.et_current_password).text?.length ?: 0,
                newLength = s?.length ?: 0
            )
            // Unchanged text runs the full validation; an edit clears the error and shows the length hint
            if (previousText == (s?.toString() ?: String.emptyString())) {
                // Runs the same checks as when the field loses focus.
                validateNewPassword()
            } else {
                requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).error = null
                // For example, 3 characters show the length hint, and 6 or more replace it with a
                // blank helper.
                requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).helperText =
                    if (s == null || s.length < 6) passwordLengthHint
                    else String.blankString()
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    private val focusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            // Validates only when focus leaves the field, so no error appears while the user is
            // still typing.
            if (hasFocus) return
            validateNewPassword()
        }
    }

    /**
     * Handles three cases. Six or more characters clear the error. An empty or null field clears
     * the error and shows the hint again. One to five characters, for example "abc", show the
     * length hint as an error.
     */
    private fun validateNewPassword() {
        val newPasswordValue = requireView().findViewById<TextInputEditText>(ViewIds.et_new_password).text
        if (newPasswordValue != null && newPasswordValue.length >= 6) {
            requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).error = null
        } else if (newPasswordValue.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).error = null
            requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).helperText = passwordLengthHint
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.til_new_password).error = passwordLengthHint
        }
    }
}
