/*
 * Paints a moving highlight through a view's Paint using a LinearGradient that runs base colour,
 * reflection colour, base colour. The reflection colour comes from the ShimmerView reflectionColor
 * attribute, defaulting to -1. startAnimation builds the gradient, and on its first call it marks
 * the effect started and notifies the callback. Colour setters rebuild the gradient only after
 * that. setProgress stores an offset and invalidates the view, and applyShader turns that offset
 * into a translation of the gradient, or removes the shader when disabled.
 */
package com.dradario.relax.common.ui.view.slidertext;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dradario.relax.common.RelaxStyleables;

public class ShimmerEffect {
    private View view;
    private Paint paint;
    private int baseColor;
    private int reflectionColor;
    private LinearGradient gradient;
    private Matrix matrix;
    /**
     * Horizontal offset of the highlight; applyShader doubles it.
     */
    private float progress;
    private boolean enabled;
    /**
     * Set once by startAnimation and never cleared in this class.
     */
    private boolean started;
    private ShimmerEffect.ShimmerCallback callback;

    public ShimmerEffect(View view, Paint paint, AttributeSet attrs) {
        this.view = view;
        this.paint = paint;
        // -1 remains when attrs is null, the attribute is absent, or reading it throws.
        this.reflectionColor = -1;
        if (attrs != null) {
            TypedArray array = view.getContext().obtainStyledAttributes(attrs, RelaxStyleables.ShimmerView, 0, 0);
            if (array != null) {
                try {
                    this.reflectionColor = array.getColor(RelaxStyleables.ShimmerView_reflectionColor, -1);
                } catch (Exception e) {
                    Log.e("ShimmerTextView", "Error while creating the view:", e);
                } finally {
                    // The array is recycled in finally, whether reading succeeds or fails.
                    array.recycle();
                }
            }
        }

        this.matrix = new Matrix();
    }

    private void updateGradient() {
        // The gradient spans x from -width to 0, and CLAMP extends the end colours past it. For
        // width 200 the band covers -200 to -150, with the reflection peak at -175.
        this.gradient = new LinearGradient((float) (-this.view.getWidth()), 0.0F, 0.0F, 0.0F, new int[]{this.baseColor, this.reflectionColor, this.baseColor}, new float[]{0.0F, 0.125F, 0.25F}, Shader.TileMode.CLAMP);
        this.paint.setShader(this.gradient);
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * With enabled true, this needs startAnimation to have built the gradient first.
     */
    public void applyShader() {
        if (this.enabled) {
            // Puts the gradient back when the shader was removed, for example by an earlier
            // disabled call.
            if (this.paint.getShader() == null) {
                this.paint.setShader(this.gradient);
            }
            // With progress 100 the gradient shifts by 200, which moves a width-200 peak from -175
            // to 25.
            this.matrix.setTranslate(2.0F * this.progress, 0.0F);
            this.gradient.setLocalMatrix(this.matrix);
        } else {
            this.paint.setShader(null);
        }

    }

    protected void startAnimation() {
        // The gradient is rebuilt on every call, so it picks up the current width. The callback
        // fires only on the first call.
        this.updateGradient();
        if (!this.started) {
            this.started = true;
            if (this.callback != null) {
                this.callback.onAnimationSetupFinished();
            }

        }
    }

    public void setCallback(ShimmerEffect.ShimmerCallback callback) {
        this.callback = callback;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        this.view.invalidate();
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        // Before start, the colour is only stored and is used when startAnimation builds the
        // gradient.
        if (this.started) {
            this.updateGradient();
        }

    }

    public void setReflectionColor(int reflectionColor) {
        this.reflectionColor = reflectionColor;
        if (this.started) {
            this.updateGradient();
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface ShimmerCallback {
        /**
         * The default is a no-op, so implementers override it only when they need it.
         */
        default void onAnimationSetupFinished() {
        }
    }
}
