/*
 * Fills the fragment's time selector with the given patterns inside the time scroll container,
 * always marking the first item as selected.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.HorizontalScrollView
import com.dradario.relax.R
import com.dradario.relax.meditatefeature.domain.model.BreatheTimePattern

internal class TimeScrollLambda(private val fragment: BreatheFragment) :
    (List<BreatheTimePattern>?) -> Unit {
    override fun invoke(models: List<BreatheTimePattern>?) {
        // A null list returns early and leaves the selector untouched.
        models ?: return
        fragment.timeSelector.populate(
            selectedIndex = 0,
            parent = fragment.findCachedViewById(R.id.sv_time_scroll_container) as HorizontalScrollView,
            viewModels = models,
        )
    }
}
