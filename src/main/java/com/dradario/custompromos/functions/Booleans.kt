@file:JvmName("Booleans")

package com.dradario.custompromos.functions

/**
 * Null counts as false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false
