/*
 * Builds a ViewModel for injection by holding AppModule and ten providers. Each get() reads every
 * provider in declaration order and passes the results positionally to
 * AppModule.provideSubscriptionViewModel. The providers cover purchase, rewarded-video, image-URL,
 * unlock and price use cases, plus promo loading, purchase analytics, the ListItem LiveData and
 * the audio player. They are consulted only inside get(), so constructing the factory does no
 * work. The static create method wires the same eleven arguments into the constructor.
 */
package com.dradario.relax.inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase
import com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.promo.RewardedVideoListener
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Argument order in this constructor, in create and in get() follows one sequence. That keeps the
 * positional call to provideSubscriptionViewModel lined up with the module's parameter list, so
 * reordering one place means reordering all three.
 */
class SubscriptionViewModelFactory(
    private val module: AppModule,
    private val purchaseItemUseCaseProvider: Provider<PurchaseProductUseCase>,
    private val showRewardedVideoUseCaseProvider: Provider<ShowRewardedVideoUseCase>,
    private val getItemImageUrlUseCaseProvider: Provider<GetItemImageUrlUseCase>,
    private val featureProvider: Provider<PromoLoader>,
    private val purchaseAnalystProvider: Provider<PurchaseListener>,
    private val rewardedVideoResolverProvider: Provider<RewardedVideoListener>,
    private val unlockRewardedVideoUseCaseProvider: Provider<UpdateCategoryUseCase>,
    private val contentUnlockLiveDataProvider: Provider<MutableLiveData<ListItem>>,
    private val musicPlayerProvider: Provider<AudioPlayer>,
    private val getPurchasePriceUseCaseProvider: Provider<GetPurchasePriceUseCase>
) : Factory<ViewModel> {
    /**
     * Returns the base ViewModel type, so callers must cast to reach subclass members. Every call
     * reads every provider again, so whether two results share collaborators such as the
     * MutableLiveData<ListItem> depends on how each provider is scoped. A null result throws
     * NullPointerException.
     */
    override fun get(): ViewModel =
        Preconditions.checkNotNull(
            module.provideSubscriptionViewModel(
                purchaseItemUseCaseProvider.get(),
                showRewardedVideoUseCaseProvider.get(),
                getItemImageUrlUseCaseProvider.get(),
                featureProvider.get(),
                purchaseAnalystProvider.get(),
                rewardedVideoResolverProvider.get(),
                unlockRewardedVideoUseCaseProvider.get(),
                contentUnlockLiveDataProvider.get(),
                musicPlayerProvider.get(),
                getPurchasePriceUseCaseProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )

    companion object {
        // @JvmStatic lets Java code call SubscriptionViewModelFactory.create(...) directly instead
        // of through Companion. The method only forwards its arguments to the constructor and
        // resolves no provider.
        @JvmStatic
        fun create(
            module: AppModule,
            purchaseItemUseCaseProvider: Provider<PurchaseProductUseCase>,
            showRewardedVideoUseCaseProvider: Provider<ShowRewardedVideoUseCase>,
            getItemImageUrlUseCaseProvider: Provider<GetItemImageUrlUseCase>,
            featureProvider: Provider<PromoLoader>,
            purchaseAnalystProvider: Provider<PurchaseListener>,
            rewardedVideoResolverProvider: Provider<RewardedVideoListener>,
            unlockRewardedVideoUseCaseProvider: Provider<UpdateCategoryUseCase>,
            contentUnlockLiveDataProvider: Provider<MutableLiveData<ListItem>>,
            musicPlayerProvider: Provider<AudioPlayer>,
            getPurchasePriceUseCaseProvider: Provider<GetPurchasePriceUseCase>
        ): SubscriptionViewModelFactory = SubscriptionViewModelFactory(
            module,
            purchaseItemUseCaseProvider,
            showRewardedVideoUseCaseProvider,
            getItemImageUrlUseCaseProvider,
            featureProvider,
            purchaseAnalystProvider,
            rewardedVideoResolverProvider,
            unlockRewardedVideoUseCaseProvider,
            contentUnlockLiveDataProvider,
            musicPlayerProvider,
            getPurchasePriceUseCaseProvider
        )
    }
}
