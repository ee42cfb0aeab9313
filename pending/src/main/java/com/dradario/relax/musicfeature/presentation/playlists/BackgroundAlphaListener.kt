/*
 * Fades the page background image and the toolbar together, applying one visibility fraction to
 * both the image's alpha and the view model's toolbar opacity.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import android.view.View
import android.widget.ImageView
import com.dradario.relax.R

internal class BackgroundAlphaListener(private val fragment: MusicPlaylistsFragment, private val view: View) : (Float) -> Unit {

    override operator fun invoke(alpha: Float) {
        view.findViewById<ImageView>(R.id.iv_page_bg)?.alpha = alpha
        fragment.viewModel.setToolbarOpacity(alpha)
    }
}
