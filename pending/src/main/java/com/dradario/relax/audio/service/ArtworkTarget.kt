/*
 * A Glide target that receives a bitmap at the requested size, writes it as album art into the
 * owner's shared metadata builder, and republishes the whole metadata on the owner's media
 * session.
 */
package com.dradario.relax.audio.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class ArtworkTarget(
    private val owner: PlayerMediaSessionCallback,
    width: Int,
    height: Int
) : CustomTarget<Bitmap>(width, height) {

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        owner.apply {
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, resource)
            mediaSession.setMetadata(metadataBuilder.build())
        }
    }

}
