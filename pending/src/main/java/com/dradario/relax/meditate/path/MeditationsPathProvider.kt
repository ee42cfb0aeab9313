/*
 * File cache whose language value is the external directory string with meditations appended.
 */
package com.dradario.relax.meditate.path

import android.app.Application
import com.dradario.relax.common.files.BaseFileCache

class MeditationsPathProvider(application: Application) : BaseFileCache(application) {
    override val language: String = "${externalDir}meditations"
}
