/*
 * A single integer id, extended by AudioItem and TimedItem.
 */
package com.dradario.relax.common.domain.entity

interface Identifiable {
    val id: Int
}
