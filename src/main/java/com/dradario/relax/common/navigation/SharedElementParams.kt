/*
 * Maps each shared view to its string name; unlike the params above, it is not a
 * TransitionOptions.
 */
package com.dradario.relax.common.navigation

import android.view.View

class SharedElementParams(val extras: Map<View, String>)
