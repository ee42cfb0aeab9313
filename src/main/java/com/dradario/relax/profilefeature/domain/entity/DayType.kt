/*
 * Tags each calendar day; CURRENT marks the day treated as current.
 */
package com.dradario.relax.profilefeature.domain.entity

enum class DayType {
    GENERAL,
    CURRENT,
    UNAVAILABLE,
}
