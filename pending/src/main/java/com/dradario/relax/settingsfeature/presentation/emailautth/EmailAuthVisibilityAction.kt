/*
 * Applies a Boolean to one of three views in the fragment's binding, chosen by id. Two ids toggle
 * a view between VISIBLE and GONE, so hidden views take no layout space. The other id enables or
 * disables the sign-up button.
 */
package com.dradario.relax.settingsfeature.presentation.emailautth

import android.view.View

internal class EmailAuthVisibilityAction(
    private val id: Int,
    private val fragment: EmailAuthFragment
) : (Any) -> Unit {

    override fun invoke(value: Any): Unit = with(fragment) {
        // A value that is not a Boolean throws here, before the id is checked.
        val visible = value as Boolean
        when (this@EmailAuthVisibilityAction.id) {
            ERROR_MESSAGE_ID -> {
                binding.tvErrorEmailAuth.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            BUTTON_ENABLE_ID -> {
                // Here the flag means enabled, not visible.
                binding.btnSignUpEmailAuth.isEnabled = visible
            }
            PROGRESS_BAR_ID -> {
                binding.flLoadingEmailAuth.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {}
        }

    }

    companion object {
        const val ERROR_MESSAGE_ID: Int = 0
        const val BUTTON_ENABLE_ID: Int = 1
        const val PROGRESS_BAR_ID: Int = 2
    }

}
