/*
 * Captures List<AudioTrack> as a runtime type for Gson deserialization.
 */
package com.dradario.relax.database.converters

import com.google.gson.reflect.TypeToken
import com.dradario.relax.database.content.AudioTrack

class AudioFileListTypeToken : TypeToken<List<AudioTrack>>()
