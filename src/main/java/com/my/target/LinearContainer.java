/*
 * Adds nothing to LinearLayout beyond a single Context-only constructor.
 */
package com.my.target;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearContainer extends LinearLayout
{
    public LinearContainer(Context context)
    {
        super(context);
    }
}
