/*
 * Builds a full-screen slider layout. A content frame holds a CardSliderRecyclerView, a container
 * is pinned bottom-center, and a close button sits above both. On each measure, the
 * width-to-height ratio picks portrait or landscape. Only when that choice changes are the three
 * children given new margins, through the layout-param objects kept as fields. The frame is tied
 * to the container by id, so it always fills the space above it.
 */
package com.my.target;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullscreenSliderView extends RelativeLayout
{
    /**
     * The id is generated once per class load and shared by every instance. The frame's ABOVE rule
     * refers to the container only through this id.
     */
    private static final int contentViewId = DeviceScale.generateViewId();

    @NonNull
    private final DeviceScale deviceScale;

    @NonNull
    private final LinearContainer sliderContainer;

    @NonNull
    private final CloseButton closeButton;

    @NonNull
    private final FrameLayout contentFrame;

    @NonNull
    private final CardSliderRecyclerView sliderCard;

    @NonNull
    private final RelativeLayout.LayoutParams closeParams;

    @NonNull
    private final RelativeLayout.LayoutParams sliderParams;

    @NonNull
    private final RelativeLayout.LayoutParams frameParams;


    /**
     * Starts at 0, which matches neither orientation constant, so the first onMeasure always
     * applies a set of margins.
     */
    private int orientation;

    public FullscreenSliderView(Context context)
    {
        super(context);
        deviceScale = DeviceScale.obtain(context);
        sliderContainer = new LinearContainer(context);
        closeButton = new CloseButton(context);
        contentFrame = new FrameLayout(context);
        sliderCard = new CardSliderRecyclerView(context);

        // layout params для отдельных элементов
        closeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The card fills the frame and is centered in it.
        final FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        cardParams.gravity = Gravity.CENTER;
        sliderCard.setLayoutParams(cardParams);

        sliderParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sliderParams.addRule(CENTER_HORIZONTAL, TRUE);
        sliderParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);

        sliderContainer.setId(contentViewId);

        frameParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The frame extends down only to the top edge of the slider container.
        frameParams.addRule(ABOVE, contentViewId);

        contentFrame.addView(sliderCard);

        addView(contentFrame);
        addView(sliderContainer);
        // The close button is added last, so it is drawn over the frame and container. It has no
        // alignment rules, so it sits at the top-left.
        addView(closeButton);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        // Выравниваем позиции вёрстки в зависимости от ориентации экрана
        int newOrientation;
        // Example: 1080x1920 gives 0.5625, which is portrait. A ratio of exactly 1 also counts as
        // portrait. A zero height spec yields Infinity, which is landscape, or NaN when both sizes
        // are 0, which is portrait.
        float ratio = (float) View.MeasureSpec.getSize(widthMeasureSpec) /
                View.MeasureSpec.getSize(heightMeasureSpec);
        newOrientation = ratio > 1f ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        // New params are applied only when the orientation flips, so ordinary measure passes leave
        // the children's layout params untouched.
        if (newOrientation != orientation)
        {
            orientation = newOrientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                sliderParams.setMargins(0, deviceScale.dpToPx(12), 0, deviceScale.dpToPx(16));
                // In portrait the frame starts 56 dp below the top, twice the 28 dp used in
                // landscape.
                frameParams.topMargin = deviceScale.dpToPx(56);
                closeParams.setMargins(0,0,0,0);
            }
            else
            {
                sliderParams.setMargins(0, deviceScale.dpToPx(6), 0, deviceScale.dpToPx(8));
                frameParams.topMargin = deviceScale.dpToPx(28);
                // Negative margins pull the close button 4 dp left and 8 dp up past the parent's
                // top-left corner.
                closeParams.setMargins(deviceScale.dpToPx(-4), deviceScale.dpToPx(-8),0,0);
            }

            contentFrame.setLayoutParams(frameParams);
            sliderContainer.setLayoutParams(sliderParams);
            closeButton.setLayoutParams(closeParams);
        }

        // Runs after the params are updated, so this pass already measures with the new margins.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCloseClickListener(@Nullable View.OnClickListener listener)
    {
        closeButton.setOnClickListener(listener);
    }

    /**
     * Forwards the listener to the inner card slider.
     */
    public void setFSSliderCardListener(@Nullable CardSliderRecyclerView.SliderCardListener sliderCardListener)
    {
        sliderCard.setSliderCardListener(sliderCardListener);
    }

}
