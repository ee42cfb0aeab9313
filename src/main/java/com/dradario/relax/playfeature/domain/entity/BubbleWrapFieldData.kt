/*
 * Pairs an integer field width with its list of BubbleItem entries.
 */
package com.dradario.relax.playfeature.domain.entity

data class BubbleWrapFieldData(
        val fieldWidth: Int,
        val bubblesData: List<BubbleItem>
)
