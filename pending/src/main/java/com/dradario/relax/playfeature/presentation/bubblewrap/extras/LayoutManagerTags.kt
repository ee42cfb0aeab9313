/*
 * Publishes FixedGridLayoutManager's simple class name as an internal tag string.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap.extras

internal val fixedGridLayoutManagerTag: String = FixedGridLayoutManager::class.java.simpleName
