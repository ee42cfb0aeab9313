/*
 * Builds and shows the exit dialog and picks which app it promotes. showExitDialog binds the
 * activity and model to the listener. showDialog then inflates the layout, loads the model's
 * image, wires the three buttons and the image tap to listener callbacks, and reports onShow once
 * the dialog is up. The feature overload first tries toAppModel, which picks the first configured
 * app not installed on the device and copies the remote texts onto that enum entry; if this yields
 * nothing, defaultModel is used.
 */
package com.dradario.exitdialog

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

@Suppress("MemberVisibilityCanBePrivate")
object ExitDialogHelper {

    @JvmStatic
    fun findModel(pkgName: String?): ExitAppModel? {
        // The scan follows declaration order and ignores case; a null pkgName matches nothing, so
        // the result is null.
        for (model in ExitAppModel.values()) {
            if (model.pkgName.equals(pkgName, ignoreCase = true)) return model
        }
        return null
    }

    @JvmStatic
    fun ExitDialogFeature.ExitAppItem.isInstalled(context: Context): Boolean {
        return try {
            // A null appId is looked up as an empty name. A NameNotFoundException counts as not
            // installed.
            context.packageManager.getPackageInfo(appId.orEmpty(), PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    private fun showDialog(
        context: Context,
        model: ExitAppModel,
        listener: ExitDialogListener,
        @StyleRes themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null)

        // Loads the model's drawable by resource id into the header image view.
        Glide.with(context)
                .h(RequestOptions.c0().diskCacheStrategy(DiskCacheStrategy.a))
                .load(model.drawable)
                .into(view.findViewById<ImageView>(R.id.exitDialogImageView))
        // Remote texts win; a null text falls back to the library's string resources.
        val positiveText: CharSequence = model.positiveText ?: context.getText(R.string.dialog_close_app_yes)
        val negativeText: CharSequence = model.negativeText ?: context.getText(R.string.dialog_close_app_no)
        val neutralText: CharSequence = model.neutralText ?: context.getText(R.string.dialog_close_app_more)
        val builder = AlertDialog.Builder(context, themeRes)
                .setView(view)
                .setPositiveButton(positiveText) { _, _ -> listener.onPositiveClick() }
                .setNegativeButton(negativeText) { _, _ -> listener.onNegativeClick() }
                .setNeutralButton(neutralText) { _, _ -> listener.onMoreAppsClick() }
        // The shown dialog is kept so that a tap on the image can cancel it.
        val dialog = builder.show()
        view.findViewById<View>(R.id.exitDialogImageView).setOnClickListener {
            // The dialog is cancelled before the listener navigates and may finish the activity.
            dialog.cancel()
            listener.onHeaderClick()
        }
        // onShow fires only after show() returns, so the impression is logged before any button
        // callback can run.
        listener.onShow()
    }

    @JvmStatic
    @UiThread
    fun showExitDialog(
        activity: Activity,
        appModel: ExitAppModel,
        listener: DefaultListener,
        @StyleRes themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
    ) {
        // Must precede showDialog, because listener callbacks read the activity reference and
        // model set here.
        listener.setActivity(activity)
        listener.setAppModel(appModel)
        showDialog(activity, appModel, listener, themeRes)
    }

    @JvmStatic
    @UiThread
    fun showExitDialog(
        activity: Activity,
        defaultModel: ExitAppModel,
        feature: ExitDialogFeature?,
        listener: DefaultListener,
        @StyleRes themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
    ) {
        // A null feature, a null app list, or no usable item gives null, and then defaultModel is
        // shown.
        val model = feature.toAppModel(activity)
        val adjustedModel = model ?: defaultModel
        listener.setActivity(activity)
        listener.setAppModel(adjustedModel)
        showDialog(activity, adjustedModel, listener, themeRes)
    }

    @JvmStatic
    fun ExitDialogFeature?.toAppModel(context: Context): ExitAppModel? {
        if (this == null) return null
        val array = exitApps ?: return null
        for (item in array) {
            // Installed apps are skipped. The first uninstalled item decides the result: if its id
            // is unknown, null is returned without trying later items.
            if (item.isInstalled(context)) continue
            return findModel(item.appId)?.also {
                // Writes onto the shared enum constant. The feature-level texts are copied even
                // when null, which clears values left by an earlier call; appName is kept when the
                // item has none.
                it.appName = item.appName ?: it.appName
                it.description = description
                it.headerUrl = headerUrl
                it.positiveText = positiveText
                it.negativeText = negativeText
                it.neutralText = neutralText
            }
        }
        return null
    }

}
