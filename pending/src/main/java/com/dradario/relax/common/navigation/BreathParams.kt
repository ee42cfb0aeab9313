/*
 * Carries an integer value and the analytics source used when navigating.
 */
package com.dradario.relax.common.navigation

import com.dradario.relax.common.analyst.SourceParams

data class BreathParams(
    val value: Int,
    val source: SourceParams
) : Navigator.TransitionOptions
