/*
 * Binds one slide of the featured carousel. A tap reports the playlist to the listener as
 * FEATURED, and Glide loads its banner image with a large placeholder. The premium badge
 * visibility depends on whether the playlist is premium and still locked.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list.callbacks

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType

class FeaturedItemHolder(
    view: android.view.View,
    private val clickListener: PlaylistSelectionListener
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

    fun bind(item: PlaylistItem) {
        // The click listener is replaced on every bind, so a recycled slide reports its current
        // playlist.
        itemView.setOnClickListener { clickListener.onPlaylistSelected(item, PlaylistType.FEATURED) }
        Glide.with(itemView)
            .load(item.bannerUrl)
            .placeholder(R.drawable.bg_music_large)
            .into(itemView.findViewById(R.id.iv_playlist_featured_bg) as ImageView)
        (itemView.findViewById(R.id.iv_playlist_featured_premium) as ImageView).changeVisibilityWithGone(
            item.status == BaseItem.Status.PREMIUM && !item.isUnlocked
        )
    }
}
