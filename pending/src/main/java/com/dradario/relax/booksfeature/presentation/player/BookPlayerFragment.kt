/*
 * Shows the book player screen. The injected audio player is handed to the view model, and the
 * fragment starts loading the book and chapter named in its arguments. Observers tied to the view
 * lifecycle then update the cover, titles, slider, remaining time and play animation from what the
 * view model publishes. Back presses, the back button, play taps and slider moves are sent to
 * listeners that receive this fragment.
 */
package com.dradario.relax.booksfeature.presentation.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dradario.relax.books.R
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.binding.FavoriteBinder
import com.dradario.relax.common.binding.PlayerTimeFormatter
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.view.FavoriteCheckBox
import com.dradario.relax.common.ui.view.RelaxCircularSlider
import com.dradario.relax.core.util.lazyNone
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal class BookPlayerFragment : BaseFragment<BookPlayerViewModel>() {

    @Inject
    lateinit var player: AudioPlayer

    /**
     * Created on first use, after onCreate has assigned viewModel.
     */
    private val timeFormatter by lazyNone {
        PlayerTimeFormatter(viewModel)
    }
    /**
     * Lazy because requireView() throws until a view exists. It is first used in the book observer
     * below.
     */
    private val favoriteController by lazyNone {
        FavoriteBinder(
            requireActivity(),
            requireView().findViewById<FavoriteCheckBox>(R.id.fcb_player),
            viewModel
        )
    }

    override fun getAnimatedViewIds(): List<Int> {
        return arrayListOf(
            R.id.tv_book_title,
            R.id.btn_book_player_back_to_chapters,
            R.id.fcb_player
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate so the view model and its player are set before onViewCreated registers
        // observers and calls loadBook.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BookPlayerViewModel::class.java)
        viewModel.player = player
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_book_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press and the on-screen back button both call the same view model
        // method.
        handleBackPress(view) {
            viewModel.onBackPressed()
        }

        requireView().findViewById<AppCompatImageButton>(R.id.btn_book_player_back_to_chapters)
            .bindClick {
                viewModel.onBackPressed()
            }

        requireView().findViewById<LottieAnimationView>(R.id.lav_play)
            .setOnClickListener(PlayPauseClickListener(this))

        requireView().findViewById<RelaxCircularSlider>(R.id.rcs_book_player)
            .setListener(CircularSliderListener(this))

        // Runs each time bookItemData changes, for example when BookItemLoadHandler publishes a
        // Book, and binds the favorite checkbox to that book's id.
        observeWithViewLifecycle(viewModel.bookItemData) { book ->
            favoriteController.bind(
                book.id,
                FavoriteStatusDelegate.FavoriteStatusChangeSource.STORY_PLAYER
            )

            Glide.with(this@BookPlayerFragment)
                .load(book.previewUrl)
                .d()
                .placeholder(R.drawable.bg_book_player_placeholder)
                .into(requireView().findViewById<AppCompatImageView>(R.id.iv_book_player_background))

            requireView().findViewById<AppCompatTextView>(R.id.tv_book_title)
                .text = book.title
        }

        observeWithViewLifecycle(viewModel.chapterData) { chapter ->
            requireView().findViewById<AppCompatTextView>(R.id.tv_book_chapter_title)
                .text = getString(
                R.string.books_chapter_title_template,
                chapter.position + 1,
                chapter.title
            )
        }

        observeWithViewLifecycle(viewModel.playerStateHandler.progress) { progress ->
            requireView().findViewById<RelaxCircularSlider?>(R.id.rcs_book_player)?.apply {
                position = progress
            }
            requireView().findViewById<AppCompatTextView>(R.id.tv_book_chapter_time)
                .text = timeFormatter.formatRemaining(progress)
        }

        observeWithViewLifecycle(viewModel.playerStateHandler.state) { state ->
            if (state == PlayerState.PLAY) {
                requireView().findViewById<LottieAnimationView>(R.id.lav_play).speed = 1.0F
                requireView().findViewById<LottieAnimationView>(R.id.lav_waves).n()
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.lav_play).speed = -1.0F
                requireView().findViewById<LottieAnimationView>(R.id.lav_waves).k()
            }
            requireView().findViewById<LottieAnimationView>(R.id.lav_play).l()
        }

        // With no arguments nothing is loaded. When arguments exist, both ids must be stored as
        // Int, because the casts throw on a missing key or a value of another type.
        arguments?.let {
            val bookId = it["book_id"] as Int
            val chapterId = it["chapter_id"] as Int
            viewModel.loadBook(bookId, chapterId)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding made in the book observer when the view is destroyed.
        favoriteController.unbind()
    }
}
