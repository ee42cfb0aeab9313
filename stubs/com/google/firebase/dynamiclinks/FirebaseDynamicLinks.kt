// Stand-in for Firebase Dynamic Links (not served; its link server can't be reached here): reads
// the deep link from the `link` parameter of a long dynamic link in the intent, as the SDK does
// for links it does not have to resolve remotely.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks internal constructor() {
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val link = intent.data?.getQueryParameter("link")?.let(Uri::parse)
        return Tasks.forResult(link?.let { PendingDynamicLinkData(it, null) })
    }

    companion object {
        internal val instance = FirebaseDynamicLinks()
    }
}
