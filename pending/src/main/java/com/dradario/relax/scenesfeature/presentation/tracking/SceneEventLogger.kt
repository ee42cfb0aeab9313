/*
 * Maps scene events to Analyst.logEvent calls with fixed event names and string-valued parameter
 * maps. The three events are scene_started, scene_finished and scene_settings, and callers convert
 * numbers and flags to strings beforehand.
 */
package com.dradario.relax.scenesfeature.presentation.tracking

import analytics.core.Analyst

class SceneEventLogger(private val analytics: Analyst) {

    fun logSceneFinished(status: String, scene: String, time: String, volumeChangedCounter: String, contentId: String, categoryId: String, isUserFree: String) {
        // The volumeChangedCounter argument is sent under the volume_change key;
        // SceneSessionTracker passes its tapCount here.
        analytics.logEvent("scene_finished", mapOf("name" to scene, "lock_status" to status, "time" to time, "volume_change" to volumeChangedCounter, "content_id" to contentId, "category_id" to categoryId, "is_user_free" to isUserFree))

    }

    fun logSceneStarted(status: String, scene: String, contentId: String, categoryId: String, isUserFree: String, positionX: String, positionY: String, sourceScreen:String){
        // position_x and position_y record where the scene was in the list, as supplied by the
        // caller.
        analytics.logEvent("scene_started", mapOf("name" to scene, "lock_status" to status, "content_id" to contentId, "category_id" to categoryId, "is_user_free" to isUserFree, "position_x" to positionX, "position_y" to positionY, "source" to sourceScreen))
    }

    fun logSettings(status:String, scene: String, muteCounter: String, volumeCounter: String) {
        // muteCounter and volumeCounter are counts since the previous scene_settings event when
        // sent from SceneSessionTracker.
        analytics.logEvent("scene_settings", mapOf("name" to scene, "lock_status" to status, "mute" to muteCounter, "volume" to volumeCounter))
    }
}
