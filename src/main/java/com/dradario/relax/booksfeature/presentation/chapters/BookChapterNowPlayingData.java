/*
 * Value holder pairing the id of the now-playing chapter with a paused flag; equals and hashCode
 * both use the two fields, so instances with the same id and flag are interchangeable as set
 * members or map keys.
 */
package com.dradario.relax.booksfeature.presentation.chapters;

public final class BookChapterNowPlayingData {

    private int nowPlayingChapterId;
    private boolean paused;

    public BookChapterNowPlayingData(int nowPlayingChapterId, boolean paused) {
        this.nowPlayingChapterId = nowPlayingChapterId;
        this.paused = paused;
    }

    public final int getNowPlayingChapterId() {
        return nowPlayingChapterId;
    }

    public final boolean getPaused() {
        return paused;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BookChapterNowPlayingData)) return false;

        BookChapterNowPlayingData that = (BookChapterNowPlayingData) o;

        if (nowPlayingChapterId != that.nowPlayingChapterId) return false;
        return paused == that.paused;

    }

    @Override
    public int hashCode() {
        // Hash with the usual multiplier of 31, consistent with equals: id 5 with paused true
        // gives 31 * 5 + 1 = 156, and with paused false gives 155.
        int result = nowPlayingChapterId;
        result = 31 * result + (paused ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookChapterNowPlayingData(nowPlayingChapterId=" + nowPlayingChapterId +
                ", isPaused=" + paused + ")";
    }
}
