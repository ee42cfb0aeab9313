/*
 * Wraps a Glide bitmap request in an RxJava Single. Each subscription starts a full-size load that
 * uses every disk cache strategy, and the target's callbacks finish the Single with the bitmap or
 * an IllegalStateException. Disposing clears the Glide target.
 */
package com.dradario.custompromos.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single

class ImageCacheLoader(private val context: Context) : ImageCache {

    override fun getImage(url: String): Single<Bitmap> {
        // Shared by every subscription of the returned Single: it holds the latest subscription's
        // target, and it is still null if disposal happens before the assignment below.
        var glideTarget: Target<Bitmap>? = null
        return Single.create<Bitmap> { e ->
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

            val builder = Glide.with(context).asBitmap()
                .load(url)
                .apply(options)
            // SIZE_ORIGINAL on both axes asks Glide for the bitmap at its source size rather than
            // at a view's size.
            val target = object : CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                override fun onLoadCleared(placeholder: Drawable?) {
                    e.onError(IllegalStateException("Image was cleared or loading was cancelled"))
                }

                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    e.onSuccess(bitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    e.onError(IllegalStateException("Can't load image with url: $url"))
                }
            }
            builder.into(target)
            glideTarget = target
        }
            .doOnDispose {
                glideTarget?.let {
                    Glide.with(context)
                        .clear(it)
                }
            }
    }

    override fun remove(url: String) {
        Glide.with(context)
            .downloadOnly()
            .load(url)
            .submit()
    }

}
