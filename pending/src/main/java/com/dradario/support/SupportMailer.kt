/*
 * Collects support details in the background with EmailSender, then builds a mail intent from them
 * with MailIntentFactory and opens it in an app chooser.
 */
package com.dradario.support

import android.app.Activity
import android.content.Intent
import com.dradario.support.email.EmailParams
import com.dradario.support.email.EmailSender
import com.dradario.support.email.UserParams
import java.lang.ref.WeakReference

fun sendEmail(activity: Activity, emailParams: EmailParams, userParams: UserParams) {
    // Held weakly so the pending callback does not keep a destroyed activity alive; the chooser is
    // skipped once it is gone.
    val activityRef = WeakReference(activity)
    val intentFactory = MailIntentFactory
    val sender = EmailSender(activity)
    sender.send(emailParams, userParams) { params ->
        val intent = Intent.createChooser(intentFactory.invoke(params), "")
        activityRef.get()?.apply { startActivity(intent) }
    }
}
