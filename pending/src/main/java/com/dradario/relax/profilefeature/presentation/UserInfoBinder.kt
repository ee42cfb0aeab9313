/*
 * Renders optional user data on the profile screen: a non-null value fills in the name and shows
 * the user info group.
 */
package com.dradario.relax.profilefeature.presentation

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.dradario.relax.dimen.ResourceIds

internal class UserInfoBinder(
    private val fragment: ProfileFragment
) : Function1<ProfileViewModel.UserData?, Unit> {
    override fun invoke(userData: ProfileViewModel.UserData?) {
        // A null value hides the group without clearing the name text, so the old name stays in
        // the hidden view.
        if (userData != null) {
            (fragment.findCachedViewById(ResourceIds.tv_user_name) as TextView).text =
                userData.name
            (fragment.findCachedViewById(ResourceIds.group_user_info) as Group).visibility =
                View.VISIBLE
        } else {
            (fragment.findCachedViewById(ResourceIds.group_user_info) as Group).visibility =
                View.GONE
        }
    }
}
