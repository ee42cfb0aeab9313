/*
 * Builds and shows a rating dialog from a RateDialogModel, and can open an email draft. The
 * setters return the builder for chaining and only take effect if called before show. show picks
 * the listener: the caller's own listener when skipDefaultListener is true, otherwise a
 * LorneZoController that is given this builder, the model's store URL, the analyst and the
 * caller's listener. That listener goes to the inflated root view and to the dialog's cancel and
 * show listeners.
 */
package com.dradario.lornezo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat
import com.dradario.lornezo.callback.LorneZoCallback

internal class RateDialogBuilder(private val model: RateDialogModel) {

    private var listener: RateDialogListener? = null
    /**
     * When true, show passes the caller's listener on directly, which is null if setListener was
     * never called.
     */
    private var skipDefaultListener = false
    private var analyst: LorneZoCallback? = null

    fun setAnalyst(analyst: LorneZoCallback) = apply {
        this.analyst = analyst
    }

    fun setSkipDefaultListener(skipDefaultListener: Boolean) = apply {
        this.skipDefaultListener = skipDefaultListener
    }

    fun setListener(
        onSmileClicked: (smile: Int, dialog: DialogInterface) -> Unit,
        onDialogCanceled: () -> Unit
    ) = apply {
        // Wraps both lambdas in one listener object, so a second call replaces the first pair.
        listener = CallbackLorneZoListener(onSmileClicked, onDialogCanceled)
    }

    fun show(context: Context) {
        /**
         * Initialize listener
         */
        val rateDialogListener = if (skipDefaultListener) {
            listener
        } else {
            LorneZoController(
                builder = this,
                context = context,
                storeUrl = model.openMarketUrl,
                analyst = analyst,
                aggregateRateListener = listener
            )
        }

        /**
         * Inflate the dialog view
         */
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, and the cast throws if the layout's root is not a
        // RateDialogConstraintLayout.
        val rootView = layoutInflater.inflate(LayoutIds.dialog_rate_popup, null) as RateDialogConstraintLayout

        val drawableManager = AppCompatDrawableManager.get()
        /**
         * Load the header image
         */
        @Suppress("DEPRECATION")
        val image = drawableManager.getDrawable(context, model.image)

        rootView.findViewById<ImageView>(ViewIds.header).setImageDrawable(image)
        // The root view gets the same listener object that the cancel and show listeners receive
        // below.
        rootView.listener = rateDialogListener

        /**
         * Set title
         */
        rootView.findViewById<TextView>(ViewIds.title).text = model.title

        /**
         * Set message
         */
        rootView.findViewById<TextView>(ViewIds.message).text = model.description

        /**
         * Create the dialog
         */
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(context, StyleIds.RateDialogStyle))
            .setView(rootView).create()

        // Outside taps no longer dismiss the dialog, but a back press still cancels it and so
        // reaches CancelListener.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnCancelListener(CancelListener(rateDialogListener, rootView))
        alertDialog.setOnShowListener(ShowListener(rateDialogListener, rootView))
        // The root view only gets the dialog once it has been created, so it has no dialog
        // reference before this line.
        rootView.dialog = alertDialog

        /**
         * Show the dialog
         */
        alertDialog.show()

        // Runs after show returns, and is skipped when no analyst was set.
        analyst?.onRateClicked()
    }

    internal fun sendEmail(context: Context, smile: Int) {
        val packageManager: PackageManager = context.packageManager
        val applicationInfo = context.applicationInfo
        val appName = applicationInfo.loadLabel(packageManager).toString()

        // The subject is formatted with the app's label and the smile value, in that argument
        // order.
        val subject = context.getString(StringIds.email_subject, appName, smile)
        // Falls back to the address string resource when the model has no email.
        val emailTo = model.email ?: context.getString(StringIds.email_address)

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // When no activity can handle the intent, the method returns without doing anything, so
        // startActivity never runs against an unresolved intent.
        val resolveInfo = emailIntent.resolveActivity(packageManager)
        if (resolveInfo != null) {
            ContextCompat.startActivity(context, emailIntent, null)
        }
    }
}
