/*
 * Assembles the body of a config request from the user id, session, device and extras resolvers.
 * getConfigRequestData queries every resolver afresh on each call, so the entity reflects their
 * values at that moment. It encodes the extras map as a JSON element with the given Json instance.
 */
package com.dradario.custompromos.loader

import com.dradario.custompromos.async.extras.ExtrasProvider
import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import com.dradario.custompromos.session.AppSession
import com.dradario.custompromos.session.DeviceInfo
import com.dradario.custompromos.session.UserIdProvider
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Locale

internal class ConfigRequestDataProvider(
    private val userInfoResolver: UserIdProvider,
    private val appInfoResolver: AppSession,
    private val deviceInfoResolver: DeviceInfo,
    private val userPropertiesProvider: ExtrasProvider,
    private val jsonParser: Json
) {

    fun getConfigRequestData(): ConfigRequestEntity {
        val userId = userInfoResolver.getUserId()
        val platform = PLATFORM_ANDROID
        val osVersion = deviceInfoResolver.getOsVersion()
        val token = appInfoResolver.getToken()
        val appId = deviceInfoResolver.getAppId()
        val sessionId = appInfoResolver.getSessionId()
        val locale = deviceInfoResolver.getLocale()
        // Lowercased with Locale.US so the result does not vary with the device locale; a name
        // such as PHONE becomes phone.
        val deviceType = deviceInfoResolver.getDeviceType()
            .name
            .lowercase(Locale.US)
        val appVersion = deviceInfoResolver.getAppVersion()
        // Encodes the extras as a JSON object with string values, kept as a JsonElement rather
        // than a string; an empty map gives {}.
        val userProperties = jsonParser.encodeToJsonElement(
            serializer = MapSerializer(String.serializer(), String.serializer()),
            userPropertiesProvider.getExtras()
        )

        return ConfigRequestEntity(
            platform = platform,
            userId = userId,
            osVersion = osVersion,
            appVersion = token,
            initialAppVersion = sessionId,
            language = appId,
            region = locale,
            deviceType = deviceType,
            deviceModel = appVersion,
            userPropertiesJson = userProperties
        )
    }

    private companion object {
        private const val PLATFORM_ANDROID = "android"
    }
}
