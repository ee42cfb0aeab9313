/*
 * Pairs a uuid string with its creation time in milliseconds.
 */
package com.dradario.id.android

data class DradarioId(val uuid: String, val timeCreatedInMillis: Long)
