/*
 * Callback that receives a tapped day's date as a long and its progress as a float.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar;

public interface DaySelectListener {

    void onDaySelected(long date, float progress);
}
