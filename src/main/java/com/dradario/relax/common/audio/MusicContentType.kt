/*
 * Marks music content as local or online, and is Serializable for passing between components.
 */
package com.dradario.relax.common.audio

import java.io.Serializable

enum class MusicContentType : Serializable {
    LOCAL, ONLINE
}
