/*
 * Holds the navigation options for opening a list: the chosen list item and the source it was
 * opened from.
 */
package com.dradario.relax.common.navigation

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.ui.listfragment.list.ListItem

data class ListNavigateParams(
    val itemIds: ListItem,
    val source: SourceParams
) : Navigator.TransitionOptions
