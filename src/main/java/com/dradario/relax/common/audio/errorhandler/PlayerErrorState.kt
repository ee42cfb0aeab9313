/*
 * Three player error states: no error, a fatal error or a non-fatal one.
 */
package com.dradario.relax.common.audio.errorhandler

enum class PlayerErrorState {
    NONE, ERROR_FATAL, ERROR_NON_FATAL
}
