/*
 * Adapts two lambdas to RateDialogListener. A dismissal runs onLater, and a button click passes
 * its star value and dialog to onRate.
 */
package com.dradario.lornezo

import android.content.DialogInterface

class CallbackLorneZoListener (
    private val onRate: (stars: Int, dialog: DialogInterface) -> Unit,
    private val onLater: () -> Unit
) : RateDialogListener{
    override fun onDismissed() = onLater()
    override fun onButtonClicked(which: Int, dialog: DialogInterface) = onRate(which, dialog)
}
