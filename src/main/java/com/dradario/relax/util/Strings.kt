/*
 * Gives String an empty-string constant, read as String.empty.
 */
package com.dradario.relax.util

val String.Companion.empty: String
    get() = ""
