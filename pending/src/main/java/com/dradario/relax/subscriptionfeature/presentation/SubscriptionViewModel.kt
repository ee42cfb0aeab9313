/*
 * Drives the subscription dialog: it holds the item's ListNavigateParams, which loadItemImage
 * stores, and it resolves the item's image. A purchase and a rewarded video both end in
 * requestUnlock. That call posts the item to the shared contentUnlockLiveData and writes the
 * unlock state through UpdateCategoryUseCase. processingLiveData acts as a guard: while it is
 * true, purchase, back press and a second rewarded video are ignored. The stored params must be
 * set before source, showRewardedVideo or requestUnlock run, because each of them reads params.
 */
package com.dradario.relax.subscriptionfeature.presentation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.domain.features.PremiumScreenFeature
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase
import com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.purchase.BasePurchaseViewModel
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.PurchaseFeature
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.core.promo.RewardedVideoListener
import com.dradario.relax.shared.util.appScope
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi

class SubscriptionViewModel(
    purchaseItemUseCase: PurchaseProductUseCase,
    private val showRewardedVideoUseCase: ShowRewardedVideoUseCase,
    private val getItemImageUrlUseCase: GetItemImageUrlUseCase,
    private val getPriceUseCase: GetPurchasePriceUseCase,
    featureProvider: PromoLoader,
    purchaseAnalyst: PurchaseListener,
    private val rewardedResolver: RewardedVideoListener,
    private val unlockRewardedVideoUseCase: UpdateCategoryUseCase,
    private val contentUnlockLiveData: MutableLiveData<ListItem>,
    private val musicPlayer: AudioPlayer
) : BasePurchaseViewModel(purchaseAnalyst, purchaseItemUseCase, featureProvider) {

    /**
     * Its key is used as the lookup key for the displayed price.
     */
    override val purchaseFeature: PurchaseFeature = PremiumScreenFeature()

    /**
     * Assigned only in loadItemImage; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: ListNavigateParams

    val imageUrlLiveData = MutableLiveData<Uri>()
    val processingLiveData = MutableLiveData<Boolean>()

    /**
     * For example, a GAME item gives "premium_game".
     */
    override val source: String
        get() = premiumKeyForType(params.itemIds.categoryId)

    /**
     * Any id outside these six categories throws UnknownCategoryTypeException.
     */
    private fun premiumKeyForType(type: Int) = when (CategoryType.findById(type)) {
        CategoryType.SCENE -> "premium_scene"
        CategoryType.MEDITATION -> "premium_meditation"
        CategoryType.STORY -> "premium_story"
        CategoryType.CHAPTER -> "premium_chapter"
        CategoryType.PLAYLIST -> "premium_playlist"
        CategoryType.GAME -> "premium_game"
        else -> throw UnknownCategoryTypeException()
    }

    override fun purchase() {
        // Blocks a purchase while a rewarded video is in progress.
        if (!isProcessing) super.purchase()
    }

    override fun restorePurchases() {
        super.restorePurchases()

        // Calls the resolver's onVideoFailed before the price request.
        rewardedResolver.onVideoFailed()

        // The price text goes into messageLiveData, which the fragment shows under the purchase
        // option.
        getPriceUseCase.execute(
            scope = viewModelScope,
            param = purchaseFeature.key,
            onSuccess = { message -> messageLiveData.value = message }
        )
    }

    override fun onPurchaseSuccess() {
        // A successful purchase unlocks the current item.
        requestUnlock(isUnlocked = true)
    }

    @ExperimentalCoroutinesApi
    override fun onCleared() {
        super.onCleared()
        // Calls the resolver's onVideoStarted once the view model is cleared.
        rewardedResolver.onVideoStarted()
    }

    override fun onBackPressed() {
        if(!isProcessing) {
            super.onBackPressed()
        }
    }

    fun loadItemImage(params: ListNavigateParams) {
        // Stored first, so the callback below and every later method see the same item.
        this.params = params
        getItemImageUrlUseCase.execute(
            scope = viewModelScope,
            param = GetItemImageUrlUseCase.ItemImageRequest(
                CategoryType.findById(params.itemIds.categoryId),
                params.itemIds.itemId
            ),
            onSuccess = { image ->
                if(params.itemIds.categoryId == CategoryType.GAME.id) {
                    imageUrlLiveData.postValue(Uri.parse("android.resource://com.dradario.relax/$image"))
                } else {
                    imageUrlLiveData.postValue(Uri.parse(image))
                }

            }
        )
    }

    private val isProcessing: Boolean
        get() {
            // Before anything is posted, the value is null and counts as not processing.
            return processingLiveData.value ?: false
        }

    fun showRewardedVideo(onFail: () -> Unit = {}) {
        // Stops overlapping videos while one is already running.
        if (this.isProcessing) return

        // Pauses music so it does not play over the ad.
        musicPlayer.pause()

        processingLiveData.postValue(true)

        // This local shadows the params field, so the field is reached through this.params.
        val params = ShowRewardedVideoUseCase.ShowRewardedVideoParams(
            itemId = this.params.itemIds.itemId,
            impressionSource = premiumKeyForType(this.params.itemIds.categoryId)
        )

        // On error, processing is cleared, the item is reported as locked, and onFail runs. On
        // success, the reward flag decides the unlock state.
        showRewardedVideoUseCase.execute(
            param = params,
            onError = { message ->
                processingLiveData.postValue(false)
                requestUnlock(false)
                onFail()
            },
            onSuccess = { isRewardReceived ->
                processingLiveData.postValue(false)

                refreshRewardedItemUi(isRewardReceived)
            }
        )
    }

    private fun refreshRewardedItemUi(isRefreshed: Boolean) {
        requestUnlock(isUnlocked = isRefreshed)
    }

    /**
     * The item is posted whether or not it was unlocked. The update runs in appScope so it still
     * finishes if this view model is cleared first.
     */
    private fun requestUnlock(isUnlocked: Boolean) {
        contentUnlockLiveData.postValue(params.itemIds)

        unlockRewardedVideoUseCase.execute(
            scope = appScope,
            param = UpdateCategoryUseCase.UpdateCategoryParams(
                itemId = params.itemIds.itemId,
                categoryType = CategoryType.findById(params.itemIds.categoryId),
                isUnlocked = isUnlocked
            )
        )
    }

    private class UnknownCategoryTypeException : IllegalArgumentException("Unknown category type")
}
