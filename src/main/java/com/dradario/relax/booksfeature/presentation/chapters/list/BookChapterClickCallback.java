/*
 * Callback taking the int id of a clicked chapter.
 */
package com.dradario.relax.booksfeature.presentation.chapters.list;

public interface BookChapterClickCallback {
    void onChapterClick(int chapterId);
}
