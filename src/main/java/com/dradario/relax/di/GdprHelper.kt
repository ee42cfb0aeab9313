package com.dradario.relax.di

import android.app.Application
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation

/**
 * File-level flag with no synchronization; concurrent first calls may run setup twice.
 */
private var gdprInitialized = false

/**
 * Sets up the consent controller on first use and reports whether consent is given.
 */
fun initGdpr(app: Application): Boolean {
    if (!gdprInitialized) {
        // Setup runs once per process; every call still asks for current consent.
        ConsentController.init(app, ScreenOrientation.DefinedOrientation(1))
        gdprInitialized = true
    }
    return ConsentController.isAnalyticsCollectDataEnabled()
}
