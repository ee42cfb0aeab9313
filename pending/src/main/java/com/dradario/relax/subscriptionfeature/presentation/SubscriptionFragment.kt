/*
 * Shows a dialog that offers to unlock one locked item, either by buying a subscription or by
 * watching a rewarded video. The item's identifiers come from the fragment arguments and are
 * packed into a ListNavigateParams, which is handed to the view model through loadItemImage. The
 * screen then observes the view model's image URL, error and price message LiveData. Its buttons
 * and the back press call the view model. The view model must be created in onCreate before
 * onViewCreated runs, because every step there reads it.
 */
package com.dradario.relax.subscriptionfeature.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.binding.bind
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.showPurchaseErrorToast
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.ui.BaseDialogFragment
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.shared.util.lazyNone
import com.dradario.relax.subscription.R
import com.dradario.rewardedvideo.view.RewardedVideoView
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect

class SubscriptionFragment : BaseDialogFragment<SubscriptionViewModel>() {

    /**
     * Always false: the screen is left through the back handler or the cross button, and both go
     * through closeScreen.
     */
    override val isCancelableScreen: Boolean
        get() = false

    override val layoutRes: Int
        get() = layoutId

    private val layoutId = R.layout.fragment_subscription

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it survives configuration changes and is ready before
        // onViewCreated reads it.
        viewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view as ViewGroup).removeAllViews()
    }

    /**
     * Added to the root in onViewCreated through a cast to FrameLayout, so the injected instance
     * must be a FrameLayout.
     */
    @Inject
    lateinit var rewardedView: RewardedVideoView

    /**
     * Resolved once, on first access. It needs non-null arguments that hold an Int under
     * "category_type_id"; otherwise reading it throws.
     */
    val categoryType: CategoryType by lazyNone {
        CategoryType.findById(arguments!!.get("category_type_id") as Int)
    }

    @ExperimentalCoroutinesApi
    override fun onResume() {
        super.onResume()
        // The window gets a fixed width from the dimension resource and wraps its content in
        // height. The transparent background lets the layout's own shape show, and 0.8 dims most
        // of the screen behind it.
        val width = resources.getDimensionPixelSize(R.dimen.subscription_screen_width)
        dialog?.window?.apply {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.8f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model ignores this while a rewarded video is being processed.
        requireView().handleBackPress { closeScreen() }

        val contentView = (view as ViewGroup)
        // Appended as the last child of the root.
        contentView.addView(rewardedView as FrameLayout)

        val subsItem = requireView().findViewById<ImageView>(R.id.iv_subs_item)
        // Game images arrive as android.resource URIs and other categories as parsed remote URIs;
        // Glide loads either.
        subsItem.bind(viewLifecycleOwner, viewModel.imageUrlLiveData) { image, uri ->
            Glide.with(view.context).asDrawable().load(uri).into(image)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_subs_purchase).bindClick { viewModel.purchase() }
        requireView().findViewById<LinearLayout>(R.id.ll_subs_reward).bindClick { viewModel.showRewardedVideo() }
        requireView().findViewById<ImageView>(R.id.iv_subs_cross).bindClick { closeScreen() }

        // Collection follows the fragment's lifecycle, not the view's, and each error emitted
        // becomes a purchase error toast.
        lifecycleScope.launchWhenCreated {
            viewModel.errorLiveData.asFlow().collect {
                showError(it)
            }
        }

        // Each key must hold an Int, or the cast throws. Without arguments, loadItemImage never
        // runs, so the view model never receives its params.
        arguments?.let { arguments ->
            val categoryId: Int = arguments.get("category_id") as Int
            val itemId: Int = arguments.get("item_id") as Int
            val positionX: Int = arguments.get("position_x") as Int
            val positionY: Int = arguments.get("position_y") as Int
            val navigateParams = ListNavigateParams(
                ListItem(
                    categoryType.id,
                    categoryId,
                    itemId,
                    positionX,
                    positionY
                ),
                SourceParams.UNDEFINED
            )

            // Only these six categories have a title; any other category stops the screen with an
            // exception.
            @StringRes
            val titleId = when (categoryType) {
                CategoryType.SCENE -> R.string.subs_reward_scene_title
                CategoryType.MEDITATION -> R.string.subs_reward_meditation_title
                CategoryType.STORY -> R.string.subs_reward_book_title
                CategoryType.CHAPTER -> R.string.subs_reward_chapter_title
                CategoryType.PLAYLIST -> R.string.subs_reward_playlist_title
                CategoryType.GAME -> R.string.subs_reward_game_title
                else -> throw IllegalArgumentException()
            }
            requireView().findViewById<AppCompatTextView>(R.id.tv_subs_reward_title).text = getString(titleId)

            // Must come before any purchase, reward or back flow, because the view model keeps
            // these params for them.
            viewModel.loadItemImage(navigateParams)
        }

        // The price text arrives from restorePurchases and is formatted into the "then" string.
        observeWithViewLifecycle(viewModel.messageLiveData) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_price).text = getString(
                R.string.subs_purchase_description_then,
                it
            )
        }
        // Runs on every view creation and also starts the price lookup.
        viewModel.restorePurchases()
    }

    private fun closeScreen() = viewModel.onBackPressed()

    private fun showError(throwable: Throwable) = showPurchaseErrorToast(throwable)
}
