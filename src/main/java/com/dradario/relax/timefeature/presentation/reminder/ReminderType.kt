/*
 * Selects the morning or evening reminder, which sets the caption, the default hour and the stored
 * time.
 */
package com.dradario.relax.timefeature.presentation.reminder

enum class ReminderType { MORNING, EVENING }
