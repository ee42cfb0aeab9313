/*
 * View contract exposing current and maximum progress as floats, with a progress setter.
 */
package com.dradario.relax.common.binding;

public interface ProgressView2 {

    float getProgress();

    float getMaxProgress();

    void setProgress(float progress);
}
