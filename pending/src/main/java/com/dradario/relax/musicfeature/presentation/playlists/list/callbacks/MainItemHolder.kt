/*
 * Binds one regular playlist row with its title and author text and a Glide cover load that uses a
 * square placeholder. A tap reports the playlist to the listener as MAIN. The premium badge
 * depends on the playlist's premium status and whether it is unlocked.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list.callbacks

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType

class MainItemHolder(
    view: android.view.View,
    private val clickListener: PlaylistSelectionListener
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

    fun bind(item: PlaylistItem) {
        (itemView.findViewById(R.id.tv_playlist_main_title) as AppCompatTextView).text = item.title
        (itemView.findViewById(R.id.tv_playlist_main_author) as TextView).text = item.author
        // The click listener is replaced on every bind, so a recycled row reports the playlist it
        // now shows, not an earlier one.
        itemView.setOnClickListener { clickListener.onPlaylistSelected(item, PlaylistType.MAIN) }
        Glide.with(itemView.context)
            .load(item.coverUrl)
            .placeholder(R.drawable.bg_music_square)
            .into(itemView.findViewById(R.id.iv_playlist_cover) as AppCompatImageView)
        (itemView.findViewById(R.id.iv_playlist_main_premium) as ImageView).changeVisibilityWithGone(
            item.status == BaseItem.Status.PREMIUM && !item.isUnlocked
        )
    }
}
