/*
 * A RecyclerView whose child layout position lookup returns 0 instead of throwing when the
 * superclass raises ClassCastException, so callers cannot tell that case from the first item.
 */
package com.dradario.relax.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RelaxRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun getChildLayoutPosition(child: View) =
            try {
                super.getChildLayoutPosition(child)
            } catch (ignored: ClassCastException) {
                0
            }

}
