/*
 * Handles a choice from the rating dialog. It dismisses the dialog, passes the choice to both
 * optional listeners, then lets the dialog helper handle values 1 to 3. For values above 3 it
 * opens the store URI when some activity can take it. Zero or negative values reach only the
 * listeners.
 */
package com.dradario.lornezo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.dradario.lornezo.callback.LorneZoCallback
import java.lang.ref.WeakReference

open class LorneZoController(
    private val dialogHelper: DialogHelper,
    context: Context,
    private val googlePlayUri: String,
    private val ratingListener: LorneZoCallback?,
    private val callback: RateDialogListener?
) : RateDialogListener {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun onDismissed() {
        callback?.onDismissed()
    }

    override fun onButtonClicked(which: Int, dialog: DialogInterface) {
        // The context is held weakly, so once it has been collected the click is dropped before
        // the dialog is dismissed or any listener is called.
        val context = contextRef.get() ?: return
        dialog.dismiss()
        callback?.onButtonClicked(which, dialog)
        ratingListener?.onRatingSelected(which)
        when {
            which in 1..3 -> dialogHelper.handleRating(context, which)
            which > 3 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(googlePlayUri)
                val pm = context.packageManager
                // The check skips the launch when no app can view the URI, so startActivity does
                // not throw.
                if (intent.resolveActivity(pm) != null)
                    ContextCompat.startActivity(context, intent, null)
            }
        }
    }

}
