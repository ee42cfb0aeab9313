/*
 * Tracks whether a network with internet capability is available and answers ReadyCheck.isReady
 * from that. The constructor registers a ConnectivityCallback that writes into the channel, and
 * isReady reads the channel's latest value.
 */
package com.dradario.relax.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.dradario.relax.core.download.ReadyCheck
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class ConnectivityMonitor(appContext: Context) : ReadyCheck {

  /**
   * Conflated: holds only the newest state, and valueOrNull stays null until the first send.
   */
  internal val channel = ConflatedBroadcastChannel<Boolean>()

  private val connectivityManager =
    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  init {
    val request = NetworkRequest.Builder()
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .build()
    connectivityManager.registerNetworkCallback(request, ConnectivityCallback(this))
  }

  // Until a callback has reported a state, the active network is asked instead.
  override fun isReady(): Boolean =
    channel.valueOrNull
      ?: connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
}
