package com.applovin.impl.mediation.debugger.ui.b;

import android.app.Activity;

import com.applovin.impl.sdk.w;

// Hands the network to the test mode activity once it starts and unregisters itself when that activity is destroyed
class c
  extends com.applovin.impl.sdk.utils.a
{
  final a$a b;
  final w a;
  
  c(a$a paramListener, w paramSdk)
  {
    this.b = paramListener;
    this.a = paramSdk;
  }
  
  @Override
  public void onActivityDestroyed(Activity paramActivity)
  {
    if ((paramActivity instanceof com.applovin.impl.mediation.debugger.ui.testmode.a)) {
      this.a.T().d(this);
    }
  }
  
  @Override
  public void onActivityStarted(Activity paramActivity)
  {
    if ((paramActivity instanceof com.applovin.impl.mediation.debugger.ui.testmode.a)) {
      ((com.applovin.impl.mediation.debugger.ui.testmode.a)paramActivity).setNetwork(this.b.val$a);
    }
  }
}
