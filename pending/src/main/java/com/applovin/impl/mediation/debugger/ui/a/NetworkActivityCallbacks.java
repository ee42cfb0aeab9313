/*
 * Lifecycle callbacks that hand a stored network object to each started activity of type b.a. When
 * such an activity is destroyed, they pass themselves to the host's val$a.d.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.a.d_2;

class NetworkActivityCallbacks extends com.applovin.impl.sdk.utils.a
{

    final a.b callbackHost;
    final d_2 network;

    NetworkActivityCallbacks(a.b debuggercallbackhost, d_2 debuggermanager)
    {
        callbackHost = debuggercallbackhost;
        network = debuggermanager;
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        if (activity instanceof com.applovin.impl.mediation.debugger.ui.b.a)
        {
            callbackHost.val$a.d(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // This runs on every start, so a restarted screen is given the network again.
        if (activity instanceof com.applovin.impl.mediation.debugger.ui.b.a)
        {
            ((com.applovin.impl.mediation.debugger.ui.b.a)activity).setNetwork(network);
        }
    }
}
