/*
 * Shows the email login screen and forwards what the user does to EmailLoginViewModel, which it
 * obtains in onCreate before any view exists. onViewCreated wires the buttons, prefills the email
 * from the navigation arguments, attaches focus listeners and text watchers, and binds four
 * view-model streams to the loading, error and submit-button state. The watchers report every edit
 * to the view model, while email validation runs through EmailLoginFocusListener when the field
 * loses focus. The hasFocus flag, written by those listeners, decides whether back hides the
 * keyboard or leaves the screen, and the fromWeb argument removes both the back button and back
 * navigation.
 */
package com.dradario.relax.settingsfeature.presentation.emaillogin

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.resources2.LayoutResources.fragment_email_login
import com.dradario.relax.resources2.StringRes2.email_login_email_invalid_login
import com.dradario.relax.resources2.ViewIds.btn_back_email_login
import com.dradario.relax.resources2.ViewIds.btn_email_login
import com.dradario.relax.resources2.ViewIds.btn_facebook_login
import com.dradario.relax.resources2.ViewIds.btn_forgot_password
import com.dradario.relax.resources2.ViewIds.btn_google_login
import com.dradario.relax.resources2.ViewIds.cl_container
import com.dradario.relax.resources2.ViewIds.et_email
import com.dradario.relax.resources2.ViewIds.et_password
import com.dradario.relax.resources2.ViewIds.fl_loading_email_login
import com.dradario.relax.resources2.ViewIds.group_error
import com.dradario.relax.resources2.ViewIds.til_email
import com.dradario.relax.resources2.ViewIds.toolbar_email_login
import com.dradario.relax.util.extensions.emptyString
import com.dradario.relax.util.extensions.hideKeyboard
import com.dradario.relax.util.extensions.lazyNone
import com.dradario.relax.util.extensions.navigateWithDefaults
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EmailLoginFragment : BaseFragment<EmailLoginViewModel>() {

    /**
     * Resolved on first use, which happens only inside the emailError observer, once the fragment
     * is attached.
     */
    private val errorMessage by lazyNone { getString(email_login_email_invalid_login) }

    /**
     * Both focus listeners write this flag, so it holds the value from the most recent focus event
     * on either field.
     */
    internal var hasFocus = false

    private val emailWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Reads the field itself rather than s and reports each edit, so the view model holds the
        // typed email before it is validated.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val email = requireView().findViewById<TextInputEditText>(et_email)
                    .text?.toString() ?: String.emptyString()
            viewModel.updateEmailData(email)
        }
    }

    private val emailFocusListener: View.OnFocusChangeListener = EmailLoginFocusListener(0, this)

    private val passwordFocusListener: View.OnFocusChangeListener = EmailLoginFocusListener(1, this)

    override fun getPulsingViewIds(): List<Int> = listOf(toolbar_email_login)

    private val passwordWatcher = object : TextWatcher {

        // Holds the text as it was just before the current edit, so that real changes can be told
        // apart from edits that leave the text the same.
        private var previousText: String = String.emptyString()

        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = text?.toString() ?: String.emptyString()
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, typing d after abc turns abc into abcd and clears the
            // invalid-credentials state, while an edit that yields the same text leaves that state
            // shown.
            if (!previousText.equals(text?.toString())) {
                viewModel.resetInvalidCredentials()
            }
            val password: String = requireView().findViewById<TextInputEditText>(et_password)
                    .text?.toString() ?: String.emptyString()
            viewModel.onPasswordChanged(password)
        }
    }

    /**
     * Falls back to String.emptyString() when the fragment has no arguments or no email key.
     */
    private val emailArgument: String
        get() = arguments?.getString("email", String.emptyString()) ?: String.emptyString()

    /**
     * While a field has focus, back only dismisses the keyboard, and a later back with no focus
     * leaves the screen. When fromWeb is true, this method never calls super.navigateBack.
     */
    override fun navigateBack() {
        if (hasFocus) {
            view?.let { hideKeyboard(it) }
        } else {
            if (arguments?.getBoolean("fromWeb", false) != true) {
                super.navigateBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the watchers and focus listeners that call
        // viewModel find it already set.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(EmailLoginViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(fragment_email_login, container, false)
    }

    /**
     * The watchers are fragment fields that outlive any single view, so they are detached from the
     * old fields here and attached to the new ones in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<TextInputEditText>(et_password).removeTextChangedListener(passwordWatcher)
        requireView().findViewById<TextInputEditText>(et_email).removeTextChangedListener(emailWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When opened from the web, the screen hides its back button, matching navigateBack, which
        // also ignores back in that case.
        if (arguments?.getBoolean("fromWeb", false) == true) {
            requireView().findViewById<AppCompatImageButton>(btn_back_email_login).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageButton>(btn_back_email_login).bindClick {
                viewModel.onBackPressed()
            }
        }
        requireView().findViewById<AppCompatButton>(btn_email_login).bindClick {
            this.view?.let { hideKeyboard(it) }
            val email = requireView().findViewById<TextInputEditText>(et_email).text.toString()
            val password = requireView().findViewById<TextInputEditText>(et_password).text.toString()
            viewModel.signInWithEmail(email, password, false)
        }

        requireView().findViewById<MaterialButton>(btn_facebook_login).bindClick {
            this.view?.let { hideKeyboard(it) }
            viewModel.signInWithFacebook()
        }

        requireView().findViewById<MaterialButton>(btn_google_login).bindClick {
            this.view?.let { hideKeyboard(it) }
            viewModel.signInWithGoogle()
        }

        requireView().findViewById<TextView>(btn_forgot_password).apply {
            val string = SpannableString(text)
            // Underlines the whole label by spanning from 0 to its length.
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            text = string
        }

        requireView().findViewById<TextView>(btn_forgot_password).bindClick {
            this.view?.let { hideKeyboard(it) }
            viewModel.screenNavigator.navigateWithDefaults(ScreenType.PASSWORD_RESET)
        }

        // Tapping either text field or the background container dismisses the keyboard.
        requireView().findViewById<TextInputEditText>(et_email).bindClick {
            this.view?.let { hideKeyboard(it) }
        }

        requireView().findViewById<TextInputEditText>(et_password).bindClick {
            this.view?.let { hideKeyboard(it) }
        }

        requireView().findViewById<ConstraintLayout>(cl_container).bindClick {
            this.view?.let { hideKeyboard(it) }
        }

        requireView().findViewById<TextInputEditText>(et_email).run {
            // Prefills only a blank field, so text already in it is not overwritten. The watchers
            // are attached only further down, so this setText never reaches emailWatcher. That is
            // why the value is pushed to the view model by hand, including the validation that a
            // focus loss would otherwise trigger.
            if (text.isNullOrBlank()) {
                setText(emailArgument)
                viewModel.updateEmailData(emailArgument)
                viewModel.onEmailChanged(emailArgument)
            }
        }

        requireView().findViewById<TextInputEditText>(et_email).onFocusChangeListener = emailFocusListener

        requireView().findViewById<TextInputEditText>(et_password).onFocusChangeListener = passwordFocusListener

        requireView().findViewById<TextInputEditText>(et_password).addTextChangedListener(passwordWatcher)
        requireView().findViewById<TextInputEditText>(et_email).addTextChangedListener(emailWatcher)

        observeWithViewLifecycle(viewModel.isLoading) {
            requireView().findViewById<FrameLayout>(fl_loading_email_login).apply {
                // The overlay is GONE when not loading, so it takes no layout space.
                visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        observeWithViewLifecycle(viewModel.invalidCredentials) {
            requireView().findViewById<Group>(group_error).apply {
                // INVISIBLE rather than GONE keeps the error group's space reserved, so the form
                // does not shift when the message appears.
                visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        }

        observeWithViewLifecycle(viewModel.isSubmitEnabled) {
            requireView().findViewById<AppCompatButton>(btn_email_login).apply {
                isEnabled = it
            }
        }

        observeWithViewLifecycle(viewModel.emailError) {
            requireView().findViewById<TextInputLayout>(til_email).apply {
                // Setting error to null removes the message from the TextInputLayout.
                error = if (it) {
                    errorMessage
                } else {
                    null
                }
            }
        }
    }
}
