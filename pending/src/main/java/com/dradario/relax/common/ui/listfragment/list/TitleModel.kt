/*
 * Carries an id and title text; the adapter shows it in a HeaderViewHolder with the title layout.
 */
package com.dradario.relax.common.ui.listfragment.list

import com.dradario.relax.common.ui.ListItem

internal data class TitleModel(
    override val id: Int,
    override val text: String
) : ListItem, TextItem
