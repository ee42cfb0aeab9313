/*
 * Translates a domain item's status into the matching slider model status, one to one. The
 * exhaustive when makes a new BaseItem.Status constant fail to compile until it is mapped.
 */
package com.dradario.relax.common.ui.listfragment

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemModel

internal object ItemStatusMapper : (BaseItem.Status) -> SliderItemModel.Status {
    override fun invoke(status: BaseItem.Status): SliderItemModel.Status {
        return when (status) {
            BaseItem.Status.FREE -> SliderItemModel.Status.FREE
            BaseItem.Status.PREMIUM -> SliderItemModel.Status.PREMIUM
            BaseItem.Status.ADS_LOCKED -> SliderItemModel.Status.ADS_LOCKED
        }
    }
}
