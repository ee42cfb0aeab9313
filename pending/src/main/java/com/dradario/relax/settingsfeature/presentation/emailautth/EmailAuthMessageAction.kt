/*
 * Shows a toast for a String value passed in, chosen by id. After showing it, each branch clears
 * one of the view model's message fields. A null value does nothing; a non-String value fails the
 * cast.
 */
package com.dradario.relax.settingsfeature.presentation.emailautth

import com.dradario.relax.resources2.StringRes2
import com.dradario.relax.common.binding.showToastWithDefault

internal class EmailAuthMessageAction(
    private val id: Int,
    private val fragment: EmailAuthFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?): Unit = with(fragment) {
        when (this@EmailAuthMessageAction.id) {
            TOAST_MESSAGE_ID -> {
                (value as String?)?.also {
                    // requireActivity throws if the fragment is not attached to an activity, while
                    // the error branch below uses activity? and skips the toast.
                    requireActivity().showToastWithDefault(it)
                    viewModel.clearErrorMessage()
                }
            }
            ERROR_MESSAGE_ID -> {
                (value as String?)?.also {
                    // An empty message falls back to the common error string.
                    activity?.showToastWithDefault(it.ifEmpty { getString(StringRes2.common_error) })
                    viewModel.clearToastMessage()
                }
            }
            else -> {}
        }
    }

    companion object {
        const val TOAST_MESSAGE_ID: Int = 0
        const val ERROR_MESSAGE_ID: Int = 1
    }

}
