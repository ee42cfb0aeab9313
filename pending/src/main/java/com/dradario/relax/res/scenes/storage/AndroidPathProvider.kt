/*
 * Places the scenes directory in a folder named scenes under the file cache's external directory.
 */
package com.dradario.relax.res.scenes.storage

import android.app.Application
import com.dradario.relax.common.files.BaseFileCache

internal class AndroidPathProvider(application: Application) : BaseFileCache(application) {

    override val scenesPath = "${externalDir}scenes"
}
