/*
 * Builds cache paths as language, id, then the URL's last segment. For example, language "en", id
 * 5 and ".../a.mp3" give "en/5/a.mp3".
 */
package com.dradario.relax.common.files

import android.app.Application
import android.net.Uri

abstract class BaseFileCache(application: Application) : LocalizedStrings {

    protected val externalDir = "${application.getExternalFilesDir(null)}/"

    override fun formatString(id: Int, url: String): String {
        return getStringById(id) + Uri.parse(url).lastPathSegment
    }

    override fun getStringById(id: Int): String{
        return "$language/$id/"
    }
}
