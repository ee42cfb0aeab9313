/*
 * Lays items out in a left-to-right horizontal list whose children are measured against three
 * quarters of the list's width rather than all of it. A child that fills its parent's width
 * therefore leaves room for the next one to show. Height is measured against the full height.
 */
package com.my.target;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPeekLayoutManager extends LinearLayoutManager {

    public HorizontalPeekLayoutManager(@NonNull Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams layoutparams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int margins = getPaddingLeft() + getPaddingRight() + layoutparams.leftMargin + layoutparams.rightMargin + widthUsed;
        // A width of 1000 gives 750; with 20 px padding on each side and no margins, a
        // match_parent child gets 710, while a fixed-width child keeps its own size.
        int safeWidth = (int) (getWidth() * 0.75f);
        int widthSpec = getChildMeasureSpec(safeWidth, getWidthMode(), margins, layoutparams.width, canScrollHorizontally());
        // Меняем размерность
        int marginsVertical = getPaddingTop() + getPaddingBottom() + layoutparams.topMargin + layoutparams.bottomMargin + heightUsed;
        // Vertical is not the scroll axis, so a match_parent child gets exactly the height left
        // after padding and margins.
        int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(), marginsVertical, layoutparams.height, canScrollVertically());
        child.measure(widthSpec, heightSpec);
    }

    public interface LayoutCallback {
    }
}
