/*
 * Forwards network changes to a ConnectivityMonitor: onAvailable sends true and onLost sends false
 * into its conflated channel, where only the latest value is kept.
 */
package com.dradario.relax.download

import android.net.ConnectivityManager
import android.net.Network

internal class ConnectivityCallback(private val monitor: ConnectivityMonitor) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) {
    super.onAvailable(network)
    monitor.channel.trySend(true)
  }

  override fun onLost(network: Network) {
    super.onLost(network)
    monitor.channel.trySend(false)
  }
}
