package com.dradario.relax.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

// Application-wide scope for work that must outlive a screen (AppUtilsKt.kt in pending/ declares
// an AppScope that nothing sets).
private val appScope: CoroutineScope = MainScope()

fun getAppScope(): CoroutineScope = appScope
