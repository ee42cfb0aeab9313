/*
 * Callback that receives the title of a tapped history entry as a String.
 */
package com.dradario.relax.profilefeature.presentation.activityhistory;

public interface TitleSelectedListener {

    void onTitleSelected(String title);
}
