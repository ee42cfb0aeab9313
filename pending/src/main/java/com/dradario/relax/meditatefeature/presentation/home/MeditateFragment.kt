/*
 * Shows the meditation catalog as a list page built on the shared list fragment, with a fixed
 * header, a three-column grid and a blue breathe background. The view model is fetched in
 * onCreate. The adapter it creates sends breathe-card taps back to that view model. The rows are
 * the base list with its first entry replaced by a page-title row, followed directly by a breathe
 * card.
 */
package com.dradario.relax.meditatefeature.presentation.home

import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listfragment.ListFragment
import com.dradario.relax.common.ui.listfragment.list.TitleModel
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheItemModel
import com.dradario.relax.meditatefeature.presentation.home.list.MeditateListAdapter
import com.dradario.relax.resources5.AppResourceIds
import com.dradario.relax.resources5.DrawableResources
import com.dradario.relax.resources5.LayoutRes
import com.dradario.relax.resources5.StringIds

internal class MeditateFragment : ListFragment<MeditateViewModel>() {

    override val backgroundResId: Int = DrawableResources.breathe_bg_blue
    override val fixedHeader: Boolean = true
    override val spanCount: Int = 3
    override val layoutResId: Int = LayoutRes.fragment_meditate
    @StringRes override val titleResId: Int = StringIds.meditate_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before createAdapter runs, because the adapter is handed this view model
        // both as a collaborator and as the target of breathe taps.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MeditateViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createAdapter(): MeditateListAdapter {
        return MeditateListAdapter(sliderListener, viewModel, ::onBreatheClick)
    }

    override fun buildItems(categories: List<ContentSection<out BaseItem>>): List<ListItem> {
        // Replace the default header with the page title and put the breathe card right after it
        val result = super.buildItems(categories).toMutableList()
        // The base list must have at least one entry here, since removeAt(0) throws on an empty
        // list.
        result.removeAt(0)
        val title = requireContext().getString(titleResId)
        // The title and breathe rows get the fixed ids Int.MAX_VALUE and Int.MIN_VALUE, so they
        // are distinct from each other.
        result.add(0, TitleModel(id = Int.MAX_VALUE, title = title))
        result.add(1, BreatheItemModel(id = Int.MIN_VALUE))
        return result
    }

    override fun applyBackgroundAlpha(alpha: Float) {
        // Both the view and the image lookup are null-checked, so a call after the view is gone
        // does nothing.
        view?.findViewById<ImageView>(AppResourceIds.iv_page_bg)?.alpha = alpha
    }

    private fun onBreatheClick() {
        viewModel.onBreatheClick()
    }
}
