/*
 * Holds the book's chapters and the current playback state, and binds each chapter to a
 * BookChapterViewHolder. setChapters replaces the whole list, and setPlaybackState records the
 * selected chapter id and whether it is paused; both redraw every row. Each row compares its
 * chapter id with the selected id to choose its look.
 */
package com.dradario.relax.booksfeature.presentation.chapters.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.resources3.LayoutIds
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ChapterListAdapter(
    private val bookChapterClickListener: BookChapterClickCallback,
    private val bookChaptersViewModel: BookChaptersViewModel
) : RecyclerView.Adapter<BookChapterViewHolder>() {

    private val chapters: MutableList<Chapter> = mutableListOf()

    /**
     * Starts at -1, so before setPlaybackState is called no row matches unless a chapter carries
     * that id.
     */
    private var selectedChapterId: Int = -1
    private var isPaused: Boolean = false

    fun setChapters(newChaptersData: List<Chapter>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // reach the rows only through another setChapters call.
        chapters.clear()
        chapters.addAll(newChaptersData)
        notifyDataSetChanged()
    }

    fun setPlaybackState(chapterId: Int, paused: Boolean) {
        this.selectedChapterId = chapterId
        this.isPaused = paused
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chapters.size

    override fun onBindViewHolder(holder: BookChapterViewHolder, position: Int) {
        val chapter = chapters[position]
        val itemClickListener = bookChapterClickListener
        val isSelectedChapter = chapter.id == selectedChapterId
        // Every row gets the same paused flag, but the view holder uses it only when
        // isSelectedChapter is true.
        val isChapterPaused = isPaused

        holder.bind(chapter, isSelectedChapter, isChapterPaused, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookChapterViewHolder {
        return BookChapterViewHolder(
                bookChaptersViewModel,
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_book_chapter, parent, false)
        )
    }

    /**
     * Lets the holder react when RecyclerView takes its view back for reuse, before the view is
     * bound to another position.
     */
    override fun onViewRecycled(holder: BookChapterViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
