/*
 * Describes one slider row: its id, category type, the items submitted to its inner adapter, and a
 * posY measured in pixels.
 */
package com.dradario.relax.common.ui.listfragment.list

import androidx.annotation.Px
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemModel
import com.dradario.relax.core.domain.entity.CategoryType

internal data class SliderModel(
    override val id: Int,
    val categoryType: CategoryType,
    val items: List<SliderItemModel>,
    @Px val posY: Int
) : ListItem
