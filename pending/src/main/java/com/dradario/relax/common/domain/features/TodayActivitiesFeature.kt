package com.dradario.relax.common.domain.features

import androidx.annotation.Keep
import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

/**
 * Config for today's activities; every step is on by default and is turned off only when config
 * says so.
 */
@Keep
class TodayActivitiesFeature: KeyProvider {
    override val key: String = KEY

    /**
     * Controls the availability of the start flow.
     */
    @KeepField
    @FieldAlias(value = "start_flow_enabled")
    var startFlowEnabled: Boolean = true

    /**
     * Controls mood tracker step visibility.
     */
    @KeepField
    @FieldAlias(value = "mood_tracker_enabled")
    var moodTrackerEnabled: Boolean = true

    /**
     * Controls whether the everyday chat is enabled.
     */
    @KeepField
    @FieldAlias(value = "everyday_chat_enabled")
    var everydayChatEnabled: Boolean = true

    /**
     * Shows the completion pop-up.
     */
    @KeepField
    @FieldAlias(value = "completion_popup_enabled")
    var completionPopupEnabled: Boolean = true

    /**
     * Shows feedback rating at the completion.
     */
    @KeepField
    @FieldAlias(value = "feedback_rating_enabled")
    var feedbackRatingEnabled: Boolean = true

    /** Completion timeout in seconds. */
    @KeepField
    @FieldAlias(value = "completion_timeout")
    var completionTimeOutS: Int = DEFAULT_COMPLETION_TIMEOUT_S

    /** Progress of the start game. */
    @KeepField
    @FieldAlias(value = "start_game_progress")
    var startGameProgress: Int = DEFAULT_START_PROGRESS

    /** Start game progress in seconds. */
    @KeepField
    @FieldAlias(value = "start_game_progress_sec")
    var startGameProgressSec: Int = DEFAULT_START_PROGRESS_SEC

    /** Control which game to use. */
    @KeepField
    @FieldAlias(value = "start_game")
    var startGame: StartGame = StartGame.MUSIC_LIGHTS
}

/**
 * Config key that selects this feature's values.
 */
private const val KEY = "today_activities"

/**
 * In seconds, matching completionTimeOutS.
 */
private const val DEFAULT_COMPLETION_TIMEOUT_S = 30

/**
 * Default for start_game_progress; it is not in seconds, unlike DEFAULT_START_PROGRESS_SEC.
 */
private const val DEFAULT_START_PROGRESS = 55

/**
 * In seconds, for start_game_progress_sec.
 */
private const val DEFAULT_START_PROGRESS_SEC = 20
