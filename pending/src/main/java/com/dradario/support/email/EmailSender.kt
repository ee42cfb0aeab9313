/*
 * Gathers device, app and user details on a background thread and hands them as SupportMailParams
 * to a callback on the main thread. send stores the callback and user options before execute, so
 * doInBackground and onPostExecute read them. As an AsyncTask, each instance can be executed only
 * once.
 */
package com.dradario.support.email

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.dradario.relax.util.extensions.getPackageInfo
import java.lang.ref.WeakReference
import java.util.Locale

class EmailSender(context: Context) : AsyncTask<EmailParams, Void, SupportMailParams>() {

    private val contextRef = WeakReference(context)
    private var onReady: (SupportMailParams) -> Unit = {}
    private var userParams = UserParams(false)

    fun send(emailParams: EmailParams, userParams: UserParams, onReady: (SupportMailParams) -> Unit) {
        this.onReady = onReady
        this.userParams = userParams
        execute(emailParams)
    }

    override fun doInBackground(vararg params: EmailParams): SupportMailParams {
        val context = contextRef.get()
        val emailParams = params[0]
        val address = emailParams.address
        // The subject falls back to the app label, then to an empty string if the context has been
        // collected.
        val subject = emailParams.subject ?: context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: ""
        val deviceManufacturer = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        // The context may be null here, and a null package info yields version code 0 and an empty
        // name.
        val versionCode = context.getPackageInfo()?.versionCode ?: 0
        val versionName = context.getPackageInfo()?.versionName ?: ""
        val isPremiumUser = userParams.isPremium
        val locale = Locale.getDefault()
        // An exception from the advertising id lookup, or a missing context or id, yields an empty
        // string instead of failing the task.
        val advertisingId = try {
            context?.let { AdvertisingIdClient.getAdvertisingIdInfo(it).id }
        } catch (e: Exception) {
            null
        } ?: ""
        val customParams = userParams.customParams
        return SupportMailParams(
            address, subject,
            deviceManufacturer,
            deviceModel,
            osVersion,
            versionCode,
            versionName,
            isPremiumUser,
            locale,
            advertisingId, customParams
        )
    }

    override fun onPostExecute(params: SupportMailParams) {
        onReady(params)
    }
}
