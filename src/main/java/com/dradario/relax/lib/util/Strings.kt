package com.dradario.relax.lib.util

/**
 * The empty string, as `String.emptyString()`.
 */
fun String.Companion.emptyString(): String = ""
