/*
 * Contract for sliders that accept a Listener; the nested Listener declares no methods.
 */
package com.my.target;

import androidx.annotation.NonNull;

public interface ListenableSlider
{
    public interface Listener
    {

    }

    void setListener(@NonNull ListenableSlider.Listener listener);
}
