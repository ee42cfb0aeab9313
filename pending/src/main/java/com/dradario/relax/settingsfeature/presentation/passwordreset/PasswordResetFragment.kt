/*
 * Runs the password-reset screen: the user enters an email, the view model receives it and sends
 * the reset request, and the fragment mirrors view-model state back into the layout. The email
 * reaches the view model in two ways: focusListener passes it on when the field loses focus, and
 * the submit button reads the field directly. Observers bound to the view lifecycle toggle the
 * loading overlay, the submit button and the field error, show an error toast, and hand sent-email
 * results to ResetPasswordStatusHandler. While the field is focused, the hasFocus flag turns a
 * back request into hiding the keyboard.
 */
package com.dradario.relax.settingsfeature.presentation.passwordreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.resources2.LayoutResources
import com.dradario.relax.resources2.StringRes2
import com.dradario.relax.resources2.ViewIds
import com.dradario.relax.util.extensions.empty
import com.dradario.relax.util.extensions.hideKeyboard
import com.dradario.relax.util.extensions.lazyNone
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class PasswordResetFragment : BaseFragment<PasswordResetViewModel>() {

    /**
     * Read when an account error arrives, to choose between the generic and the network error
     * message.
     */
    @Inject
    lateinit var networkStateManager: ReadyCheck

    /**
     * Mirrors the email field's focus; only focusListener sets it, and navigateBack reads it.
     */
    private var hasFocus = false
    /**
     * Deferred because getString needs the fragment attached to a context.
     */
    private val invalidEmailMessage by lazyNone { getString(StringRes2.email_login_email_invalid_login) }

    override fun getPulsingViewIds(): List<Int> = listOf(
        ViewIds.toolbar_password_reset
    )

    /**
     * With the email field focused, a back request only hides the keyboard and stays on this
     * screen; otherwise the base class navigates back.
     */
    override fun navigateBack() {
        if (hasFocus) {
            view?.hideKeyboard()
        } else {
            super.navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PasswordResetViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragment_password_reset, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatImageButton>(ViewIds.btn_back_password_reset)
            .bindClick {
                view?.hideKeyboard()
                navigateBack()
            }

        view.findViewById<AppCompatButton>(ViewIds.btn_password_reset)
            .bindClick {
                view?.hideKeyboard()
                // A missing field or null text becomes an empty string, so the view model always
                // receives a non-null email.
                val email = view.findViewById<TextInputEditText>(ViewIds.et_email)
                    ?.text
                    ?.toString()
                    ?: String.empty()
                viewModel.requestPasswordReset(email)
            }

        view.findViewById<TextInputEditText>(ViewIds.et_email).apply {
            bindClick { view?.hideKeyboard() }
            onFocusChangeListener = focusListener
        }

        view.findViewById<ConstraintLayout>(ViewIds.cl_container)
            .bindClick { view?.hideKeyboard() }

        observeWithViewLifecycle(viewModel.loading) {
            view.findViewById<FrameLayout>(ViewIds.fl_loading_password_reset)
                .visibility = if (it) View.VISIBLE else View.GONE
        }

        observeWithViewLifecycle(viewModel.emailSubmittable) {
            view.findViewById<AppCompatButton>(ViewIds.btn_password_reset)
                .isEnabled = it
        }

        // The error appears only when the flag is false, so an empty field shows no error; null
        // clears any shown error.
        observeWithViewLifecycle(viewModel.emailValidOrEmpty) {
            view.findViewById<TextInputLayout>(ViewIds.til_email)
                .error = if (!it) invalidEmailMessage else null
        }

        // Each true value shows one short toast and is then reported back through
        // dismissAccountNotFound.
        observeWithViewLifecycle(viewModel.accountNotFound) { error ->
            if (error) {
                Toast.makeText(
                    requireContext(),
                    if (networkStateManager.isReady) StringRes2.common_error else StringRes2.common_network_error,
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.dismissAccountNotFound()
            }
        }

        // Sent-email results go to a ResetPasswordStatusHandler built around this fragment.
        observeWithViewLifecycle(viewModel.sentEmail, ResetPasswordStatusHandler(this))
    }

    /**
     * Every focus change clears the email error; when the field loses focus, its current text is
     * passed to onEmailChanged.
     */
    private val focusListener = View.OnFocusChangeListener { _, focus ->
        hasFocus = focus
        viewModel.clearEmailError()
        if (!focus) viewModel.onEmailChanged(
            view?.findViewById<TextInputEditText>(ViewIds.et_email)
                ?.text.toString()
        )
    }
}
