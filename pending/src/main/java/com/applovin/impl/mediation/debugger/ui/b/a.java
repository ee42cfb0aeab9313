/*
 * Activity that lists a mediated network's details. onCreate inflates the layout and finds the
 * ListView; setNetwork then titles the screen from the network's k() and binds an adapter built
 * from the network and this activity, so setNetwork needs onCreate to have run first.
 */
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.applovin.impl.mediation.debugger.ui.b_2;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.d_2;

public class a
  extends b_2
{
  private ListView a;
  
  // Opens the multi-ad debugger screen from the given activity
  static void a(a paramActivity)
  {
    paramActivity.startActivity(new Intent(paramActivity, MaxDebuggerMultiAdActivity.class));
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(d_2.mediation_debugger_detail_activity);
    // Stored so that setNetwork can attach the adapter later; it is still null before onCreate.
    this.a = ((ListView)findViewById(com.applovin.sdk.c.listView));
  }
  
  public void setNetwork(com.applovin.impl.mediation.debugger.a.d_2 paramNetwork)
  {
    setTitle(paramNetwork.k());
    b localAdapter = new b(paramNetwork, this);
    a localActivity = this;
    localAdapter.c(new b.a() {});
    this.a.setAdapter(localAdapter);
  }
}
