/*
 * Adjusts the main activity whenever the shown screen changes, and manages its keep-screen-on
 * flag. Screen changes and reset calls go into two conflated channels. Combining them restarts a
 * KeepScreenOnFlow through transformLatest, so each new screen or reset cancels a pending clear of
 * the flag. onScreenChanged also sets orientation, bottom navigation visibility, player peek
 * height, fullscreen flags and promo state on the UI thread. The activity is held weakly, and
 * window work is skipped once it is gone.
 */
package com.dradario.relax.presentation.main

import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.binding.hideNavigation
import com.dradario.relax.common.navigation.ScreenListener
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.ScreenInteractionListener
import com.dradario.relax.core.ads.PromoManager
import com.dradario.relax.util.extensions.lazyNone
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.lifecycle.coroutineScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
internal class MainPresenter(activity: MainActivity) : ScreenListener, ScreenInteractionListener {
    /**
     * Each read of this reference handles a collected activity by returning early or skipping the
     * call.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Conflated, so only the latest value is kept and repeated resets collapse into one.
     */
    private val backPressChannel = ConflatedBroadcastChannel<Unit>()
    private val screenChannel = ConflatedBroadcastChannel<ScreenType>()
    private var promoController: PromoManager? = null
    /**
     * Pixel size of the theme's actionBarSize attribute, or 0 when the theme does not resolve it.
     */
    private val actionBarHeight by lazyNone {
        val tv = TypedValue()
        if (activity.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
        } else 0
    }
    private val playerPeekHeight by lazyNone {
        activity.resources.getDimensionPixelSize(R.dimen.music_player_height)
    }

    init {
        activity.lifecycle.coroutineScope.launch {
            // combine emits only after both channels hold a value, so no flow runs before the
            // first reset. The collector acts only on true, and then only to clear the flag.
            backPressChannel.asFlow().combine(screenChannel.asFlow()) { _, screen -> screen }
                .transformLatest { emitAll(KeepScreenOnFlow(this@MainPresenter, it).toFlow()) }
                .collect { if (it) setKeepScreenOn(false) }
        }
    }

    override fun reset() {
        backPressChannel.trySend(Unit)
    }

    fun setPromoController(promoController: PromoManager?) {
        this.promoController = promoController
    }

    override fun onScreenChanged(screen: ScreenType) {
        // Sent before the activity check, so the keep-screen-on flow restarts even if the activity
        // is gone.
        screenChannel.trySend(screen)
        val activity = activityRef.get() ?: return
        activity.runOnUiThread {
            activity.requestedOrientation = when {
                screen.portraitOrientationOnly -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
            val bnv: BottomNavigationView =
                activity.findViewById<BottomNavigationView>(R.id.bnv_navigation_main)!!
            with(screen) {
                bnv.changeVisibilityWithGone(withNavView)
                updatePlayerPeekHeight(activity, this)
                activity.window?.run {
                    if (withStatusBar) {
                        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        hideNavigation()
                    } else {
                        setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        // Clears the forcing flag so it does not override FLAG_FULLSCREEN.
                        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    }
                }
                updatePromos(this)
            }
        }
    }

    @Suppress("LongMethod")
    private fun updatePlayerPeekHeight(activity: Activity, action: ScreenType) {
        // Adds one action bar height only when bottom navigation shows. With a 56 px bar and a 64
        // px player the peek is 120 px, otherwise 64 px.
        val skypeHeight = actionBarHeight * (if (action.withNavView) 1 else 0)
        activity.findViewById<View>(R.id.cl_expanding_player)
            ?.run {
                BottomSheetBehavior.from(this)
                    .setPeekHeight(playerPeekHeight + skypeHeight)
            }
    }

    // Time left to keep the screen on beyond the system screen-off timeout
    fun getScreenOffDelay(): Long {
        val activity = activityRef.get() ?: return SCREEN_ON_DELAY_MS
        val screenOffTimeout = try {
            Settings.System.getInt(
                activity.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT
            ).toLong()
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting uses 40000 ms, which makes the delay 0.
            SCREEN_OFF_TIMEOUT_DEFAULT
        }
        // A 15000 ms system timeout gives a 25000 ms delay. Any timeout of 40000 ms or more gives
        // 0, so the flag is cleared at once.
        return if (SCREEN_ON_DELAY_MS > screenOffTimeout)
            SCREEN_ON_DELAY_MS - screenOffTimeout else 0L
    }

    internal fun setKeepScreenOn(value: Boolean) {
        // Does nothing when the activity or its window is gone.
        activityRef.get()?.window
            ?.run {
                if (value) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
    }

    private fun updatePromos(action: ScreenType) {
        promoController?.run {
            // Unloaded promos are shown on every screen except SPLASH. isLoaded is read again
            // afterwards, and only loaded promos are enabled according to the screen's
            // canShowPromos.
            if (!isLoaded() && action != ScreenType.SPLASH) {
                show()
            }

            if (isLoaded()) {
                setEnabled(action.canShowPromos)
            }
        }
    }

    companion object {
        private const val SCREEN_OFF_TIMEOUT_DEFAULT = 40000L
        private const val SCREEN_ON_DELAY_MS = 40000L
    }
}
