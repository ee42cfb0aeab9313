/*
 * Each invocation launches LifecycleCoroutine with this action and the theme in the fragment's
 * lifecycle scope, so the work is cancelled when that lifecycle is destroyed.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import androidx.lifecycle.coroutineScope
import com.dradario.relax.playfeature.domain.entity.CalmingWaterThemeModel
import kotlinx.coroutines.launch

internal class LifecycleLaunchAction constructor(private val fragment: CalmingWaterFragment) :
    ((CalmingWaterThemeModel) -> Unit) {
    override fun invoke(theme: CalmingWaterThemeModel) {
        fragment.lifecycle.coroutineScope.launch(block = LifecycleCoroutine(this, theme))
    }
}
