/*
 * Shows the games list page. onCreate gets PlayViewModel from the base class factory, onCreateView
 * inflates the shared list layout, and onViewCreated wires the views. It loads the background,
 * sets the title, turns off pull-to-refresh and attaches a PlayAdapter. That adapter is fed by the
 * view model's items LiveData with a spacer row in front. Taps and favorite toggles on rows come
 * back through itemListener and go to the view model. Scrolling of the list drives the alpha of
 * the background and the opacity of the app bar. onDestroyView detaches the adapter and layout
 * manager from the list again.
 */
package com.dradario.relax.playfeature.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.appbar.AppBarLayout
import com.dradario.relax.common.binding.changeOpacityWhenScroll
import com.dradario.relax.common.binding.observeChildVisibilityPercent
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.showRoundedToast
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.listfragment.list.SpaceModel
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.shared.DrawableRes
import com.dradario.relax.shared.IdRes
import com.dradario.relax.dimens.LayoutRes
import com.dradario.relax.shared.StringRes
import com.dradario.relax.playfeature.presentation.list.PlayAdapter
import com.dradario.relax.playfeature.presentation.list.holder.PlayItemHolder

class PlayFragment : BaseFragment<PlayViewModel>() {

    override val hasBackStack: Boolean = true

    /**
     * Ids of the list and the app bar, handed to the base class.
     */
    override val pulsingViewIds: List<Int> = ArrayList<Int>().apply {
        add(IdRes.rv_page_home)
        add(IdRes.page_app_bar)
    }

    private val itemListener = object : PlayItemHolder.PlayItemListener {
        override fun onItemClick(id: Int) {
            // The game category id fills both the category and category-type slots. No position is
            // passed, so the view model builds any subscription params from ListItem's own
            // position defaults.
            val item = ListItem(CategoryType.GAME.id, CategoryType.GAME.id, id)
            viewModel.onItemSelected(item)
        }

        override fun onFavoriteChanged(id: Int, isFavorite: Boolean) {
            viewModel.setFavorite(
                viewModel.viewModelScope,
                id,
                isFavorite,
                FavoriteStatusDelegate.FavoriteStatusChangeSource.GAME
            )
            // The toast reflects the requested state and is shown straight after setFavorite is
            // called, without waiting for a result.
            val tipRes =
                if (isFavorite) StringRes.favorite_added else StringRes.favorite_removed
            requireActivity().showRoundedToast(tipRes)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            // Priority.IMMEDIATE asks Glide to load the page background ahead of other queued
            // requests.
            Glide.with(context)
                .load(DrawableRes.bg_page_play)
                .priority(Priority.IMMEDIATE)
                .into(findViewById<ImageView>(IdRes.iv_page_bg))
            findViewById<TextView>(IdRes.tv_page_title).text = getString(StringRes.play_page_title)
            with(findViewById<SwipeRefreshLayout>(IdRes.page_refresh_layout)) {
                // This page offers no pull-to-refresh.
                isEnabled = false
            }
            val adapter = PlayAdapter(itemListener, viewModel.favoriteStatuses)
            // Stable ids let RecyclerView keep row views across setItems calls, which relies on
            // PlayAdapter reporting one id per item.
            adapter.setHasStableIds(true)
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val rv = findViewById<RecyclerView>(IdRes.rv_page_home)
            with(rv) {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
            val bg = findViewById<ImageView>(IdRes.iv_page_bg)
            // Ties the background alpha to the list's child visibility, with argument 1.
            rv.observeChildVisibilityPercent(1) { alpha ->
                bg.alpha = alpha
            }

            // Built once and reused on every emission, so the spacer is always the first row.
            val spaceList = listOf(SpaceModel(Int.MAX_VALUE))

            this@PlayFragment.observeWithViewLifecycle(viewModel.items) { items ->
                items?.let { adapter.setItems(spaceList + it) }
            }
            // A second observer on the same list, with argument 0, also sets the background alpha
            // and additionally passes the value to the app bar.
            findViewById<RecyclerView>(IdRes.rv_page_home)?.observeChildVisibilityPercent(0) { alpha ->
                findViewById<ImageView>(IdRes.iv_page_bg)?.alpha = alpha
                findViewById<AppBarLayout>(IdRes.page_app_bar)?.changeOpacityWhenScroll(alpha)
            }
        }

    }

    /**
     * Nothing to release here; view-bound cleanup happens in onDestroyView.
     */
    override fun onTeardown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds itemListener, which refers to this fragment. Clearing the adapter and
        // layout manager keeps a destroyed view from holding on to them while the fragment itself
        // lives on.
        view?.findViewById<RecyclerView>(IdRes.rv_page_home)?.run {
            adapter = null
            layoutManager = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so viewModel exists before onViewCreated reads favoriteStatuses and
        // subscribes to items.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlayViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_list, container, false)
    }
}
