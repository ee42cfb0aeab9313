/*
 * On a load failure, calls the owner's loading-state method and ignores the throwable.
 */
package com.dradario.relax.booksfeature.presentation.chapters

internal class ChapterLoadErrorHandler(private val owner: ChaptersViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.showLoadingState()
    }
}
