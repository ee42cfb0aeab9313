/*
 * Gives subclasses refreshRepository, which waits for ResultRepository.syncResult only when
 * refresh is true, printing and swallowing unsupported-operation and I/O failures so they do not
 * reach the caller.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.recommendation.ResultRepository
import java.io.IOException

abstract class SingleParamUseCase<T, P>(private val repository: ResultRepository) : AsyncUseCase<T, P>() {

    protected suspend fun refreshRepository(refresh: Boolean) {
        if (!refresh) {
            return
        }
        try {
            // Exceptions of any other type still propagate.
            repository.syncResult().await()
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
