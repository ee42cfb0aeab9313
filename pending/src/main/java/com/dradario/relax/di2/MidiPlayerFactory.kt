/*
 * Wraps a SoundPool2 of MidiFile in MidiEventSchedulerImpl and exposes it as MidiEventScheduler.
 * The StorageModule is used only as a null guard and is checked after the pool provider has been
 * read. Each call builds a new scheduler around whatever pool the provider returns.
 */
package com.dradario.relax.di2

import com.dradario.relax.midi.player.MidiEventScheduler
import com.dradario.relax.common.audio.playback.SoundPool2
import com.dradario.relax.midi.model.MidiFile
import com.dradario.relax.midi.player.MidiEventSchedulerImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MidiPlayerFactory(
    private val module: StorageModule?,
    private val midiPlayerProvider: Provider<SoundPool2<MidiFile>>
) : Factory<MidiEventScheduler> {

    override fun get(): MidiEventScheduler {
        val midiPlayer = midiPlayerProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        return Preconditions.checkNotNull(
            MidiEventSchedulerImpl(midiPlayer),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
