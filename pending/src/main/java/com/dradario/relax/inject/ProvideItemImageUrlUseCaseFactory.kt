/*
 * Builds a GetItemImageUrlUseCase for injection by reading an ItemRepository from its provider on
 * each get() call and passing it to AppModule.provideItemImageUrlUseCase; a null module result
 * throws NullPointerException with the given message.
 */
package com.dradario.relax.inject

import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideItemImageUrlUseCaseFactory(
    private val module: AppModule,
    private val repositoryProvider: Provider<ItemRepository>
) : Factory<GetItemImageUrlUseCase> {
    override fun get(): GetItemImageUrlUseCase =
        Preconditions.checkNotNull(
            module.provideItemImageUrlUseCase(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
