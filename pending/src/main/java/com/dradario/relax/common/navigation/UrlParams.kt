/*
 * Holds a single URL string as navigation options for a transition.
 */
package com.dradario.relax.common.navigation

class UrlParams(
    val url: String
) : Navigator.TransitionOptions
