/*
 * Wraps a SliderRecyclerView that uses a SliderLayoutManager and a GravitySnapHelper. After each
 * move stop and each snap-gravity update, it reports the positions of items at least half visible.
 * The layoutManager field is the same SliderLayoutManager instance installed on the recycler, so
 * visibility lookups match what is laid out.
 */
package com.my.target;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class SliderView
        extends FrameLayout
        implements SliderRecyclerView.MoveStopListener, SliderLayoutManager.PageChangeListener, ListenableSlider
{
    @NonNull
    private final SliderRecyclerView recyclerView;

    @NonNull
    private final LinearLayoutManager layoutManager;

    @NonNull
    private final GravitySnapHelper snapHelper;

    @Nullable
    private Listener listener;

    public SliderView(@NonNull final Context context)
    {
        super(context);
        recyclerView = new SliderRecyclerView(context);
        final SliderLayoutManager sliderLayoutManager = new SliderLayoutManager(context);
        sliderLayoutManager.setPageChangeListener(this);
        recyclerView.setLayoutManager(sliderLayoutManager);
        this.layoutManager = sliderLayoutManager;
        snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setMoveStopListener(this);
        addView(recyclerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
    }

    // Reports the positions of items that are at least half visible
    private void notifyVisibleItems()
    {
        // No listener means there is no one to report to, so the visibility work is skipped.
        if (listener == null)
        {
            return;
        }
        int fs = layoutManager.findFirstVisibleItemPosition();
        int ls = layoutManager.findLastVisibleItemPosition();
        if (fs < 0 || ls < 0)
        {
            return;
        }
        boolean fitsFs = ViewUtils.getVisiblePercent(layoutManager.findViewByPosition(fs)) >= 50.0d;
        boolean fitsLs = ViewUtils.getVisiblePercent(layoutManager.findViewByPosition(ls)) >= 50.0d;
        // Edge items below half visible are dropped. Example: fs = 2 at 30% and ls = 5 at 80%
        // become fs = 3 and ls = 5, reported as [3, 4, 5].
        fs = fitsFs ? fs : fs + 1;
        ls = fitsLs ? ls : ls - 1;
        // Both edges can be trimmed past each other when a single item spans the view at under 50%
        // each side, so nothing is reported.
        if (fs > ls)
        {
            return;
        }
        int[] visible;
        if (fs == ls)
        {
            visible = new int[] { fs };
        }
        else
        {
            visible = new int[ls - fs + 1];
            for (int i = 0; i < visible.length; i++)
            {
                visible[i] = fs;
                fs++;
            }
        }
        ((VisibleItemsListener) listener).onItemsVisible(visible);
    }

    public boolean isPositionVisible(final int position)
    {
        // The range is inclusive. When no item is fully visible, both bounds are -1, so every
        // non-negative position returns false.
        if (position < layoutManager.findFirstCompletelyVisibleItemPosition()
                || position > layoutManager.findLastCompletelyVisibleItemPosition())
        {
            return false;
        }
        return true;
    }

    public void snapToPosition(final int position)
    {
        snapHelper.scrollToPosition(position);
    }

    public void updateSnapGravity()
    {
        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        final View firstView = pos >= 0 ? layoutManager.findViewByPosition(pos) : null;
        // START snapping is used when there are no children, no fully visible item, or the view is
        // wider than 1.7 items. For a 1000 px view, an item of 500 gives 1000 > 850, so START; an
        // item of 700 gives 1000 < 1190, so CENTER.
        if (recyclerView.getChildCount() == 0
                || firstView == null
                || ((double) getWidth() > firstView.getWidth() * 1.7))
        {
            snapHelper.setGravity(Gravity.START);
        }
        else
        {
            snapHelper.setGravity(Gravity.CENTER);
        }
        notifyVisibleItems();
    }

    public void onMoveStop()
    {
        notifyVisibleItems();
    }

    public void setAdapter(@NonNull final SliderAdapter adapter)
    {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setListener(@NonNull final Listener listener)
    {
        this.listener = listener;
    }
}
