/*
 * Identifiable item with a mutable timestamp, the type PagedRepository pages over.
 */
package com.dradario.relax.common.domain.entity

interface TimedItem : Identifiable {
    var timestamp: Long
}
