package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.download.Downloader

/**
 * @param pathProvider required for getting base path for the item
 * @param downloader will do actual downloading for the item files
 *
 * @method run starts downloading of the item files of type [T]
 * You should inherit this class and override [fetchFileList] to provide files list for the current item
 */
abstract class DownloadItemUseCase<T : BaseItem>(
        internal val pathProvider: LocalizedStrings,
        internal val downloader: com.dradario.relax.core.download.Downloader
) : AsyncUseCase<T, None>() {

    /**
     * Overrides in impl.
     * Should return list of files to be downloaded.
     *
     * @param param item.
     * @return List of paths.
     */
    abstract suspend fun fetchFileList(param: T): List<String>

    override suspend fun run(param: T): Result<None> {
        val basePath = pathProvider.getStringById(param.id)
        // The list is fetched per call and enqueued relative to the item's base path, which is
        // looked up by its id.
        downloader.enqueue(basePath, fetchFileList(param))
        // Success(None) means enqueue returned without throwing. It carries no per-file outcome.
        return Result.Success(None)
    }
}
