/*
 * Tracks one scene session for analytics and activity time by implementing ScenesView, whose
 * callbacks here only update counters or report. showScenes counts taps, showError counts volume
 * changes, hideLoading counts mutes, and showEmpty flushes those two counts as a settings event.
 * openScene should come first, because it stores the scene's ids, name, status and free flag,
 * restarts the stopwatch and logs the start. dispose then reports the elapsed seconds to
 * ZenActivityView and logs the finish with those stored values.
 */
package com.dradario.relax.scenesfeature.presentation.tracking

import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.timer.Stopwatch
import com.dradario.relax.util.emptyString
import java.util.concurrent.TimeUnit

class SceneSessionTracker(

        private val sceneLogger: SceneEventLogger,
        private val zenActivityWatcher: ZenActivityView

) : ScenesView {

    private var tapCount: Int = 0
    private var volumeCounter: Int = 0
    private var muteCounter: Int = 0
    private val stopwatch = Stopwatch()
    private var sceneIds = ListItem()
    private var scene = String.emptyString()
    private var status = String.emptyString()
    /**
     * These defaults are what dispose and showEmpty send if they run before openScene: an empty
     * scene and status, and isUserFree true.
     */
    private var isUserFree: Boolean = true

    override fun showScenes() {
        tapCount++
    }

    override fun showEmpty() {
        // Both counters are reset after logging, so each scene_settings event carries only the
        // mutes and volume changes since the previous one.
        sceneLogger.logSettings(status, scene, muteCounter.toString(), volumeCounter.toString())
        muteCounter = 0
        volumeCounter = 0
    }

    override fun showError() {
        volumeCounter++
    }

    override fun hideLoading() {
        muteCounter++
    }

    override fun dispose() {
        // Whole seconds since the last stopwatch reset in openScene.
        val elapsed = stopwatch.elapsed(TimeUnit.SECONDS)
        zenActivityWatcher.saveActivityDuration(ZenActivityType.SCENE, elapsed)
        zenActivityWatcher.trackActivityCompleted(ZenActivityType.SCENE, elapsed)
        // tapCount goes out as volume_change, and isUserFree is encoded as 1 or 0.
        sceneLogger.logSceneFinished(status, scene, elapsed.toString(), tapCount.toString(), sceneIds.contentId.toString(), sceneIds.categoryId.toString(), (if (isUserFree) 1 else 0).toString())

    }

    override fun openScene(
            ids: ListItem,
            status: String,
            scene: String,
            isUserFree: Boolean,
            sourceScreen: String
    ) {

        sceneIds = ids
        this.scene = scene
        this.status = status
        this.isUserFree = isUserFree

        zenActivityWatcher.onActivityStarted()
        // Reset on every open, so the elapsed time measures from the latest openScene.
        stopwatch.reset()
        sceneLogger.logSceneStarted(status, scene, ids.contentId.toString(), ids.categoryId.toString(), (if (isUserFree) 1 else 0).toString(), ids.positionX.toString(), ids.positionY.toString(), sourceScreen)
    }

    override fun setAutoplay(isAutoplay: Boolean) {
        // Only a manual start is reported; autoplay reports nothing here.
        if (!isAutoplay) {
            zenActivityWatcher.onManualStart()
        }
    }

    override fun onBackPressed() {
        // Reports time left without resetting the stopwatch, so a later dispose measures from the
        // same start.
        val elapsed = stopwatch.elapsed(TimeUnit.SECONDS)
        zenActivityWatcher.onActivityLeft(elapsed)
    }
}
