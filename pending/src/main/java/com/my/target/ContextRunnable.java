/*
 * Delays a call to ViewHost.prepare with the captured host and Context until run() is invoked.
 */
package com.my.target;

import android.content.Context;

class ContextRunnable implements Runnable
{
    final ViewHost owner;
    final Context context;

    ContextRunnable(final ViewHost owner, final Context context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run()
    {
        ViewHost.prepare(owner, context);
    }
}
