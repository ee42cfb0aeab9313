/*
 * Implements PromoHost by returning the Android context, trackers, toggles and other collaborators
 * given to the constructor, and builds the remaining services from that context. A preference
 * holder over the private "st_prefs" file is shared: it serves as the counter store and supplies
 * stored values to the session and user-id providers.
 */
package com.dradario.custompromos.environment

import android.content.Context
import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.async.extras.ExtrasProvider
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.cache.GsonDiskCache
import com.dradario.custompromos.controller.holders.PreferenceHolderFactory
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.session.AppInfoProvider
import com.dradario.custompromos.session.DeviceInfoProvider
import com.dradario.custompromos.cache.KeyValueStorage
import com.dradario.custompromos.counter.CounterStore
import com.dradario.custompromos.session.AppSession
import com.dradario.custompromos.session.DeviceInfo
import com.dradario.custompromos.session.UserIdProvider
import com.dradario.custompromos.session.UuidUserIdProvider
import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.promo.crosspromo.CrossPromoHandler
import io.reactivex.Observable

class PromoEnvironmentImpl(
    deviceType: DeviceType?,
    private val activityStates: Observable<ActivityState>,
    private val context: Context,
    private val eventTracker: EventTracker,
    private val analytics: Logger,
    private val orientation: PromoOrientation,
    private val featureToggle: FeatureToggle,
    private val platformInfo: ExtrasProvider,
    private val crossPromo: CrossPromoHandler,
    internal val userIdentity: UserIdProvider?
) : PromoHost {

    /**
     * This must stay declared above settingsStore, because Kotlin runs property initializers top
     * to bottom and settingsStore reads stored values through it.
     */
    val preferences: PreferenceHolderFactory =
        context.getSharedPreferences("st_prefs", Context.MODE_PRIVATE).let(::PreferenceHolderFactory)
    /**
     * Receives the initial app version name and the last reset timestamp as read from preferences
     * during construction.
     */
    private val settingsStore: AppSession =
        AppInfoProvider(
            context,
            preferences.readStringValue("initial_app_version_name"),
            preferences.readTimestamp("last_app_reset_time_millis")
        )

    /**
     * deviceType is used only here and is not kept as a property, so a null value goes straight to
     * DeviceInfoProvider.
     */
    private val imageLoader: DeviceInfo = DeviceInfoProvider(context, deviceType)
    /**
     * Returns the same object as preferences, exposed through its CounterStore type.
     */
    override fun getTrackerSettings(): CounterStore = preferences

    /**
     * Each environment builds one disk cache from the context and the analytics logger.
     */
    private val networkLayer: KeyValueStorage = GsonDiskCache(context, analytics)

    override fun getActivityStates() = activityStates
    override fun getContext() = context
    override fun getEventTracker() = eventTracker
    override fun getAnalytics() = analytics
    override fun getOrientation() = orientation
    override fun getFeatureToggle() = featureToggle
    override fun getPlatformInfo() = platformInfo
    override fun getCrossPromo() = crossPromo
    override fun getSettingsStore() = settingsStore
    override fun getImageLoader() = imageLoader
    override fun getNetworkLayer() = networkLayer

    /**
     * The provider is lazy, so "user_uuid" is read only when userIdentity is null and
     * userIdInteractor is first accessed; after that the same provider is reused.
     */
    private val uuidUserIdProvider = lazy {
        UuidUserIdProvider(preferences.readStringValue("user_uuid"))
    }

    // Falls back to a stored UUID when no provider was passed in
    val userIdInteractor: UserIdProvider
        get() = userIdentity ?: uuidUserIdProvider.value
}
