/*
 * Gives String an empty-string factory, called as String.emptyString().
 */
package com.dradario.relax.util.extensions

fun String.Companion.emptyString() = ""
