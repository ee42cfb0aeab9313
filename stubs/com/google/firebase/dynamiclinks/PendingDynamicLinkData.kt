// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (not served).
package com.google.firebase.dynamiclinks

import android.net.Uri
import android.os.Bundle

class PendingDynamicLinkData(val link: Uri?, val extensions: Bundle?)
