/*
 * Exception whose message always states that params can't be null.
 */
package com.dradario.relax.navigation

class NullParamsException : Exception("Params can't be null")
