/*
 * Holds the in-app products parsed by InAppModule, in array order.
 */
package com.dradario.custompromos.module

import com.dradario.custompromos.store.inapp.InAppProduct

class InAppsResult(val inApps: List<InAppProduct>)
