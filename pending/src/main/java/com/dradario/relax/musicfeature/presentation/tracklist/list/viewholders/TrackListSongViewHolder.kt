/*
 * Fills one track row with its title, author, formatted duration and a play indicator, styled by
 * the player state the adapter passes in. The state is mapped to a TracksResources entry, which
 * supplies the title color and the static icon. PLAY instead loads and loops a Lottie animation. A
 * blank title hides the title view and re-anchors the duration to the author's baseline. A click
 * reports the item id to the listener.
 */
package com.dradario.relax.musicfeature.presentation.tracklist.list.viewholders

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.musicfeature.domain.entity.TrackItem
import com.dradario.relax.resources6.Colors
import com.dradario.relax.resources6.Drawables
import com.dradario.relax.resources6.Id

internal class TrackListSongViewHolder(view: View, private val trackClickListener: TrackItemClickListener) : RecyclerView.ViewHolder(view) {
    fun bind(item: TrackItem, playerState: PlayerState?) {

        // Null, which every unselected row gets, and any state other than PLAY or PAUSE fall back
        // to DEFAULT.
        val resources = when(playerState) {
            PlayerState.PLAY -> TracksResources.PLAYING
            PlayerState.PAUSE -> TracksResources.PAUSED
            else -> TracksResources.DEFAULT
        }

        val titleTextView = itemView.findViewById<TextView>(Id.tv_title_tracklist)
        if (item.title.isBlank()) {
            titleTextView.visibility = View.GONE
            // The cast needs the row's root view to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            val rootLayout = itemView as ConstraintLayout
            val set = ConstraintSet().apply {
                clone(rootLayout)
                // The duration's baseline anchor is cleared before it is reconnected to the
                // author's, so it stops aligning to the hidden title.
                clear(Id.tv_duration_tracklist, ConstraintSet.BASELINE)
                connect(Id.tv_duration_tracklist, ConstraintSet.BASELINE, Id.tv_author_tracklist, ConstraintSet.BASELINE)
            }
            set.applyTo(rootLayout)
        } else {
            titleTextView.text = item.title
            titleTextView.setTextColor(ContextCompat.getColor(itemView.context, resources.color))
        }

        val subtitleTextView = itemView.findViewById<TextView>(Id.tv_author_tracklist)
        if (item.author.isBlank()) {
            subtitleTextView.visibility = View.GONE
        } else {
            subtitleTextView.text = item.author
        }

        val durationTextView = itemView.findViewById<TextView>(Id.tv_duration_tracklist)
        durationTextView.text = DateUtils2.formatDuration(itemView.context, item.duration)

        // The lambda reports the id of the item bound in this call.
        itemView.bindClick { trackClickListener.onItemClick(id = item.id) }
        // Only PLAY animates. PAUSE and DEFAULT show the static drawable from resources, which is
        // why PLAYING carries no icon.
        if (playerState == PlayerState.PLAY) {
            val imageView = itemView.findViewById<LottieAnimationView>(Id.iv_play_track)
            imageView.setImageAssetsFolder("animation/play/images")
            imageView.setAnimation("animation/play/sound.json")
            imageView.l()
            // A repeat count of -1 loops the animation without end.
            imageView.repeatCount = -1
        } else {
            itemView.findViewById<LottieAnimationView>(Id.iv_play_track)
                .setImageDrawable(itemView.context.getDrawable(resources.drawableRes))
        }
    }

    /**
     * Pairs each visual state with its icon and title color resources. PAUSED differs from DEFAULT
     * only in its color.
     */
    private enum class TracksResources(@DrawableRes val drawableRes: Int, @ColorRes val color: Int) {
        DEFAULT(Drawables.ic_play, android.R.color.white),
        PAUSED(Drawables.ic_play, Colors.light_blue_progressbar_foreground),
        // No static icon: the playing state shows the animation instead
        PLAYING(0, Colors.light_blue_progressbar_foreground)
    }
}
