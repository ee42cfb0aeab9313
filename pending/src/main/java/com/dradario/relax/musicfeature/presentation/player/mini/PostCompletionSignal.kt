/*
 * Ignores its Unit argument and posts Unit to the owner's close-event LiveData.
 */
package com.dradario.relax.musicfeature.presentation.player.mini

internal class PostCompletionSignal(private val owner: MiniPlayerViewModel) : (Unit) -> Unit {

    override fun invoke(complete: Unit) {
        owner.closeEventLiveData.postValue(Unit)
    }
}
