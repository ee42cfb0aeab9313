/*
 * Scene slider item holder that adds no behaviour of its own to SliderItemViewHolder.
 */
package com.dradario.relax.scenesfeature.presentation.list.slider.holder

import android.view.View
import com.dradario.relax.common.ui.listfragment.list.slider.item.SliderItemViewHolder

class SceneSliderViewHolder (view: View): SliderItemViewHolder(view)
