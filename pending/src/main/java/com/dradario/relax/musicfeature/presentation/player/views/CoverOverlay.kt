/*
 * Shows a brief badge over the player cover with the name and a large icon for the current shuffle
 * or repeat mode. The layout is inflated into this view when it is created, and its image and text
 * views are looked up lazily on first use. Each setMode call with a mode other than NONE fills the
 * badge from the Resource table, makes the view fully opaque, and then starts a fade to
 * transparent after a 700 ms delay.
 */
package com.dradario.relax.musicfeature.presentation.player.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dradario.relax.resources6.Drawables
import com.dradario.relax.resources6.Id
import com.dradario.relax.resources6.Layout
import com.dradario.relax.resources6.ResourceIds
import com.dradario.relax.core.utils.lazyNone

class CoverOverlay @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val coverImage by lazyNone { findViewById<ImageView>(Id.iv_player_cover_overlay) }
    private val label by lazyNone { findViewById<TextView>(Id.tv_player_cover_overlay) }

    /**
     * The update listener copies each animated value into this view's alpha, so a finished run
     * leaves the view transparent but still visible to layout.
     */
    private val animator = ValueAnimator.ofFloat(1f, 0f).apply {
        startDelay = 700
        interpolator = AccelerateInterpolator()
        addUpdateListener { valueAnimator -> (valueAnimator?.animatedValue as? Float)?.let(::setAlpha) }
    }

    init {
        inflate(context, Layout.layout_player_cover_overlay, this)
        background = null
    }

    fun setMode(mode: PlayerMode) {
        // NONE returns at once and leaves the overlay as it is.
        val resource = when (mode) {
            PlayerMode.SHUFFLE -> Resource.SHUFFLE
            PlayerMode.REPEAT_TRACK -> Resource.REPEAT_ONE
            PlayerMode.REPEAT_LIST -> Resource.REPEAT_ALL
            else -> return
        }

        // Cancelling first stops any fade left over from an earlier mode before alpha is reset and
        // the new run starts.
        animator.cancel()
        label.text = context.getString(resource.stringResId)
        Glide.with(this).load(resource.imageResId).into(coverImage)
        alpha = 1f
        animator.start()
    }

    private enum class Resource(val stringResId: Int, val imageResId: Int) {
        SHUFFLE(
                stringResId = ResourceIds.player_mode_shuffle,
                imageResId = Drawables.ic_shuffle_big
        ),
        REPEAT_ALL(
                stringResId = ResourceIds.player_mode_repeat_list,
                imageResId = Drawables.ic_repeat_big),
        REPEAT_ONE(
                stringResId = ResourceIds.player_mode_repeat_track,
                imageResId = Drawables.ic_repeat_one_big)
    }
}
