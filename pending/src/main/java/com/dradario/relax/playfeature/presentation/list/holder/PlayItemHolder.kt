/*
 * Binds one game card: its title, description, premium badge, favorite checkbox and background
 * image. For visible items, bind wires click handlers to the shared PlayItemListener and registers
 * an observer on the shared favorites map. unbind removes that observer when the adapter recycles
 * the holder. Each favorites update looks up the bound item's id and sets the checkbox from that
 * entry. bind resets animatePending and a checkbox tap clears it, and updateFavorite reads it to
 * decide whether the checkbox's state animator is skipped.
 */
package com.dradario.relax.playfeature.presentation.list.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.dradario.relax.common.DrawableIds
import com.dradario.relax.common.IdResources
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.view.FavoriteCheckBox
import com.dradario.relax.dimens.IdRes
import com.dradario.relax.playfeature.domain.entity.GameItem

class PlayItemHolder(
    view: View,
    private val clickListener: PlayItemListener,
    private val favoriteItems: MutableLiveData<Map<Int, GameItem>>
) : RecyclerView.ViewHolder(view) {

    private val root = view

    /**
     * Each holder keeps a single observer instance, so observeForever and removeObserver refer to
     * the same object.
     */
    private val favoriteObserver = Observer<Map<Int, GameItem>> {
        updateFavorite(it)
    }

    /**
     * Null until the first bind; updateFavorite uses it as the key into the favorites map.
     */
    private var itemId: Int? = null

    // When true, the favorite checkbox jumps to its new state without animation
    private var animatePending = true

    interface PlayItemListener {

        fun onItemClick(id: Int)
        fun onFavoriteChanged(id: Int, isChecked: Boolean)

    }

    fun bind(item: GameItem) {
        itemId = item.id
        animatePending = true
        root.findViewById<TextView>(IdRes.tv_play_title).text = root.context.getString(item.titleRes)
        root.findViewById<TextView>(IdRes.tv_play_description).text = root.context.getString(item.descriptionRes)
        // The badge shows only for a PREMIUM item that is not selected; for example, PREMIUM with
        // isSelected true hides it.
        root.findViewById<ImageView>(IdRes.iv_play_premium).isVisible = (item.status == BaseItem.Status.PREMIUM && !item.isSelected)

        // Hidden items get no click handlers and no favorites observer, so their checkbox is never
        // updated from the map.
        if (item.isVisible) {
            root.setOnClickListener {
                clickListener.onItemClick(item.id)
            }
            root.findViewById<FavoriteCheckBox>(IdRes.fcb_play_card).setOnClickListener {
                // Sends the listener the negation of the checkbox's isChecked, then clears
                // animatePending so the next favorites update keeps the state animator running.
                clickListener.onFavoriteChanged(item.id, !root.findViewById<FavoriteCheckBox>(IdRes.fcb_play_card).isChecked)
                animatePending = false
            }
            // observeForever ignores lifecycles, so the observer stays active until unbind removes
            // it; if the LiveData already holds a map, it is delivered at once.
            favoriteItems.observeForever(favoriteObserver)
        }

        root.findViewById<FavoriteCheckBox>(IdRes.fcb_play_card).changeVisibilityWithGone(item.isVisible)

        // The placeholder is shown until Glide has loaded the icon resource into the background
        // image, and the request is given immediate priority.
        Glide
            .with(root.context)
            .load(item.iconRes)
            .placeholder(DrawableIds.bg_placeholder)
            .priority(Priority.IMMEDIATE)
            .into(root.findViewById<ImageView>(IdRes.iv_play_bg))
    }

    fun unbind() {
        favoriteItems.removeObserver(favoriteObserver)
    }

    private fun updateFavorite(items: Map<Int, GameItem>) {
        // Null when nothing has been bound yet or the map has no entry for this id; the checkbox
        // is then left as it is.
        val favorite = itemId?.run {
            items[this]
        }

        if (favorite != null) {
            root.findViewById<FavoriteCheckBox>(IdRes.fcb_play_card).isChecked = favorite.isFavorite
            if (animatePending) {
                val favoriteCheckBox = root.findViewById<FavoriteCheckBox>(IdRes.fcb_play_card)
                // Jumping the state animator to its current state skips the checked or unchecked
                // transition, so a rebound card shows its favorite state without animating.
                favoriteCheckBox.findViewById<AppCompatCheckBox>(IdResources.cb_favorite).stateListAnimator.jumpToCurrentState()
                animatePending = true
            }
        }
    }

}
