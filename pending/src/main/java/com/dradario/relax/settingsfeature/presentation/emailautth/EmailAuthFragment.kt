/*
 * Runs the email sign-up screen. It checks the name, email and password fields as the user types
 * and when a field loses focus, and passes each value with a validity flag to the view model. It
 * then renders the view model's observed values: button state, progress, the account-exists
 * notice, errors and toasts. Listeners are added in onViewCreated and removed in onDestroyView.
 * The focus listeners write the shared focused flag, which navigateBack reads to decide whether
 * back only dismisses the keyboard.
 */
package com.dradario.relax.settingsfeature.presentation.emailautth

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.util.ClickableSpanFactory
import com.dradario.relax.settingsui.R
import com.dradario.relax.settingsui.databinding.FragmentEmailAuthBinding
import com.dradario.relax.util.ext.blankString
import com.dradario.relax.util.ext.emptyString
import com.dradario.relax.util.ext.hideKeyboard
import com.dradario.relax.util.ext.lazyNone
import java.util.regex.Pattern

internal class EmailAuthFragment : BaseFragment<EmailAuthViewModel>() {

    private lateinit var binding: FragmentEmailAuthBinding

    override fun getPulsingViewIds(): List<Int> = listOf(
        R.id.toolbar_email_auth
    )

    /**
     * The lookahead requires at least six characters and the trailing .* consumes them, so "abc12"
     * fails and "abc123" matches; the same 6 is hard-coded in passwordLengthMessage and
     * updatePasswordHelper.
     */
    private val passwordPattern: Pattern = Pattern.compile("^(?=.{6,}$).*")
    /**
     * Resolved on first read, which needs the fragment attached because getString uses its
     * context.
     */
    private val passwordLengthMessage: String by lazyNone {
        getString(
            R.string.change_password_password_at_least_n_characters,
            6.toString()
        )
    }
    private val emailErrorMessage: String by lazyNone { getString(R.string.email_auth_email_error) }

    /**
     * Set only by the email and password focus listeners; the name field never changes it.
     */
    private var focused = false

    override fun onTeardown() {}

    /**
     * While the email or password field holds focus, back hides the keyboard and moves focus to
     * the sign-up button, which fires that field's focus-lost validation; only the next back press
     * leaves the screen.
     */
    override fun navigateBack() {
        if (focused) {
            focused = false
            view?.hideKeyboard()
            binding.btnSignUpEmailAuth.requestFocus()
        } else {
            view?.hideKeyboard()
            super.navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmailAuthViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmailAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listeners are fragment fields that outlive the view, so they are detached here from the
     * binding that onCreateView will replace.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.nameInput.removeTextChangedListener(notBlankTextWatcher)
        binding.etNewPasswordEmailAuth.removeTextChangedListener(passwordTextWatcher)
        binding.etNewPasswordEmailAuth.onFocusChangeListener = null
        binding.etEmailEmailAuth.onFocusChangeListener = null
        binding.etEmailEmailAuth.removeTextChangedListener(emailTextWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.bindClick {
            this@EmailAuthFragment.view?.hideKeyboard()
        }

        binding.btnBackEmailAuth.bindClick {
            navigateBack()
        }
        // Sends the raw text of all three fields; whether sign-up may proceed is decided by the
        // view model through canSignUp.
        binding.btnSignUpEmailAuth.bindClick {
            viewModel.trackSignIn()
            viewModel.signUp(
                binding.nameInput.text.toString(),
                binding.etEmailEmailAuth.text.toString(),
                binding.etNewPasswordEmailAuth.text.toString()
            )
        }


        binding.nameInput.addTextChangedListener(notBlankTextWatcher)

        binding.etEmailEmailAuth.onFocusChangeListener = emailFocusListener
        binding.etEmailEmailAuth.addTextChangedListener(emailTextWatcher)

        binding.etNewPasswordEmailAuth.onFocusChangeListener = passwordFocusListener
        binding.etNewPasswordEmailAuth.addTextChangedListener(passwordTextWatcher)

        // Only the clickable part gets the span; the text around it stays plain
        val accountExistsContext = requireContext()
        val accountExistsText = getString(R.string.email_auth_account_exists)
        val accountExistsClickableText = getString(R.string.email_auth_account_exists_clickable)
        // If the clickable text is missing, split returns one element, so the whole sentence is
        // followed by the span; if it occurs twice, everything after the second occurrence is
        // dropped.
        val accountExistsParts = accountExistsText.split(accountExistsClickableText)
        // The span's click records the tap and then leaves this screen for the main app.
        val accountExistsSpan = ClickableSpanFactory.createClickableSpan(
            accountExistsContext,
            accountExistsClickableText,
            {
                viewModel.trackAccountExistsClick()
                viewModel.navigateToMainApp()
            },
            true,
            R.color.email_auth_terms_clickable_color
        )
        // Builds text, span, remainder; for "Already have one? Log in." with clickable "Log in",
        // the parts are "Already have one? " and ".".
        binding.errorText.text = SpannableStringBuilder().apply {
            append(accountExistsParts[0])
            append(accountExistsSpan)
            if (accountExistsParts.size > 1) {
                append(accountExistsParts[1])
            }
        }
        binding.errorText.isClickable = true
        // Without a movement method the TextView does not forward touches to the ClickableSpan.
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()

        val termsContext = requireContext()
        val termsText = getString(R.string.email_auth_terms)
        val termsClickableText = getString(R.string.email_auth_terms_clickable)
        // Same split-and-rebuild rules as the account-exists text above.
        val termsParts = termsText.split(termsClickableText)
        val termsSpan = ClickableSpanFactory.createClickableSpan(
            termsContext,
            termsClickableText,
            {
                viewModel.trackTermsAndPrivacyPolicyClick()
                viewModel.navigateToTermsAndPrivacyPolicy()
            },
            true,
            R.color.email_auth_terms_clickable_color
        )
        binding.termsText.text = SpannableStringBuilder().apply {
            append(termsParts[0])
            append(termsSpan)
            if (termsParts.size > 1) {
                append(termsParts[1])
            }
        }
        binding.termsText.isClickable = true
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        // Sets the length hint for text already in the field, such as text restored after the view
        // is recreated, since the watcher only fires on later changes.
        updatePasswordHelper(binding.etNewPasswordEmailAuth.text ?: String.emptyString)

        observeWithViewLifecycle(viewModel.accountExists) {
            binding.errorText.isVisible = it
        }
        observeWithViewLifecycle(viewModel.canSignUp) {
            binding.btnSignUpEmailAuth.isEnabled = it
        }
        observeWithViewLifecycle(viewModel.signUpInProgress) {
            // The progress bar takes the button's place, so sign-up cannot be tapped again while a
            // request runs.
            binding.btnSignUpEmailAuth.isGone = it
            binding.progressBar.isVisible = it
        }
        observeWithViewLifecycle(viewModel.errorMessage) {
            // Values are string resource ids; a null id passes null through to setErrorMessage.
            setErrorMessage(it?.let { message -> getString(message) })
        }
        observeWithViewLifecycle(viewModel.toastMessage) {
            showToast(it?.let { message -> getString(message) })
        }
    }

    /**
     * Email errors appear only on focus loss, while the text watcher reports validity on every
     * keystroke without showing an error.
     */
    private val emailFocusListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            focused = hasFocus
            if (!hasFocus) {
                val emailText = binding.etEmailEmailAuth.text ?: String.emptyString
                val validEmail = Patterns.EMAIL_ADDRESS?.matcher(emailText)?.matches() == true
                // A blank field clears the error instead of showing it, so leaving the field empty
                // is not flagged.
                val isWrong = emailText.isNotBlank() && !validEmail
                binding.tilEmailEmailAuth.error = if (isWrong) emailErrorMessage else null
            }
        }
    }

    private val passwordFocusListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            focused = hasFocus
            if (!hasFocus) {
                validatePassword()
            }
        }
    }

    private val passwordTextWatcher = object : TextWatcher {
        // Holds the field text captured just before each change, so onTextChanged can tell whether
        // the content actually changed.
        private var lastText: String = String.emptyString

        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            lastText = charSequence?.toString() ?: String.emptyString
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            charSequence?.let {
                val textString = it.toString()
                val isEmpty = textString.isEmpty()
                val matches = passwordPattern.matcher(charSequence).matches()
                // The view model gets the new value and validity on every change, before the UI
                // feedback below is chosen.
                viewModel.updatePassword(textString, matches && !isEmpty)

                // Unchanged text shows the validation result, edited text clears the error and shows the length hint
                if (lastText.equals(textString, ignoreCase = false)) {
                    validatePassword()
                } else {
                    binding.tilPasswordEmailAuth.error = null
                    updatePasswordHelper(textString)
                }
            }
        }
    }

    private val notBlankTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            charSequence?.let {
                val string = it.toString()
                // Whitespace-only input such as "  " is reported as invalid.
                viewModel.updateName(string, string.isNotBlank())
            }
        }
    }

    private val emailTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // Validity uses the platform email pattern; a null pattern yields false through the safe
        // calls.
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            charSequence?.let {
                val emailText = charSequence.toString()
                val validEmail = Patterns.EMAIL_ADDRESS?.matcher(emailText)?.matches() == true
                viewModel.updateEmail(emailText, validEmail)
            }
        }
    }

    /**
     * Called on password focus loss and from the watcher for unchanged text; it reports validity
     * to the view model again.
     */
    private fun validatePassword() {
        val password = binding.etNewPasswordEmailAuth.text ?: String.emptyString
        val isPasswordEmpty = password.isEmpty()
        val matcher = passwordPattern.matcher(password)
        val validPassword = matcher.matches()

        // Order matters: a valid password clears the error, an empty one gets the hint as helper
        // text without clearing any old error, and anything else, e.g. "abc", gets the length
        // message as an error.
        when {
            validPassword && !isPasswordEmpty -> binding.tilPasswordEmailAuth.error = null

            isPasswordEmpty -> binding.tilPasswordEmailAuth.helperText = passwordLengthMessage

            else -> binding.tilPasswordEmailAuth.error = passwordLengthMessage
        }
        val newPassword = password.toString()
        viewModel.updatePassword(newPassword, validPassword && !isPasswordEmpty)
    }

    /**
     * Five characters such as "abcde" show the hint; "abcdef" replaces it with a blank string.
     */
    private fun updatePasswordHelper(text: CharSequence) {
        binding.tilPasswordEmailAuth.helperText =
            if (text.length < 6) {
                passwordLengthMessage
            } else {
                String.blankString
            }
    }
}
