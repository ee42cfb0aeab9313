/*
 * Holds the navigation options for the email login screen: a prefilled email, the source and an
 * enabled flag.
 */
package com.dradario.relax.common.navigation

import com.dradario.relax.common.analyst.SourceParams

class EmailLoginParams(
    val email: String,
    val source: SourceParams,
    val enabled: Boolean
) : Navigator.TransitionOptions
