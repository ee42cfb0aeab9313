/*
 * Shows a list of ad cards in a RecyclerView, one image per card. Callers fill it with addCards,
 * attach a listener with setClickListener, and empty it with clear, which also drops the listener.
 * For each card, onCreateViewHolder builds a frame holding an image view with a full-size click
 * overlay on top. onBindViewHolder sizes the image, sets a ready bitmap or starts a cached load,
 * and hooks the listener to the overlay. onViewRecycled undoes that binding, and all three read
 * the shared card list and listener on each call.
 */
package com.my.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.common.models.AdSize;

import java.util.ArrayList;
import java.util.List;

class CardAdapter extends RecyclerView.Adapter {

    @NonNull
    private final Context context;
    /**
     * Attached to every bound card's click overlay and also told of each bind; while null, clicks
     * and bind reports are off.
     */
    @Nullable
    private CardClickListener clickListener;
    @NonNull
    private final List<CardItem> cards;

    CardAdapter(@NonNull Context context) {
        this.context = context;
        cards = new ArrayList<>();
    }

    void setClickListener(@Nullable CardClickListener listener) {
        this.clickListener = listener;
    }
    /**
     * Drops all cards and redraws, then forgets the listener, so a later fill needs
     * setClickListener again before cards respond to clicks.
     */
    public void clear() {
        cards.clear();
        this.notifyDataSetChanged();
        clickListener = null;
    }

    /**
     * Appends after any existing cards, so their positions stay the same.
     */
    public void addCards(@NonNull List<CardItem> adImages) {
        cards.addAll(adImages);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;

        if (position == cards.size() - 1)
            return 2;

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CardViewHolder viewHolder = (CardViewHolder) holder;
        if (clickListener != null)
        {
            // lets the hosting view report that the card at this position was bound
            ((CardRecyclerView.CardEventListener) clickListener).onCardRender(position);
        }

        // The bounds check lets a position past the list bind with no image instead of throwing.
        AdData item = position < cards.size() ? cards.get(position) : null;
        AdSize adSize = item != null ? item.icon : null;
        // The size is set before the bitmap so the view knows the image's dimensions even while a
        // load is still running.
        if (adSize != null) {
            viewHolder.mediaView.setImageSize(adSize.width, adSize.height);
            Bitmap bitmap = adSize.getBitmap();
            if (bitmap != null) {
                viewHolder.mediaView.setImageBitmap(bitmap);
            } else {
                // No bitmap is in memory yet, so the image loads through the cache straight into
                // this view.
                AdCacheManager.loadImage(adSize, viewHolder.mediaView, null);
            }
        }
        // Tags each card by position, for example "card_3" for the fourth card.
        viewHolder.mediaView.setContentDescription("card_" + position);
        // Rebinding replaces any earlier listener, and a null listener clears it.
        viewHolder.clickArea.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The container wraps its content in width and fills the parent's height, while both of
        // its children fill the container.
        FrameLayout container = new CardContainerLayout(context);
        container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CountdownView mediaView = new CountdownView(context);
        DeviceScale.tagView(mediaView,"card_media_view");
        container.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the image, so it sits on top and takes the card's touches.
        FrameLayout clickArea = new FrameLayout(context);
        // The pressed-state highlight is only set when the list itself is clickable.
        if (parent.isClickable()) {
            DeviceScale.setSelectorBackground(clickArea, 0, 0x44C5EAF8);
        }
        container.addView(clickArea, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CardViewHolder(container, mediaView, clickArea);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        // getAdapterPosition can return -1 once the holder is no longer tied to an item, hence the
        // range check below.
        final int position = holder.getAdapterPosition();

        AdData item = position >= 0 && position < cards.size() ? cards.get(position) : null;
        // The image is cleared first so a reused holder never shows the previous card.
        viewHolder.mediaView.setImageData(null);

        AdSize adSize = item != null ? item.icon : null;
        if (adSize != null) {
            // Stops any load still aimed at this view so it cannot land on the holder after reuse.
            AdCacheManager.cancelLoading(adSize, viewHolder.mediaView);
        }
        viewHolder.clickArea.setOnClickListener(null);
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final CountdownView mediaView;
        @NonNull
        private final FrameLayout clickArea;

        CardViewHolder(@NonNull FrameLayout container, @NonNull CountdownView mediaView, @NonNull FrameLayout clickArea) {
            super(container);
            this.mediaView = mediaView;
            this.clickArea = clickArea;
        }
    }

    interface CardClickListener extends View.OnClickListener {
    }

    public static class CardContainerLayout extends FrameLayout {

        public CardContainerLayout(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the incoming measure specs on to FrameLayout with the same size and mode.
            int w = View.MeasureSpec.getSize(widthMeasureSpec);
            int h = View.MeasureSpec.getSize(heightMeasureSpec);
            int wMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int hMode = View.MeasureSpec.getMode(heightMeasureSpec);

            if (h == 0) h = 0;
            if (w == 0) w = 0;
            super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec(w, wMode),
                    View.MeasureSpec.makeMeasureSpec(h, hMode)
            );
        }
    }
}
