/*
 * Shows drawable resources in two stacked image views and cross-fades between them with Glide.
 * crossFadeTo loads the new drawable into the hidden view and flips isFlipped at once, but
 * visibility changes only when Glide reports the image ready. At that point the shared load
 * listener, registered as a default on this view's RequestManager, shows getView(true) and hides
 * the other view. Because it is a default listener, it also fires for the load started by
 * initialize through bind.
 */
package com.dradario.relax.common.ui.view.crossfade

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CrossFadeImage
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CrossFadeView<View, Any>(context, attrs, defStyleAttr) {

    private val loadListener: GlideLoadListener = GlideLoadListener()
    private var requestManager: RequestManager

    public override var firstView: AppCompatImageView = AppCompatImageView(context)
    public override var secondView: AppCompatImageView = AppCompatImageView(context)

    init {
        requestManager =  Glide.with(context)
        addView(firstView, createLayoutParams())
        addView(secondView, createLayoutParams())
        requestManager.addDefaultRequestListener(loadListener)
    }

    override fun bind(view: View, data: Any) {
        view as AppCompatImageView
        val drawableResId = data as Int
        requestManager
                .load(drawableResId)
                .into(view)
    }

    fun crossFadeTo(drawableResId: Int) {
        val hiddenView = getView(false) as AppCompatImageView
        isFlipped = !isFlipped
        requestManager
                .load(drawableResId)
                .into(hiddenView)
    }

    fun setView1(view: View) {
        firstView = view as AppCompatImageView
    }

    fun setView2(view: View) {
        secondView = view as AppCompatImageView
    }

    private inner class GlideLoadListener : RequestListener<Any> {

        /**
         * Returning true marks the failure as handled, so Glide does not pass it on to the target.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>?,
                                  isFirstResource: Boolean): Boolean = true

        override fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>?, dataSource: DataSource?,
                                     isFirstResource: Boolean): Boolean {
            // After the flip in crossFadeTo, getView(true) is the view that just loaded; returning
            // false lets Glide still set the drawable on it.
            getView(true).visibility = View.VISIBLE
            getView(false).visibility = View.INVISIBLE
            return false
        }
    }

}
