/*
 * Horizontal card pager that snaps one card at a time with a PagerSnapHelper and remembers the
 * last card that came fully into view. When scrolling stops, onScrollStateChanged stores that
 * position. After a configuration change, the adapter is rebound and the stored card is scrolled
 * back into place with a centering offset. The CenteredLayoutManager field supplies both the
 * visible-item lookups and the scroll.
 */
package com.my.target;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderRecyclerView extends RecyclerView
{
    private boolean scrolling;

    @Nullable
    private SliderCardListener listener;

    /**
     * A value of -1 means no card has settled fully into view yet, so the restore would target
     * position -1.
     */
    private int lastPosition = -1;

    @NonNull
    private final CenteredLayoutManager layoutManager;

    @NonNull
    private final PagerSnapHelper snapHelper;


    public CardSliderRecyclerView(@NonNull Context context)
    {
        super(context);
        layoutManager = new CenteredLayoutManager(getContext());
        setHasFixedSize(true);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        final Adapter adapter = getAdapter();
        if (adapter != null)
        {
            // Rebinds every item so cards are measured again for the new width and height.
            adapter.notifyDataSetChanged();
        }

        // Смещение видимой позиции после изменения конфигурации
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                final LinearLayoutManager lm = layoutManager;
                final int targetPos = lastPosition;
                final CenteredLayoutManager clm = layoutManager;
                View view = clm.findViewByPosition(clm.findFirstVisibleItemPosition());
                // The offset centers the first visible card: for width 1080, zero padding and a
                // card 800 wide, (1080 + 0 + 0 - 800) / 2 = 140.
                lm.scrollToPositionWithOffset(targetPos, ((clm.getWidth() + clm.getPaddingRight()) + clm.getPaddingLeft() - view.getWidth())/2);
            }
        }, 100);

    }

    @Override
    public void onScrollStateChanged(final int state)
    {
        super.onScrollStateChanged(state);
        scrolling = state != SCROLL_STATE_IDLE;
        if (!scrolling) // конец скроллинга
        {
            // Returns -1 when no card is fully visible; the check below keeps the previous
            // position in that case.
            int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (pos >= 0 && lastPosition != pos)
            {
                lastPosition = pos;
            }
        }
    }

    public void setSliderCardListener(@Nullable SliderCardListener listener)
    {
        this.listener = listener;
    }

    public interface SliderCardListener
    {

    }
}
