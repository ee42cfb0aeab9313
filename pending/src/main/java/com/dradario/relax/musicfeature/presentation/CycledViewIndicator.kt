/*
 * Subclasses AnyViewIndicator. @JvmOverloads generates the Java constructor overloads that XML
 * inflation looks up, and d just returns the superclass value.
 */
package com.dradario.relax.musicfeature.presentation

import android.content.Context
import android.util.AttributeSet
import com.kingfisher.easyviewindicator.AnyViewIndicator

class CycledViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnyViewIndicator(context, attrs, defStyleAttr) {
    override fun d(): Int = super.d()
}
