/*
 * A frame that fills itself with the banner container colour and holds one centred image, which
 * Glide loads from the banner drawable. Being clickable and focusable, the frame takes the touches
 * that land on it, and the image shrinks to fit when it is larger than the frame.
 */
package com.dradario.relax.advt.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradario.relax.ads.ColorResources
import com.dradario.relax.ads.DrawableIds

class BannerContainer : FrameLayout {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that code and XML
     * inflation call, with attrs defaulting to null and defStyleAttr to 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setBackgroundResource(ColorResources.bannerContainerColor)

        ImageView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { gravity = Gravity.CENTER }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            Glide.with(this)
                    .load(DrawableIds.bg_banner_container)
                    .into(this)

        }.let(this::addView)
    }

}
