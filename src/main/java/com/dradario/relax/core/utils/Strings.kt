/*
 * Adds String.empty() as a named way to write the empty string literal.
 */
package com.dradario.relax.core.utils

fun String.Companion.empty() = ""
