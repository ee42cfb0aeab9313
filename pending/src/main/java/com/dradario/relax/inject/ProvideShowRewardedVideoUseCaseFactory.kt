/*
 * Supplies a ShowRewardedVideoUseCase by reading a RewardedVideoListener from its provider on each
 * get() and passing it to AppModule.provideShowRewardedVideoUseCase. A null from the module
 * becomes a NullPointerException carrying the fixed message.
 */
package com.dradario.relax.inject

import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase
import com.dradario.relax.core.promo.RewardedVideoListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideShowRewardedVideoUseCaseFactory(
    private val module: AppModule,
    private val rewardedVideoResolverProvider: Provider<RewardedVideoListener>
) : Factory<ShowRewardedVideoUseCase> {
    override fun get(): ShowRewardedVideoUseCase =
        Preconditions.checkNotNull(
            module.provideShowRewardedVideoUseCase(rewardedVideoResolverProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
