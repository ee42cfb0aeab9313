/*
 * Shows one book's cover, title, author, description and chapter list, and passes user actions to
 * BookChaptersViewModel. onCreate obtains the view model. onViewCreated wires the chapter list,
 * back handling and LiveData observers, then reads the list ids from the arguments and asks the
 * view model to load the book. Book, loading and playback updates flow back into the views and
 * ChapterListAdapter, which also receives chapter clicks through the callback. The view model is
 * started in onStart and disposed in onStop, and the favorite binder lives from onViewCreated
 * until onDestroyView.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.books.model.Book
import com.dradario.relax.booksfeature.presentation.chapters.list.BookChapterClickCallback
import com.dradario.relax.booksfeature.presentation.chapters.list.ChapterListAdapter
import com.dradario.relax.common.binding.FavoriteBinder
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.util.lazyNone
import kotlinx.android.synthetic.main.fragment_book_chapters.*
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class BookChaptersFragment : BaseFragment<BookChaptersViewModel>() {

    /**
     * Null until the end of onViewCreated and rebuilt for each new view, so callers use ?. to skip
     * it while it is absent.
     */
    private var favoriteStatusHelper: FavoriteBinder<Book>? = null

    private val chapterClickListener = object : BookChapterClickCallback {
        override fun onChapterClick(chapterId: Int) = viewModel.onChapterClicked(chapterId)
    }

    /**
     * Built on first use and handed the view model, so it must not be touched before onCreate
     * assigns viewModel.
     */
    private val adapter by lazyNone {
        ChapterListAdapter(chapterClickListener, viewModel)
    }

    private fun bindBook(book: Book) {
        Glide.with(this)
            .load(book.previewUrl)
            .d()
            .placeholder(R.drawable.bg_book_player_placeholder)
            .into(iv_book_cover_background)
        tv_book_chapters_title.text = book.title
        tv_book_chapters_author.text = getString(R.string.book_author_template, book.author)
        // Lets a long description scroll inside its own TextView.
        tv_book_chapters_description.movementMethod = ScrollingMovementMethod()
        tv_book_chapters_description.text = book.description
        // Replaces the adapter's chapters with the loaded book's chapters.
        adapter.setChapters(book.chapters)
    }

    override fun getAnimatedViewIds() = arrayListOf(
        R.id.tv_book_chapters_title,
        R.id.btn_back_book_chapters,
        R.id.fcb_player
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BookChaptersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_book_chapters, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binder tied to the destroyed view; onViewCreated creates a fresh one for
        // the next view.
        favoriteStatusHelper?.unbind()
    }

    override fun onStart() {
        super.onStart()
        // Paired with dispose in onStop, so the view model runs only while the fragment is
        // started.
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rv_book_chapters.adapter = adapter

        rv_book_chapters!!.handleBackPress { viewModel.onBackPressed() }

        btn_back_book_chapters bindClick { viewModel.onBackPressed() }

        observeWithViewLifecycle(viewModel.bookItemLiveData) { book ->
            bindBook(book!!)
            favoriteStatusHelper?.bind(
                book.id,
                FavoriteStatusDelegate.FavoriteStatusChangeSource.CHAPTERS,
                null
            )
        }

        observeWithViewLifecycle(viewModel.loadingLiveData) {
            root_book_chapters changeVisibility it!!
        }

        observeWithViewLifecycle(viewModel.playbackStateLiveData) {
            // Marks which chapter is playing and whether it is paused, so the list can reflect
            // playback.
            adapter.setPlaybackState(
                chapterId = it!!.nowPlayingChapterId,
                isPaused = it.paused
            )
        }

        arguments?.let { args ->

            val listItem = ListItem(
                categoryTypeId = args.get("category_type_id") as Int,
                categoryId = args.get("category_id") as Int,
                itemId = args.get("item_id") as Int
            )

            viewModel.loadBooks(listItem)
        }

        // Created after the observers are registered, so the book observer's ?. call skips
        // favorite binding if an update arrives first.
        favoriteStatusHelper = FavoriteBinder(requireActivity(), fcb_player, viewModel)
    }
}
