/*
 * Base ad unit settings: an identifier and an on/off flag, open for subclasses.
 */
package com.dradario.android.advt.config

open class AdUnitConfig(val id: String, val isEnabled: Boolean)
