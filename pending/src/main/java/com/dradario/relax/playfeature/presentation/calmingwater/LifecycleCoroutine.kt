/*
 * Applies a theme to the fragment's screen by setting the theme icon on its button, giving the
 * decoded background bitmap to the GL view and starting the theme's sound.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import androidx.appcompat.widget.AppCompatImageButton
import com.dradario.relax.R
import com.dradario.relax.playfeature.domain.entity.CalmingWaterThemeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LifecycleCoroutine(
        private val screen: LifecycleLaunchAction,
        private val theme: CalmingWaterThemeModel
) {

    suspend fun load() {
        with(screen.fragment) {
            requireView().findViewById<AppCompatImageButton>(R.id.btn_game_cw_theme).setImageResource(theme.iconRes)
            val glView = requireView().findViewById<CalmingWaterGlView>(R.id.gl_view)
            // The blocking get() runs on the IO dispatcher, and setBackground then runs back on
            // the caller's context, so the sound starts only after the bitmap is set.
            glView.setBackground(rawFrame = withContext(Dispatchers.IO) {
                requestManager.asBitmap().load(theme.backgroundRes).submit().get()
            })
            soundPlayer.playSound(theme.soundFile)
        }
    }
}
