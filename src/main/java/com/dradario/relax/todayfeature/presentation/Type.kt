/*
 * Screen modes read from TodayFragment's type argument; FULL is the default.
 */
package com.dradario.relax.todayfeature.presentation

enum class Type {
    SIMPLE,
    FULL,
    SMILE
}
