/*
 * Singleton use case that returns every meditation section from PlaylistRepository, wrapped in
 * Result.Success.
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.domain.usecase.SingleParamUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.model.MeditationItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeditationSectionsUseCase @Inject constructor(private val repository: PlaylistRepository) :
    SingleParamUseCase<Boolean, List<ContentSection<MeditationItem>>>(repository) {

    override suspend fun run(param: Boolean): Result<List<ContentSection<MeditationItem>>> {
        // prepare, inherited from SingleParamUseCase, runs with the Boolean parameter before
        // getAll. Any work it does on the repository therefore finishes before the sections are
        // read.
        prepare(param)
        val sections = repository.getAll()
        return Result.Success(sections)
    }
}
