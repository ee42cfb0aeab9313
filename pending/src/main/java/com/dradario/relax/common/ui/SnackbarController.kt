/*
 * Shows the no-connection snackbar with an OK action on the given activity and keeps a reference
 * to it for dismissal.
 */
package com.dradario.relax.common.ui

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.dradario.relax.common.R
import com.dradario.relax.common.binding.showSnackBarWithActionButton

class SnackbarController(private val activity: Activity, private val duration: Int) {

    private var snackbar: Snackbar? = null

    /**
     * Does nothing when no snackbar is held, and clears the reference afterwards.
     */
    fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
    }

    fun show() {
        snackbar = activity.showSnackBarWithActionButton(
                R.string.no_internet_connection_error_message,
                android.R.string.ok,
                duration
        )
    }
}
