/*
 * Supplies the SoundPool2<MidiFile> binding: each get() pulls the Application from its provider
 * and builds a fresh BassNotesPlayer around it, returned under the SoundPool2 type.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.audio.playback.SoundPool2
import com.dradario.relax.midi.audio.model.MidiFile
import com.dradario.relax.midi.player.BassNotesPlayer
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AudioPlayerFactory4(
    private val appModule: StorageModule,
    private val applicationProvider: Provider<Application>
) : Factory<SoundPool2<MidiFile>> {
    /**
     * Dagger's checkNotNull hands back its first argument as is, or throws with the message if
     * that argument is null.
     */
    override fun get(): SoundPool2<MidiFile> =
            Preconditions.checkNotNull(BassNotesPlayer(applicationProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
                                                                                  "Cannot return null from a non-@Nullable @Provides method")
}
