/*
 * Carries the reminder type, background style and analytics source together as navigation
 * transition options for the reminder screen.
 */
package com.dradario.relax.timefeature.presentation.reminder

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.Navigator

internal data class ReminderParams(
    val reminderType: ReminderType,
    val backgroundType: BackgroundType,
    val source: SourceParams
) : Navigator.TransitionOptions
