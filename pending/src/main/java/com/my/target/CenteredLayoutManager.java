/*
 * Lays cards out horizontally so that each one is sized from a page aspect ratio or from a
 * fraction of the view width. Its margins are set by view type so that edge cards can sit
 * centered.
 */
package com.my.target;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenteredLayoutManager extends LinearLayoutManager
{
    /**
     * Page dimensions used for the aspect comparison; while either is 0, measureChildWithMargins
     * measures nothing.
     */
    private int pageWidth =0;
    private int pageHeight = 0;
    private final int sidePadding;

    CenteredLayoutManager(Context context)
    {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        DeviceScale scale = DeviceScale.obtain(context);
        // A margin of 16 dp is taken from each side when a card is fitted to the page aspect
        // ratio.
        sidePadding = scale.dpToPx(16);
    }



    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed)
    {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int w = getWidth();
        int h = getHeight();

        if (h == 0 || w == 0 || pageHeight == 0 || pageWidth == 0) {
            return;
        }

        float wp;
        if (w < h) {
            // The fraction of width kept free on each side is 12.5% when taller than wide and 5%
            // otherwise.
            wp = 0.125f;
        } else {
            wp = 0.05f;
        }

        int childWidthUsed;
        int rightMargin;
        int paddingEnd = getPaddingRight();
        int paddingStart = getPaddingLeft();

        // If the view is wider relative to its height than a padded page, the card width follows
        // the page aspect at full height. For a page of 300x600 and h = 1000, 300*1000/600 = 500,
        // minus 2*sidePadding.
        if (((float) w/(float) h) > (pageWidth+sidePadding*2)/(float) pageHeight) {
            childWidthUsed = (int) ((float) (pageWidth * h)/pageHeight)-sidePadding*2;
            rightMargin = (int) (w - ((float)w*wp + (w+childWidthUsed)/2))/2;
        } else {
            // Otherwise the card width is a share of the view width. For w = 1000 and h = 2000, wp
            // = 0.125, giving 1000*0.75 = 750, minus horizontal padding.
            childWidthUsed = (int) ((float) w * (1f-2*wp)) - paddingEnd - paddingStart;
            rightMargin = 0;
        }

        if (getItemViewType(child) == 1)
        {
            // For view type 1, the left margin centers the card in the padded width, and the
            // computed side margin goes on the right; type 2 mirrors this.
            lp.leftMargin = (int)(((float)w - (float)paddingStart - (float)paddingEnd - (float)childWidthUsed)/2f);
            lp.rightMargin = rightMargin;
        }
        else if (getItemViewType(child) == 2)
        {
            lp.rightMargin = (int)(((float)w - (float)paddingStart - (float)paddingEnd - (float)childWidthUsed)/2f);
            lp.leftMargin = rightMargin;
        }
        else
        {
            lp.leftMargin = rightMargin;
            lp.rightMargin = rightMargin;
        }
        // The computed card width is passed as the requested child size, and the margins and
        // padding count as space already used.
        int childWidthSpec = getChildMeasureSpec(
                w,
                getWidthMode(),
                paddingStart + paddingEnd + lp.leftMargin + lp.rightMargin + widthUsed,
                childWidthUsed,
                canScrollHorizontally()
        );
        int childHeightSpec = getChildMeasureSpec(
                getHeight(),
                getHeightMode(),
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
                lp.height,
                canScrollVertically()
        );
        child.measure(childWidthSpec, childHeightSpec);
    }

}
