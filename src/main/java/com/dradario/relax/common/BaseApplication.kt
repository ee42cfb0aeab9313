/*
 * Abstract base for the app's Application class, inheriting multidex support from
 * MultiDexApplication.
 */
package com.dradario.relax.common

import androidx.multidex.MultiDexApplication

abstract class BaseApplication : MultiDexApplication()
