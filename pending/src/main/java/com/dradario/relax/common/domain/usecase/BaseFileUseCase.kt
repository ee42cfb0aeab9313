/*
 * Checks that every file of an item exists on disk, and downloads the item when any file is
 * missing; run delegates to isCached. Each path from getFilePaths is appended, with no separator
 * added, to a base path looked up by the item's id.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import java.io.File

abstract class BaseFileUseCase<T : BaseItem>(
        internal val pathProvider: LocalizedStrings
) : AsyncUseCase<T, Boolean>() {

    abstract fun getFilePaths(item: T): List<String>

    /**
     * Fetches the files of [item]; called when some of them are missing locally.
     */
    abstract suspend fun download(item: T)

    open suspend fun isCached(item: T): Result<Boolean> {
        val basePath = pathProvider.getStringById(item.id)
        // An empty path list counts as cached, so nothing is downloaded.
        val itemIsCached = getFilePaths(item)
                .map { "$basePath$it" }
                .all { File(it).exists() }
        if (!itemIsCached) {
            download(item)
        }
        // The result is the check made before download, so a missing item still reports false.
        return Result.Success(itemIsCached)
    }

    public override suspend fun run(param: T): Result<Boolean> = isCached(param)
}
