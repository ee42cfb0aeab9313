/*
 * Supplies a SoundScheduler as a NotesPlaybackController that drives the SoundPool2 of MidiFile
 * taken from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.audio.playback.SoundPool2
import com.dradario.relax.common.audio.playback.SoundScheduler
import com.dradario.relax.midi.model.MidiFile
import com.dradario.relax.midi.player.NotesPlaybackController
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MidiPlayerFactory2(
    private val module: StorageModule,
    private val midiPlayer: Provider<SoundPool2<MidiFile>>
) : Factory<SoundScheduler> {

    /**
     * The pool is fetched on each call; whether controllers share one pool depends on how that
     * provider is scoped.
     */
    override fun get(): SoundScheduler = Preconditions.checkNotNull(
        NotesPlaybackController(this.midiPlayer.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
