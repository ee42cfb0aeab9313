package com.dradario.relax.util.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application-wide scope for work that outlives a screen; RelaxApplication sets itself here.
 */
var appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
