/*
 * Binds one slider card of a Today feature list: it sizes the card, loads its background image,
 * fills the title, description and premium badge, and wires clicks to an ItemActionListener. It
 * also starts coroutines that watch an ItemLoadingDelegate's pending, downloaded and progress
 * states for the item and feed them to a ProgressAnimation. Subclasses change only the aspect
 * ratio, the image source or extra view tweaks; bind must run before any state observation,
 * because observeStates reads the item that bind stores.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.asFlow
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.ui.BindableViewHolder
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.animation.ProgressAnimation
import com.dradario.relax.common.ui.listfragment.list.slider.viewholder.SliderViewHolder
import com.dradario.relax.todayfeature.domain.entity.TodaySliderItemModel
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseSliderViewHolder(
    view: View,
    private val itemClickListener: ItemActionListener,
    private val type: TodayActionItemType,
) : SliderViewHolder(view), BindableViewHolder<TodaySliderItemModel, ItemLoadingDelegate> {

    /**
     * Derives the card width from its laid-out height, so the height must already be set. For
     * example, a height of 300 and the default ratio 1.0 gives a width of 300.
     */
    open fun adjustCardWidth() {
        val layoutParams = cardView.layoutParams
        layoutParams.width = (getAspectRatio() * layoutParams.height).toInt()
    }

    open fun bindImage(item: TodaySliderItemModel) {
        Glide.with(itemView)
            .load(item.imgUrl)
            .O(placeholderRes)
            .d()
            .into(itemView.findViewById<ImageView>(R.id.iv_recent_slider_bg))
    }

    /**
     * Subclasses override this to widen or narrow the card; adjustCardWidth reads it on every
     * bind.
     */
    protected open fun getAspectRatio() = defaultAspectRatio

    protected open fun getPlaceholderRes() = placeholderRes

    private val defaultAspectRatio = 1.0f
    private val placeholderRes = com.dradario.relax.common.R.drawable.bg_placeholder
    /**
     * Set by bind; stays null until the first bind, which is why observeStates asserts it is
     * non-null.
     */
    private var item: TodaySliderItemModel? = null
    private val cardView = view.findViewById<MaterialCardView>(R.id.mcv_recent_slider)
    private var progressAnimation = ProgressAnimation(view.findViewById(R.id.lav_recent_slider_progress))

    /**
     * Clears the progress animation so a reused holder does not show the previous item's download
     * state.
     */
    override fun recycle() {
        super.recycle()
        progressAnimation.reset()
    }

    /**
     * The order of steps matters: recycle clears old state first, and the item is stored before
     * observeStates reads it.
     */
    override fun bind(item: TodaySliderItemModel, delegate: ItemLoadingDelegate) {
        recycle()
        this.item = item
        observeStates(delegate = delegate)
        adjustCardWidth()
        bindImage(item)
        // On each click the download states are observed again, and then the holder's fixed action
        // type picks the listener call.
        itemView.bindClick {
            observeStates(delegate)
            // Ordinal 0 dispatches a click and ordinal 1 a long click; any other ordinal throws
            // UnsupportedOperationException when the card is tapped.
            when (type.ordinal) {
                0 -> {
                    itemClickListener.onItemClick(item.id)
                }
                1 -> {
                    itemClickListener.onItemLongClick(item.id)
                }
                else -> throw UnsupportedOperationException()
            }
        }
        // The title view is hidden when the title is empty or only whitespace, so a blank title
        // leaves no gap.
        itemView.findViewById<TextView>(R.id.tv_recent_slider_title).changeVisibilityWithGone(item.title.isNotBlank())
        itemView.findViewById<TextView>(R.id.tv_recent_slider_title).text = item.title
        itemView.findViewById<TextView>(R.id.tv_recent_slider_description).text = item.description
        // The badge shows only for a PREMIUM item that is not yet unlocked; free items and
        // unlocked premium items hide it.
        itemView.findViewById<ImageView>(R.id.iv_recent_slider_premium)
            .changeVisibilityWithGone(item.status == TodaySliderItemModel.Status.PREMIUM && !item.isUnlocked)
    }

    private fun observeStates(delegate: ItemLoadingDelegate) {
        // Throws if called before bind has stored an item.
        val currentItem = item!!
        // The pending and downloaded flags are each collected in a child coroutine of their own,
        // so the two streams update the animation independently.
        launch {

            // Download pending
            launch {
                delegate.isDownloadPending(currentItem.id).asFlow().collect {
                    progressAnimation.setDownloadPending(it)
                }
            }

            // Downloaded
            launch {
                delegate.isDownloaded(currentItem.id).asFlow().collect {
                    progressAnimation.setDownloaded(it)
                }
            }
        }

        // Download progress
        delegate.observeDownloadProgress(currentItem.id) { data ->
            launch {
                // A successful result passes the progress value to the animation, and the other
                // branch resets it.
                data.asFlow().collect { result ->
                    result.fold(
                        progressAnimation::setDownloadProgress,
                        { progressAnimation.reset() }
                    )
                }
            }
        }
    }
}
