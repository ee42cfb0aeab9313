/*
 * Supplies an UpdateCategoryUseCase through AppModule.provideUnlockRewardedVideoUseCase, using an
 * ItemRepository read from its provider on each get(). A null return becomes a
 * NullPointerException with the fixed message.
 */
package com.dradario.relax.inject

import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideUnlockRewardedVideoUseCaseFactory(
    private val module: AppModule,
    private val repositoryProvider: Provider<ItemRepository>
) : Factory<UpdateCategoryUseCase> {
    override fun get(): UpdateCategoryUseCase =
        Preconditions.checkNotNull(
            module.provideUnlockRewardedVideoUseCase(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
