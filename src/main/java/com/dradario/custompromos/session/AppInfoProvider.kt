/*
 * Implements AppSession from the installed package info plus two stored values: a reset time in
 * milliseconds, set the first time start runs, and a version name, set the first time stop runs.
 * This class never overwrites either value once it is stored. getSessionId therefore keeps the
 * version name first stored at stop even after the installed version changes, and
 * getSessionSeconds counts from the first start.
 */
package com.dradario.custompromos.session

import android.content.Context
import android.content.pm.PackageInfo
import com.dradario.custompromos.counter.ValueHolder
import java.util.concurrent.TimeUnit

class AppInfoProvider(
    private val context: Context,
    private val initialAppVersionNameHolder: ValueHolder<String?>,
    private val appResetTimeMillisHolder: ValueHolder<Long?>
) : AppSession {

    /**
     * Queried from PackageManager on each access, so the version fields reflect the currently
     * installed package.
     */
    private val packageInfo: PackageInfo
        get() {
            val packageManager = context.packageManager
            val packageName = context.packageName
            return packageManager.getPackageInfo(packageName, 0)
        }

    override fun start() {
        if (appResetTimeMillisHolder.value == null) {
            appResetTimeMillisHolder.value = System.currentTimeMillis()
        }
    }

    override fun getLaunchCount(): Int {
        return packageInfo.versionCode
    }

    // whole days since the stored reset time
    override fun getSessionSeconds(): Int {
        // With no stored reset time the difference is about zero, e.g. before start has run; a
        // reset time 36 hours ago gives 1 because toDays truncates.
        val sessionTime = System.currentTimeMillis() - (appResetTimeMillisHolder.value ?: System.currentTimeMillis())
        return TimeUnit.MILLISECONDS.toDays(sessionTime).toInt()
    }

    /**
     * Until stop has stored a version name, this falls back to the current version name.
     */
    override fun getSessionId(): String = initialAppVersionNameHolder.value ?: getToken()

    override fun stop() {
        if (initialAppVersionNameHolder.value == null) {
            initialAppVersionNameHolder.value = getToken()
        }
    }

    /**
     * versionName can be null, and orEmpty turns that into an empty string.
     */
    override fun getToken(): String = packageInfo.versionName.orEmpty()
}
