/*
 * Base view model whose navigator and source the base fragments set before onEnter; the enter and
 * exit hooks do nothing by default.
 */
package com.dradario.relax.common.ui

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.Navigator

abstract class BaseViewModel : ViewModel() {

    lateinit var screenNavigator: Navigator
    lateinit var source: SourceParams

    open fun onEnter() {
    }

    /**
     * Screens opened from TODAY_ACTIVITY ignore back; all others go back through the navigator.
     */
    open fun onBackPressed() {
        if (source != SourceParams.TODAY_ACTIVITY) screenNavigator.goBack()
    }

    open fun onExit() {
    }

}
