/*
 * Applies the live debugger theme before the superclass creates the activity, unless e_2.L0
 * returns true for this activity.
 */
package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.impl.sdk.utils.e_2;

public class DebuggerActivity extends Activity
{

    public DebuggerActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        if (!e_2.L0(this))
        {
            setTheme(com.applovin.sdk.e_2.com_applovin_mediation_MaxDebuggerActivity_Theme_Live);
        }
        // The theme must be set before super.onCreate, or views created there will not use it.
        super.onCreate(bundle);
    }
}
