/*
 * Forwards each activity title picked from the history list to the profile view model, which
 * reports it to analytics.
 */
package com.dradario.relax.profilefeature.presentation

import com.dradario.relax.profilefeature.presentation.activityhistory.TitleSelectedListener

class ActivityTitleListener internal constructor(private val fragment: ProfileFragment) : TitleSelectedListener {
    override fun onTitleSelected(activityTitle: String) {
        fragment.viewModel.trackActivity(activityTitle)
    }
}
