/*
 * Handles taps on calendar day cells. It locates the tapped day by its view's position among the
 * layout's children, ignores unavailable days, redraws the days and then reports the date and
 * progress to the optional DaySelectListener.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar;

import android.view.View;

import com.dradario.relax.profilefeature.domain.entity.DayType;
import com.dradario.relax.profilefeature.domain.entity.ProfileCalendarDayData;

final class DayClickListener implements View.OnClickListener {
    final ZenCalendarLayout layout;

    DayClickListener(ZenCalendarLayout zenCalendarLayout) {
        this.layout = zenCalendarLayout;
    }

    @Override
    public final void onClick(View it) {
        // The tapped view must be a child of this layout, because indexOf returns -1 otherwise.
        // Children and data entries are assumed to share the same order.
        int childIndex = ZenCalendarLayout.getChildren(this.layout).indexOf(it);
        ProfileCalendarDayData day = (ProfileCalendarDayData) ZenCalendarLayout.getData(this.layout).getData().get(childIndex);
        // An UNAVAILABLE day causes neither a redraw nor a callback.
        if (day.getType() == DayType.UNAVAILABLE) {
            return;
        }
        ZenCalendarLayout zenCalendarLayout = this.layout;
        // All days are redrawn from the layout's current data before the listener is told.
        ZenCalendarLayout.refreshDays(zenCalendarLayout, ZenCalendarLayout.getData(zenCalendarLayout).getData());
        DaySelectListener itemClickListener = this.layout.getItemClickListener();
        // The listener is optional; with none set, a tap only redraws the days.
        if (itemClickListener != null) {
            itemClickListener.onDaySelected(day.getDate(), day.getDayProgress());
        }
    }
}
