/*
 * Declares the calls a screen must handle to show the today activity, activity lists, timers,
 * reminder controls, and progress or empty states. Through subscribe it receives ActivityState2
 * updates, and getCurrentDay reads the day back.
 */
package com.dradario.relax.common.presenter

import com.dradario.relax.common.entity.UserCharacter
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.ZenActivityType

interface ActivityView {

    fun showTodayActivity(itemActionListener: ItemActionListener)

    fun showActivityList(type: ListItem, fragmentTag: String, volumeIndex: Int, userCharacter: UserCharacter, day: Int, hard: Boolean)

    fun subscribe(onState: (state: ActivityState2) -> Unit)

    fun showTimer()

    fun showReminder(controls: PlayerControls)

    fun hideProgress()

    fun showEmpty()

    fun startTimer(time: Long)

    fun stopTimer()

    fun setDuration2(time: Long)

    fun getCurrentDay(): Int

    /**
     * time is a plain constructor parameter, not a property, so instances do not keep it.
     */
    class ActivityState2(val type: ZenActivityType, time: Long, val locked: Boolean, val visible: Boolean)
}
