/*
 * Describes navigation from the book chapters screen to the book player as a NavDestination,
 * driven by the given NavController.
 */
package com.dradario.relax.navigation.d.books

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragmentDirections
import com.dradario.relax.booksfeature.presentation.player.playback.BookPlayerParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * The direction default reads params, so params must stay declared before it; it passes the book
 * id, the chapter id and the source title to toBookPlayer.
 */
internal class BookPlayerDestination constructor(
    params: BookPlayerParams,
    controller: NavController,
    destination: ScreenType = ScreenType.BOOK_PLAYER,
    override val direction: NavDirections = BookChaptersFragmentDirections.toBookPlayer(
        params.bookId, params.chapterId, params.source.title
    )
) : NavDestination(controller)
