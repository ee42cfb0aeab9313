/*
 * Turns a click on a view into a callback call carrying the id of the Chapter passed at
 * construction.
 */
package com.dradario.relax.booksfeature.presentation.chapters.list;

import android.view.View;

import com.dradario.relax.books.model.Chapter;

final class BookChapterClickListener implements View.OnClickListener {

    final Chapter chapter;
    final BookChapterClickCallback listener;

    BookChapterClickListener(BookChapterViewHolder holder, Chapter chapter,
                             boolean isNowPlayingChapterCurrentItem, boolean isNowPlayingChapterPlaying,
                             BookChapterClickCallback listener) {
        this.chapter = chapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The id is read from the stored Chapter at click time; a null callback or chapter throws
        // here.
        this.listener.onChapterClick(this.chapter.getId());
    }
}
