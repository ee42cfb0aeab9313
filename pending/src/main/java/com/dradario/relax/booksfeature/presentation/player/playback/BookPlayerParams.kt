/*
 * Bundles enter and exit animation resource ids with a SourceParams value, exposing the ids
 * through the Navigator.TransitionOptions getters.
 */
package com.dradario.relax.booksfeature.presentation.player.playback

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.Navigator

class BookPlayerParams(
    private val enterAnim: Int,
    private val exitAnim: Int,
    val source: SourceParams
) : Navigator.TransitionOptions {

    override val exitAnimRes: Int
        get() = exitAnim

    override val enterAnimRes: Int
        get() = enterAnim
}
