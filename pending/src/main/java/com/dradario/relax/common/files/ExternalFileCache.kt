/*
 * Exposes the pathPrefix field as the language segment that BaseFileCache puts in front of every
 * cached path.
 */
package com.dradario.relax.common.files

import android.app.Application
import com.dradario.relax.util.emptyString

class ExternalFileCache(application: Application) : BaseFileCache(application) {
    private val pathPrefix = String.emptyString()
    override val language: String
        get() = pathPrefix
}
