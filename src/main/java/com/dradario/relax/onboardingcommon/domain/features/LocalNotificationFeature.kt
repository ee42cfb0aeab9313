package com.dradario.relax.onboardingcommon.domain.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import com.dradario.relax.util.extensions.emptyString

private const val LOCAL_NOTIFICATION_KEY = "local_notification"

/**
 * Feature for configuring the local notification data
 *
 * @param enabled enable feature
 * @param title local notification title
 * @param description local notification description
 */
class LocalNotificationFeature : KeyProvider {
    /**
     * The config section is looked up by this key, so renaming it detaches the feature from its
     * remote values.
     */
    override fun getKey() = LOCAL_NOTIFICATION_KEY

    /**
     * Defaults to off, so the notification stays disabled unless the remote config enables it.
     */
    @FieldAlias("enabled")
    @KeepField
    var enabled: Boolean = false

    @FieldAlias("title")
    @KeepField
    var title: String = String.emptyString()

    @FieldAlias("description")
    @KeepField
    var description: String = String.emptyString()
}
