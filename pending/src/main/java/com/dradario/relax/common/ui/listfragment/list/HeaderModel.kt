/*
 * Carries an id and header text; the adapter shows it in a HeaderViewHolder.
 */
package com.dradario.relax.common.ui.listfragment.list

import com.dradario.relax.common.ui.ListItem

internal data class HeaderModel(
    override val id: Int,
    override val text: String
) : ListItem, TextItem
