/*
 * Shows the bedtime stories screen as a ListFragment by supplying its layout and background
 * drawable, creating its ViewModel in onCreate and wrapping it in a StorySliderAdapter from
 * createAdapter. Background fades reported through applyBackgroundAlpha reach both the page image
 * and the ViewModel's toolbar opacity. Both createAdapter and applyBackgroundAlpha read the
 * viewModel that onCreate assigns.
 */
package com.dradario.relax.booksfeature.presentation.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.resources3.DrawableResources
import com.dradario.relax.resources3.LayoutIds
import com.dradario.relax.books.ViewIds
import com.dradario.relax.booksfeature.presentation.home.list.adapter.StorySliderAdapter
import com.dradario.relax.common.ui.listfragment.ListFragment
import com.dradario.relax.common.ui.listfragment.list.ListAdapter

internal class BedtimeStoriesFragment : ListFragment<BedtimeStoriesViewModel>() {

    private val layoutRes: Int = LayoutIds.books_playlist_layout
    private val backgroundRes: Int = DrawableResources.bg_page_stories

    override val layoutResId: Int
        get() = layoutRes

    override val backgroundImage: Int
        get() = backgroundRes

    override fun createAdapter(): ListAdapter {
        // With no arguments the safe call yields null and the padding falls back to 0;
        // Bundle.getInt also returns 0 when the key is missing.
        val paddingTop = arguments?.getInt("padding_top") ?: 0
        return StorySliderAdapter(sliderListener, viewModel, paddingTop)
    }

    override fun getVisibleViewIds(): ArrayList<Int> = arrayListOf()

    override fun getTitleResId(): Int = 0

    /**
     * Gives the page background and the toolbar the same alpha. If the view is gone or has no
     * iv_page_bg, only the toolbar opacity changes.
     */
    override fun applyBackgroundAlpha(alpha: Float) {
        view?.findViewById<ImageView>(ViewIds.iv_page_bg)?.alpha = alpha
        viewModel.setToolbarOpacity(alpha)
    }

    override fun getPulsingViewIds(): List<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = viewModelFactory
        // Scoped to this fragment, so the same ViewModel instance is returned across configuration
        // changes while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BedtimeStoriesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
