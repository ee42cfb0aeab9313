/*
 * Builds a binder that loads the header background with Glide and sets the title text, both from
 * resource ids in the header data.
 */
package com.dradario.relax.todayfeature.presentation

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.dradario.relax.dimens4.ViewIds

internal typealias TodayHeaderBinder = (data: TodayHeaderData) -> Unit


internal fun getTodayHeaderBinder(fragment: TodayFragment): TodayHeaderBinder = { data ->
    fragment.view?.findViewById<ImageView>(ViewIds.iv_today_bg)?.let {
        Glide.with(fragment)
            .load(data.imageResId)
            .into(it)
    }
    fragment.requireView().findViewById<AppCompatTextView>(ViewIds.tv_today_title)
        .text = fragment.requireContext().getString(data.titleResId)
}
