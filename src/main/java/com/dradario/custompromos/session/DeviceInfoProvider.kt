/*
 * Implements DeviceInfo from the device configuration and Build constants. The app id and locale
 * are the configuration locale's language and country, and the app version is the device model.
 * The device type is the constructor value when one is given, otherwise it comes from the screen
 * width.
 */
package com.dradario.custompromos.session

import android.content.Context
import android.os.Build
import com.dradario.custompromos.config.settings.DeviceType
import java.util.Locale

class DeviceInfoProvider(private val context: Context, private val deviceType: DeviceType?) : DeviceInfo {

    override fun getAppId(): String = deviceLocale.language

    override fun getAppVersion(): String = Build.MODEL

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getDeviceType(): DeviceType {
        return when {
            deviceType != null -> deviceType
            // A smallest width of at least 600dp counts as a tablet, e.g. 600 gives TABLET and 599
            // gives PHONE.
            context.resources.configuration.smallestScreenWidthDp >= 600 -> DeviceType.TABLET
            else -> DeviceType.PHONE
        }
    }

    override fun getLocale(): String = deviceLocale.country

    /**
     * Configuration.locale is deprecated on newer platform versions, hence the suppression; it
     * gives the primary locale.
     */
    @Suppress("DEPRECATION")
    val deviceLocale: Locale get() {
        val resources = context.resources
        return resources.configuration.locale
    }
}
