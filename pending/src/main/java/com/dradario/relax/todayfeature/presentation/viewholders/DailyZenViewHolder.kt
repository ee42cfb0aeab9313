/*
 * Binds a meditation item to a slider row: the subtitle shows its title and a minute count, and a
 * progress animation tracks its download. bindItem resets the animation through unbind, rebuilds
 * listParams from the item, then observeState subscribes to the delegate's pending, downloaded and
 * progress streams keyed by those params and feeds each value into the animation. A tap asks the
 * listener to show the item and subscribes again.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.asFlow
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.listfragment.list.slider.viewholder.SliderViewHolder
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.resources.R
import com.dradario.relax.todayfeature.presentation.animation.DailyZenProgressAnimation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DailyZenViewHolder(
    itemView: View,
    private val itemClickListener: ItemActionListener,
    private val delegate: ItemLoadingDelegate
) : SliderViewHolder(itemView) {

    /**
     * Set only by a non-null bind; observeState does nothing while it is null.
     */
    private var item: MeditationItem? = null

    /**
     * Key for the delegate and the listener; it stays the empty default until the first non-null
     * item is bound.
     */
    private var listParams: ListItem = ListItem()
    private var dailyZenAnimation =
        DailyZenProgressAnimation(itemView.findViewById(R.id.lav_daily_zen_progress))

    private fun observeState(delegate: ItemLoadingDelegate) {
        item?.let {
            launch {
                delegate.downloadPendingState(listParams).asFlow().collect {
                    dailyZenAnimation.setDownloadPending(it)
                }
            }
            launch {
                delegate.downloadedState(listParams).asFlow().collect {
                    dailyZenAnimation.setDownloaded(it)
                }
            }
            // Progress arrives through a callback rather than a return value; a failed result
            // resets the animation instead of leaving the last percentage shown.
            delegate.observeDownloadProgress(listParams) { data ->
                launch {
                    data.asFlow().collect {
                        it.fold(
                            onSuccess = { result -> dailyZenAnimation.setDownloadProgress(result) },
                            onFailure = { dailyZenAnimation.reset() }
                        )
                    }
                }
            }
        }
    }

    override fun unbind() {
        super.unbind()
        dailyZenAnimation.reset()
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(item: MeditationItem?) {
        // The click handler is attached before the null check, so a null item still leaves a
        // tappable row that reuses the previous listParams.
        itemView.bindClick {
            itemClickListener.showItem(listParams)
            observeState(delegate)
        }
        if (item == null) return
        unbind()
        this.item = item

        listParams = ListItem(
            listIndex = CategoryType.MEDITATIONS.id,
            type = item.id
        )
        // Must follow the assignments above, since observeState reads both item and listParams.
        observeState(delegate)

        // Duration in minutes is taken from the first digit found in the description
        val duration = Regex("\\d").find(item.description)?.value?.toLongOrNull() ?: 0L

        val durationTitle: String = itemView.context.getString(
            R.string.duration_template_mm,
            duration
        )

        itemView.findViewById<TextView>(R.id.tv_daily_zen_subtitle)
            .changeVisibilityWithGone(true)
        itemView.findViewById<TextView>(R.id.tv_daily_zen_subtitle).text =
            item.title + " - " + durationTitle
    }

}
