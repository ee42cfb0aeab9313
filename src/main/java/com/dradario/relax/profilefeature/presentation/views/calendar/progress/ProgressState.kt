/*
 * Base type for a progress value whose fraction sets the arc sweep.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar.progress

sealed class ProgressState(val fraction: Float)
