package com.my.target;

import android.view.View;

import java.util.List;

/**
 * Interface used for interaction with carousel of cards
 */
public interface CardsView extends AdListener
{
    /**
     * Get view of the cards.
     */
    View getView();

    /**
     * Passes the cards to the view.
     *
     * @param data cards
     */
    void setupCards(List<CardItem> data);

    /**
     * @param visibility flag
     */
    void setVisibility(int visibility);
}
