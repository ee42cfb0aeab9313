/*
 * Renders the reset screen from a sentEmail value. Null shows the send form. A non-null email
 * shows the sent group, puts the address into a message, and builds a "back to login" line in
 * which only one substring can be tapped.
 */
package com.dradario.relax.settingsfeature.presentation.passwordreset

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.dradario.relax.common.ui.util.ClickableSpanFactory
import com.dradario.relax.settingscore.R
import com.dradario.relax.util.ext.emptyString

internal class ResetPasswordStatusHandler(private val fragment: PasswordResetFragment) : (String?) -> Unit {

    override fun invoke(sentEmail: String?) {
        with(fragment) {
            // The two groups are exclusive: exactly one is visible for any value.
            requireView().findViewById<Group>(R.id.group_send).isVisible = sentEmail != null
            requireView().findViewById<Group>(R.id.group_not_send).isVisible = sentEmail == null
            if (sentEmail != null) {
                requireView().findViewById<TextView>(R.id.tv_password_have_reset).text =
                    getString(R.string.reset_password_has_been_reset_with_email, sentEmail)
                requireView().findViewById<TextView>(R.id.tv_back_to_login).text = SpannableStringBuilder().apply {
                    val context = requireContext()
                    val source0 = getString(R.string.reset_password_back_to_login)
                    val source1 = getString(R.string.reset_password_back_to_login_clickable_part)
                    // Text before and after the clickable part stays plain
                    val start = source0.indexOf(source1, ignoreCase = true)
                    // end is the inclusive index of the clickable part's last character. For
                    // example, with source0 of length 20 and a 5-character part starting at 10,
                    // end is 14 and the tail is substring(15).
                    val end = start + source1.length - 1
                    // The prefix is empty when the clickable part starts the string.
                    val middle0 = if (start == 0 || start == -1) String.emptyString() else source0.substring(0, start)
                    // Tapping the span runs PasswordResetBackAction, which is built with this
                    // handler.
                    val middle1 = ClickableSpanFactory.create(
                        context,
                        source1,
                        PasswordResetBackAction(this@ResetPasswordStatusHandler),
                        true,
                        R.color.email_auth_terms_clickable_color
                    )
                    // When end is the last index of source0, the clickable part ends the string
                    // and there is no tail to append.
                    val end0: String = if (end == -1 || end == source0.length - 1) {
                        String.emptyString()
                    } else {
                        source0.substring(end + 1)
                    }
                    if (middle0.isNotEmpty()) append(middle0)
                    append(middle1)
                    if (end0.isNotEmpty()) append(end0)
                }

                // Without LinkMovementMethod the TextView does not pass taps to the clickable
                // span.
                requireView().findViewById<TextView>(R.id.tv_back_to_login).movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
