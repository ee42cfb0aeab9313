/*
 * Starts one download per item id and gives every caller for that id the same LiveData, which
 * receives progress as Success values and a Fail if the download errors. On completion
 * markDownloaded runs and the map entry stays.
 */
package com.dradario.relax.common.domain.usecase

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.download.DownloadListener
import com.dradario.relax.core.download.Downloader

open class DownloadUseCase(
    private val pathProvider: LocalizedStrings,
    private val downloadManager: Downloader
) : IUseCase<BaseItem, MutableLiveData<Result<Int>>> {

    // Progress per item id; an entry is dropped only when its download fails.
    private val pendingDownloads = ArrayMap<Int, MutableLiveData<Result<Int>>>()

    override fun execute(param: BaseItem, onResult: (Result<MutableLiveData<Result<Int>>>) -> Unit) {
        val id = param.id
        // Repeat calls for an id still in the map start no new download and share its LiveData.
        if (!pendingDownloads.containsKey(id)) {
            pendingDownloads[id] = MutableLiveData<Result<Int>>()
            downloadManager.download(pathProvider.getStringById(id), object : DownloadListener {
                override fun onComplete(path: String) {
                    markDownloaded(param)
                }

                override fun onError(e: Exception) {
                    pendingDownloads[id]?.value = Result.Fail<Int>(e)
                    // Removing the entry after posting the failure lets a later call start a fresh
                    // download.
                    pendingDownloads.remove(id)
                }

                override fun onProgress(progress: Int) {
                    pendingDownloads[id]?.value = Result.Success(progress)
                }
            })
        }
        onResult(Result.Success(pendingDownloads[id]!!))
    }

    /**
     * Overridable; the base version only sets visible to true.
     */
    protected open fun markDownloaded(param: BaseItem) {
        param.visible = true
    }

}
