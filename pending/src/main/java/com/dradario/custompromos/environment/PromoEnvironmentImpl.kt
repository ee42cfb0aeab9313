package com.dradario.custompromos.environment

import android.content.Context
import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.async.extras.ExtrasProvider
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.cache.GsonDiskCache
import com.dradario.custompromos.controller.network.NetworkLayer
import com.dradario.custompromos.controller.holders.PreferenceHolderFactory
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.session.AppInfoProvider
import com.dradario.custompromos.session.DeviceInfoProvider
import com.dradario.custompromos.cache.ImageLoader
import com.dradario.custompromos.session.SettingsStore
import com.dradario.custompromos.session.UserIdProvider
import com.dradario.custompromos.session.UuidUserIdProvider
import com.dradario.custompromos.storage.TrackerSettings
import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.promo.crosspromo.CrossPromoHandler
import io.reactivex.Observable

class PromoEnvironmentImpl(
    deviceType: DeviceType?,
    override val activityStateProvider: Observable<ActivityState>,
    override val context: Context,
    override val analyticsSender: EventTracker,
    override val logger: Logger,
    override val promoOrientation: PromoOrientation,
    override val billingController: FeatureToggle,
    override val userPropertiesProvider: ExtrasProvider,
    override val crossPromo: CrossPromoHandler,
    private val userIdentity: UserIdProvider?
) : PromoHost {

    /**
     * All holders below share the private "st_prefs" file, so their keys must stay distinct within
     * it.
     */
    val preferences: PreferenceHolderFactory =
        context.getSharedPreferences("st_prefs", Context.MODE_PRIVATE).let(::PreferenceHolderFactory)
    /**
     * The settings store reads and writes the initial version name and last reset time through
     * these holders.
     */
    override val settingsStore: SettingsStore =
        AppInfoProvider(
            context,
            preferences.stringHolder("initial_app_version_name"),
            preferences.longHolder("last_app_reset_time_millis")
        )

    override val imageLoader: ImageLoader = DeviceInfoProvider(context, deviceType)
    /**
     * Returns the same factory each time, so tracker settings live in "st_prefs" too.
     */
    override val trackerSettings: TrackerSettings
        get() = preferences
    override val networkLayer: NetworkLayer = GsonDiskCache(context, logger)

    /**
     * Created on first use only, so no UUID holder is touched when a provider is supplied.
     */
    private val uuidUserIdProvider = lazy {
        UuidUserIdProvider(preferences.stringHolder("user_uuid"))
    }

    // Falls back to a stored UUID when no provider was passed in
    val userIdInteractor: UserIdProvider
        get() = userIdentity ?: uuidUserIdProvider.value
}
