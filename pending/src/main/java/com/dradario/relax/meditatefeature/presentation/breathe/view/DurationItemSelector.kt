/*
 * Horizontal selector of integer durations: each Int is formatted into the duration template
 * string, with wide margins between items.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.view

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradario.relax.resources5.DimenResources
import com.dradario.relax.resources5.StringIds

class DurationItemSelector(
    private val context: Context,
    onItemSelected: (position: Int) -> Unit,
    lifecycleScope: LifecycleCoroutineScope) : HorizontalItemSelector<Int>(context, onItemSelected, lifecycleScope) {

    /**
     * A dimension resource id, not pixels; the base class resolves it with getDimension.
     */
    private val padding: Int = DimenResources.extra_big_padding

    override fun getItemMargin(): Int {
        return padding
    }

    override fun bindItem(view: TextView, model: Int) {
        view.text = context.getString(StringIds.duration_template_mm, model)
    }
}
