package com.dradario.relax.common.ui

import androidx.activity.OnBackPressedCallback

/**
 * A screen's back-press callback: enabled only for screens with a back stack, it hands the back
 * press to the fragment; on the other screens the activity handles it.
 */
class VisibilityObserver(
    private val fragment: BaseFragment<*>,
    hasBackStack: Boolean
) : OnBackPressedCallback(hasBackStack) {

    override fun handleOnBackPressed() {
        fragment.navigateBack()
    }
}
