/*
 * Deletes the file or directory at the path returned by pathProvider.getLanguage(), including
 * everything inside it.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import java.io.File

class ClearStorageUseCase(
        private val pathProvider: LocalizedStrings
) : AsyncUseCase<None, Unit>() {

    override suspend fun run(param: None): Result<Unit> {
        // The Boolean from deleteRecursively is discarded, so Success is returned whether or not
        // everything was removed.
        File(pathProvider.getLanguage()).deleteRecursively()
        return Result.Success(Unit)
    }
}
