/*
 * Pairs one activity-history category's display attributes with a duration value.
 */
package com.dradario.relax.profilefeature.domain.entity

data class ProfileHistoryItem(
    val uiItem: ProfileHistoryItemAttrs,
    val duration: Long
)
