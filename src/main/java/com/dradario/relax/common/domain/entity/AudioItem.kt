/*
 * Identifiable item with a mutable favorite flag and a position.
 */
package com.dradario.relax.common.domain.entity

interface AudioItem : Identifiable {
    var isFavorite: Boolean

    var position: Long
}
