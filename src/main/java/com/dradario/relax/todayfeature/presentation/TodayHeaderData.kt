/*
 * Pairs a background drawable with a title string for each of four times of day. When headerData
 * emits a non-null value, TodayFragment sets the image and title from that pair.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradario.relax.dimens4.DrawableIds
import com.dradario.relax.dimens4.ResourceIds

enum class TodayHeaderData(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int
) {
    MORNING(DrawableIds.bg_today_morning, ResourceIds.today_header_morning_title),
    DAY(DrawableIds.bg_today_afternoon, ResourceIds.today_header_day_title),
    EVENING(DrawableIds.bg_today_evening, ResourceIds.today_header_evening_title),
    NIGHT(DrawableIds.bg_today_night, ResourceIds.today_header_night_title);
}
