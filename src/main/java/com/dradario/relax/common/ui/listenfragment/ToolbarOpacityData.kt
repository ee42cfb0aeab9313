/*
 * Pairs a fixed toolbar page with an opacity that can be changed later.
 */
package com.dradario.relax.common.ui.listenfragment

data class ToolbarOpacityData(val page: ToolbarPage, var opacity: Float)
