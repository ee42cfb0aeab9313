/*
 * Renders one row of a book's chapter list: a numbered title, a formatted duration and a progress
 * bar, with the text color and icon chosen by whether the row is the selected chapter and whether
 * playback is paused. The adapter calls bind with the selection flags it holds. bind picks a
 * ChapterResources entry, which supplies both the icon and the text color. It then collects that
 * chapter's progress from the view model, so the bar keeps updating after binding. Clicks go to a
 * BookChapterClickListener that carries the same flags.
 */
package com.dradario.relax.booksfeature.presentation.chapters.list

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dradario.relax.resources3.ColorRes2
import com.dradario.relax.resources3.DrawableResources
import com.dradario.relax.resources3.IdRes2
import com.dradario.relax.resources3.StringResources
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersViewModel
import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.ui.listfragment.list.slider.viewholder.SliderViewHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class BookChapterViewHolder(
    private val bookChaptersViewModel: BookChaptersViewModel,
    itemView: View
) : SliderViewHolder(itemView) {

    fun bind(
        bookChapterData: Chapter,
        isSelectedChapter: Boolean,
        isChapterPaused: Boolean,
        bookChapterClickListener: BookChapterClickCallback
    ) {
        itemView.apply {
            // The number shown is adapterPosition + 1, so the first row reads as chapter 1; it
            // follows the list position, not the chapter id.
            findViewById<AppCompatTextView>(IdRes2.tv_book_chapter_title).text =
                context.getString(
                        StringResources.books_chapter_title_template,
                        adapterPosition + 1,
                        bookChapterData.title
                )

            findViewById<AppCompatTextView>(IdRes2.tv_book_chapter_duration).text =
                DateUtils2.formatDuration(context, bookChapterData.duration)

            findViewById<ProgressBar>(IdRes2.pb_book_chapter_progress)
                .apply {
                    // The bar's max is the chapter duration, so progress in the same units fills
                    // it in proportion: a duration of 600 with progress 150 shows a quarter-full
                    // bar.
                    max = bookChapterData.duration.toInt()
                    progress = bookChapterData.progress.toInt()
                }

            // Selection is checked before availability, so a selected chapter shows PLAYING or
            // PAUSED even when it is not available; only unselected rows fall through to FREE or
            // PREMIUM.
            val chapterState = when {
                isSelectedChapter && isChapterPaused -> ChapterResources.PAUSED
                isSelectedChapter && !isChapterPaused -> ChapterResources.PLAYING
                bookChapterData.isAvailable -> ChapterResources.FREE
                else -> ChapterResources.PREMIUM
            }

            val color = itemView.context.getColor(chapterState.color)

            findViewById<AppCompatTextView>(IdRes2.tv_book_chapter_title).setTextColor(color)

            findViewById<AppCompatTextView>(IdRes2.tv_book_chapter_duration).setTextColor(color)

            // PLAYING is the one state that loads the Lottie sound animation, which is why its
            // drawable entry is 0; every other state sets its own drawable.
            if (chapterState == ChapterResources.PLAYING) {
                findViewById<LottieAnimationView>(IdRes2.iv_book_chapter_icon)
                    .apply {
                        imageAssetsFolder = "animation/play/images"
                        setAnimation("animation/play/sound.json")
                        l()
                        // INFINITE keeps the animation looping for as long as the row stays bound
                        // as playing.
                        repeatCount = LottieDrawable.INFINITE
                    }
            } else {
                findViewById<LottieAnimationView>(IdRes2.iv_book_chapter_icon)
                    .apply {
                        setImageDrawable(
                                ContextCompat.getDrawable(
                                        itemView.context,
                                        chapterState.drawableRes
                                )
                        )
                    }
            }

            // Keeps the progress bar in sync with the chapter's playback progress
            launch {
                // The LiveData is turned into a Flow and collected, so each later progress value
                // for this chapter id overwrites the initial progress set from bookChapterData
                // above.
                bookChaptersViewModel.getChapterProgressLiveData(bookChapterData.id)
                    .asFlow()
                    .collect {
                        findViewById<ProgressBar>(IdRes2.pb_book_chapter_progress)
                            .progress = it.toInt()
                    }
            }

            // The listener keeps the flags captured at this bind, so a click acts on the state
            // shown when the row was last bound.
            setOnClickListener(
                    BookChapterClickListener(
                            this@BookChapterViewHolder,
                            bookChapterData,
                            isSelectedChapter,
                            isChapterPaused,
                            bookChapterClickListener
                    )
            )
        }
    }

    /**
     * Each row state maps to one icon drawable and one text color; both selected states use the
     * light blue color, and both unselected states use white.
     */
    private enum class ChapterResources(
        val drawableRes: Int,
        val color: Int
    ) {
        FREE(DrawableResources.ic_play, android.R.color.white),
        PREMIUM(DrawableResources.ic_premium_chapter, android.R.color.white),
        PLAYING(0, ColorRes2.light_blue_progressbar_foreground),
        PAUSED(
            DrawableResources.ic_play,
            ColorRes2.light_blue_progressbar_foreground
        );

        companion object
    }
}
