/*
 * Inflates a layout id using parent's context and layout params but with attachToRoot false, so
 * the returned view is not yet added to parent.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

private class ItemLayoutInflater(
        private val parent: ViewGroup
) : (Int) -> View {

    override fun invoke(layoutId: Int): View {
        return LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false)
    }
}
